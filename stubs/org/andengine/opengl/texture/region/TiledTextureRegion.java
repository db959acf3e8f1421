// Stand-in for the 2D engine (not the engine itself): an image cut into pColumns x pRows tiles,
// numbered row by row.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	private final int mTileCount;

	public TiledTextureRegion(final String pAssetPath, final float pImageWidth, final float pImageHeight, final int pColumns, final int pRows) {
		super(pAssetPath, pImageWidth / pColumns, pImageHeight / pRows);
		this.mTileCount = pColumns * pRows;
	}

	@Override
	public int getTileCount() {
		return this.mTileCount;
	}
}
