// Stand-in for the 2D engine (not the engine itself): an image within a texture.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
