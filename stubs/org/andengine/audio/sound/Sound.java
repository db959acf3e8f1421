// Stand-in for the 2D engine (not the engine itself): a sound effect. No audio is decoded or
// played here; it counts its plays so that a run can show them.
package org.andengine.audio.sound;

public class Sound {
	private final String mAssetPath;
	private int mPlayCount;

	public Sound(final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	public void play() { this.mPlayCount++; }
	public int getPlayCount() { return this.mPlayCount; }

	@Override
	public String toString() {
		return this.mAssetPath;
	}
}
