// Stand-in for the 2D engine (not the engine itself): how the game wants the engine set up. Only
// the camera, the resolution policy and which audio managers to make change anything here.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
	/**
	 * Only the fill policy type is accepted here; AndEngine takes any IResolutionPolicy.
	 */
	private final FillResolutionPolicy mResolutionPolicy;
	private final Camera mCamera;
	private final AudioOptions mAudioOptions = new AudioOptions();
	private final RenderOptions mRenderOptions = new RenderOptions();
	private final TouchOptions mTouchOptions = new TouchOptions();
	private WakeLockOptions mWakeLockOptions;

	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation, final FillResolutionPolicy pResolutionPolicy, final Camera pCamera) {
		this.mResolutionPolicy = pResolutionPolicy;
		this.mCamera = pCamera;
	}

	public FillResolutionPolicy getResolutionPolicy() { return this.mResolutionPolicy; }
	public Camera getCamera() { return this.mCamera; }
	public AudioOptions getAudioOptions() { return this.mAudioOptions; }
	public RenderOptions getRenderOptions() { return this.mRenderOptions; }
	public TouchOptions getTouchOptions() { return this.mTouchOptions; }
	public void setWakeLockOptions(final WakeLockOptions pWakeLockOptions) { this.mWakeLockOptions = pWakeLockOptions; }

	public static class AudioOptions {
		private boolean mNeedsMusic, mNeedsSound;
		private final SoundOptions mSoundOptions = new SoundOptions();

		public boolean needsMusic() { return this.mNeedsMusic; }
		public boolean needsSound() { return this.mNeedsSound; }
		public void setNeedsMusic(final boolean pNeedsMusic) { this.mNeedsMusic = pNeedsMusic; }
		public void setNeedsSound(final boolean pNeedsSound) { this.mNeedsSound = pNeedsSound; }
		public SoundOptions getSoundOptions() { return this.mSoundOptions; }
	}

	public static class SoundOptions {
		private int mMaxSimultaneousStreams;

		public void setMaxSimultaneousStreams(final int pMaxSimultaneousStreams) { this.mMaxSimultaneousStreams = pMaxSimultaneousStreams; }
	}

	public static class RenderOptions {
		private boolean mDithering;

		public void setDithering(final boolean pDithering) { this.mDithering = pDithering; }
	}

	public static class TouchOptions {
		private boolean mNeedsMultiTouch;

		public void setNeedsMultiTouch(final boolean pNeedsMultiTouch) { this.mNeedsMultiTouch = pNeedsMultiTouch; }
	}
}
