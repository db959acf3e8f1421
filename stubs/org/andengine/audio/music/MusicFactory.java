// Stand-in for the 2D engine (not the engine itself): makes music from files in the assets, under
// a base path; a missing file is an IOException.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		// Only checks the asset opens; the engine loads it for playback.
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		final Music music = new Music(sAssetBasePath + pAssetPath);
		pMusicManager.add(music);
		return music;
	}
}
