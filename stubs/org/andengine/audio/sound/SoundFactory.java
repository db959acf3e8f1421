// Stand-in for the 2D engine (not the engine itself): makes sounds from files in the assets, under
// a base path; a missing file is an IOException.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		// Only checks the asset opens; the engine loads it into a SoundPool.
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		final Sound sound = new Sound(sAssetBasePath + pAssetPath);
		pSoundManager.add(sound);
		return sound;
	}
}
