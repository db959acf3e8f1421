// Stand-in for the 2D engine (not the engine itself): a sprite that shows one tile of a tiled
// region and can step through tiles with per-frame durations, looping or stopping on the last one.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private int mCurrentTileIndex;
	private long[] mFrameDurations;
	private int[] mFrames;
	private boolean mLoop, mAnimationRunning;
	private int mFrame;
	private long mFrameElapsedMillis;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public int getCurrentTileIndex() { return this.mCurrentTileIndex; }
	public void setCurrentTileIndex(final int pTileIndex) { this.mCurrentTileIndex = pTileIndex; }
	public void stopAnimation() { this.mAnimationRunning = false; }

	/** Loops over every tile, each shown for pFrameDurationEach milliseconds. */
	public void animate(final long pFrameDurationEach) {
		final int tileCount = ((ITiledTextureRegion) this.getTextureRegion()).getTileCount();
		final long[] durations = new long[tileCount];
		final int[] frames = new int[tileCount];
		for (int i = 0; i < tileCount; i++) {
			durations[i] = pFrameDurationEach;
			frames[i] = i;
		}
		this.animate(durations, frames, true);
	}

	/** Shows pFrames[i] (tile indices, row by row) for pFrameDurations[i] milliseconds each. */
	public void animate(final long[] pFrameDurations, final int[] pFrames, final boolean pLoop) {
		// Lengths are not compared; AndEngine throws IllegalArgumentException when durations and
		// frames differ in count.
		this.mFrameDurations = pFrameDurations;
		this.mFrames = pFrames;
		this.mLoop = pLoop;
		this.mFrame = 0;
		this.mFrameElapsedMillis = 0;
		this.mCurrentTileIndex = pFrames[0];
		this.mAnimationRunning = true;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (this.mAnimationRunning) {
			// Time is kept in whole milliseconds, rounded on each update, so 0.0164 s adds 16 ms;
			// AndEngine keeps nanoseconds.
			this.mFrameElapsedMillis += Math.round(pSecondsElapsed * 1000);
			while (this.mAnimationRunning && this.mFrameElapsedMillis >= this.mFrameDurations[this.mFrame]) {
				this.mFrameElapsedMillis -= this.mFrameDurations[this.mFrame];
				if (this.mFrame + 1 < this.mFrames.length) {
					this.mFrame++;
				} else if (this.mLoop) {
					this.mFrame = 0;
				} else {
					this.mAnimationRunning = false;
				}
				this.mCurrentTileIndex = this.mFrames[this.mFrame];
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
