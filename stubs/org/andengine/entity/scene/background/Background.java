// Stand-in for the 2D engine (not the engine itself): a plain colour that clears the screen.
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

public class Background {
	private final float mRed, mGreen, mBlue;

	public Background(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}

	public Background(final Color pColor) {
		this(pColor.getRed(), pColor.getGreen(), pColor.getBlue());
	}

	/**
	 * Does nothing; AndEngine's background updates its colour modifiers here.
	 */
	public void onUpdate(final float pSecondsElapsed) {
	}
}
