// Stand-in for the 2D engine (not the engine itself): logging.
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
	public static void e(final Throwable pThrowable) {
		Log.e("AndEngine", "Exception", pThrowable);
	}
}
