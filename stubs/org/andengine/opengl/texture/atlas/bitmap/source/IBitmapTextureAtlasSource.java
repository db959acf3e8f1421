// Stand-in for the 2D engine (not the engine itself): an image placed on an atlas.
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
