// Stand-in for the 2D engine (not the engine itself): a piece of music. No audio is decoded or
// played here; it keeps its state (playing, looping, volume) so that a run can show it.
package org.andengine.audio.music;

public class Music {
	private final String mAssetPath;
	private boolean mPlaying, mLooping;
	private float mVolume = 1;

	public Music(final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	/**
	 * Stays playing until pause even unlooped; real playback stops at the track's end.
	 */
	public void play() { this.mPlaying = true; }
	public void pause() { this.mPlaying = false; }
	public void resume() { this.mPlaying = true; }
	public boolean isPlaying() { return this.mPlaying; }
	public void setLooping(final boolean pLooping) { this.mLooping = pLooping; }
	public float getVolume() { return this.mVolume; }
	public void setVolume(final float pVolume) { this.mVolume = pVolume; }

	@Override
	public String toString() {
		return this.mAssetPath;
	}
}
