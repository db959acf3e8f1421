// Stand-in for the 2D engine (not the engine itself): a camera kept inside bounds; it never moves
// here, so it is a plain camera.
package org.andengine.engine.camera;

public class BoundCamera extends Camera {
	public BoundCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
