// Stand-in for the 2D engine (not the engine itself): a parallax background whose value grows by
// a fixed amount per second of its scene's update.
package org.andengine.entity.scene.background;

public class AutoParallaxBackground extends ParallaxBackground {
	private final float mParallaxChangePerSecond;

	public AutoParallaxBackground(final float pRed, final float pGreen, final float pBlue, final float pParallaxChangePerSecond) {
		super(pRed, pGreen, pBlue);
		this.mParallaxChangePerSecond = pParallaxChangePerSecond;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.mParallaxValue += this.mParallaxChangePerSecond * pSecondsElapsed;
	}
}
