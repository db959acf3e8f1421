// Stand-in for the 2D engine (not the engine itself).
package org.andengine.engine.options;

public enum ScreenOrientation {
	/**
	 * One value here; AndEngine also has fixed and portrait orientations.
	 */
	LANDSCAPE_SENSOR
}
