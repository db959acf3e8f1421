// Stand-in for the 2D engine (not the engine itself): what a TimerHandler calls when it fires.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
