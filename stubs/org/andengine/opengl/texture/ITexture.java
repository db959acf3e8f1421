// Stand-in for the 2D engine (not the engine itself): a texture that can be loaded to the GPU.
package org.andengine.opengl.texture;

public interface ITexture {
	void load();

	void unload();
}
