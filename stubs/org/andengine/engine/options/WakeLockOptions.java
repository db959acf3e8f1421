// Stand-in for the 2D engine (not the engine itself).
package org.andengine.engine.options;

public enum WakeLockOptions {
	/**
	 * One value here; AndEngine also has bright and dim levels.
	 */
	SCREEN_ON
}
