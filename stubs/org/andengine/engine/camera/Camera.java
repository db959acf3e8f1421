// Stand-in for the 2D engine (not the engine itself): the rectangle of the scene that fills the
// screen, and the HUD shown over every scene.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

public class Camera {
	private float mXMin, mYMin, mXMax, mYMax;
	private HUD mHUD;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.set(pX, pY, pX + pWidth, pY + pHeight);
	}

	public void set(final float pXMin, final float pYMin, final float pXMax, final float pYMax) {
		this.mXMin = pXMin;
		this.mYMin = pYMin;
		this.mXMax = pXMax;
		this.mYMax = pYMax;
	}

	public float getWidth() { return this.mXMax - this.mXMin; }
	public float getHeight() { return this.mYMax - this.mYMin; }
	public HUD getHUD() { return this.mHUD; }
	public void setHUD(final HUD pHUD) { this.mHUD = pHUD; }
}
