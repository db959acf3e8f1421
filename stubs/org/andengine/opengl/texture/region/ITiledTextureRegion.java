// Stand-in for the 2D engine (not the engine itself): an image cut into equal tiles; its size is a tile's.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
	int getTileCount();
}
