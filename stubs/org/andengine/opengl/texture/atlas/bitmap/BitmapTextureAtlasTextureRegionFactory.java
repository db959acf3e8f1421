// Stand-in for the 2D engine (not the engine itself): makes regions from image files in the
// assets, under a base path that stays set until it is set again. A region is as large as its
// PNG image (a tiled one, a tile of it); a missing file is an error.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		// Any path is taken; AndEngine throws IllegalStateException unless the path is empty or
		// ends with a slash.
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(final BuildableBitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath) {
		return createFromAsset(pAtlas, pContext, pAssetPath, 0, 0);
	}

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY) {
		final int[] size = readImageSize(pContext, sAssetBasePath + pAssetPath);
		return new TextureRegion(sAssetBasePath + pAssetPath, size[0], size[1]);
	}

	public static TiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath, final int pTileColumns, final int pTileRows) {
		return createTiledFromAsset(pAtlas, pContext, pAssetPath, 0, 0, pTileColumns, pTileRows);
	}

	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY, final int pTileColumns, final int pTileRows) {
		final int[] size = readImageSize(pContext, sAssetBasePath + pAssetPath);
		return new TiledTextureRegion(sAssetBasePath + pAssetPath, size[0], size[1], pTileColumns, pTileRows);
	}

	/** Width and height from the PNG header: the signature, then the IHDR chunk. */
	private static int[] readImageSize(final Context pContext, final String pPath) {
		// PNG only; AndEngine sizes images with BitmapFactory, so other formats work there.
		try (InputStream in = pContext.getAssets().open(pPath)) {
			final DataInputStream data = new DataInputStream(in);
			data.skipBytes(16);
			return new int[] { data.readInt(), data.readInt() };
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading image asset: " + pPath, e);
		}
	}
}
