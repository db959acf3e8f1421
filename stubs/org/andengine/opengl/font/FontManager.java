// Stand-in for the 2D engine (not the engine itself): font textures; nothing is drawn, so it holds none.
package org.andengine.opengl.font;

public class FontManager {
}
