// Stand-in for the 2D engine (not the engine itself): a texture that images are placed on. No
// pixels are kept, so loading and unloading it change nothing here.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {
	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight) {
		this(pTextureManager, pWidth, pHeight, TextureOptions.DEFAULT);
	}

	/**
	 * Size is dropped, so regions are not bounds-checked as in AndEngine.
	 */
	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
	}

	@Override
	public void load() {
	}

	@Override
	public void unload() {
	}
}
