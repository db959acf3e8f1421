// Stand-in for the 2D engine (not the engine itself): makes fonts from TrueType files in the
// assets, under a base path.
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		// Any path is taken; AndEngine throws IllegalStateException unless the path is empty or
		// ends with a slash.
		sAssetBasePath = pAssetBasePath;
	}

	public static Font createStrokeFromAsset(final FontManager pFontManager, final ITexture pTexture, final AssetManager pAssetManager, final String pAssetPath, final float pSize, final boolean pAntiAlias, final int pColor, final float pStrokeWidth, final int pStrokeColor) {
		try (InputStream in = pAssetManager.open(sAssetBasePath + pAssetPath)) {
			return new Font(java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT, in).deriveFont(pSize), pStrokeWidth);
		} catch (final IOException | FontFormatException e) {
			throw new IllegalArgumentException("Failed loading font asset: " + sAssetBasePath + pAssetPath, e);
		}
	}
}
