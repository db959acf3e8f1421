// Stand-in for the 2D engine (not the engine itself): an engine that ticks at most pFramesPerSecond.
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

public class LimitedFPSEngine extends Engine {
	private final int mFramesPerSecond;

	public LimitedFPSEngine(final EngineOptions pEngineOptions, final int pFramesPerSecond) {
		super(pEngineOptions);
		this.mFramesPerSecond = pFramesPerSecond;
	}

	@Override
	protected long getFrameMillis() {
		// 60 fps gives 16 ms, so 62.5 ticks a second.
		return 1000 / this.mFramesPerSecond;
	}
}
