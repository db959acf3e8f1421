// Stand-in for the 2D engine (not the engine itself): something run once per engine tick.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
