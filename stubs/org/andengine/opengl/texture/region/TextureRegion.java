// Stand-in for the 2D engine (not the engine itself): an image file's region, as large as the image.
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITextureRegion {
	private final String mAssetPath;
	private final float mWidth, mHeight;

	public TextureRegion(final String pAssetPath, final float pWidth, final float pHeight) {
		this.mAssetPath = pAssetPath;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	@Override
	public float getWidth() { return this.mWidth; }

	@Override
	public float getHeight() { return this.mHeight; }

	/** The image's asset path, e.g. gfx/menu/play.png. */
	@Override
	public String toString() {
		return this.mAssetPath;
	}
}
