// Stand-in for the 2D engine (not the engine itself): GPU textures; nothing is drawn, so it holds none.
package org.andengine.opengl.texture;

public class TextureManager {
}
