// Stand-in for the 2D engine (not the engine itself). It ticks on the main looper at its frame
// rate, measuring time with SystemClock. Each tick runs the runnables queued by runOnUpdateThread,
// then its update handlers, then the current scene, then the camera's HUD. Touches go to the HUD,
// then to the scene. Everything runs on that one thread.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class Engine {
	private final EngineOptions mEngineOptions;
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			final float secondsElapsed = (now - Engine.this.mLastTickMillis) / 1000f;
			Engine.this.mLastTickMillis = now;
			Engine.this.mHandler.postDelayed(this, Engine.this.getFrameMillis());
			Engine.this.onUpdate(secondsElapsed);
		}
	};
	private long mLastTickMillis;
	private boolean mRunning;
	private Scene mScene;

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
	}

	public EngineOptions getEngineOptions() { return this.mEngineOptions; }
	public Camera getCamera() { return this.mEngineOptions.getCamera(); }
	public Scene getScene() { return this.mScene; }
	public void setScene(final Scene pScene) { this.mScene = pScene; }
	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) { this.mUpdateHandlers.add(pUpdateHandler); }
	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) { this.mUpdateHandlers.remove(pUpdateHandler); }

	/** Queued for the start of the next tick, never run at once. */
	public void runOnUpdateThread(final Runnable pRunnable) {
		this.mUpdateThreadRunnables.add(pRunnable);
	}

	protected long getFrameMillis() {
		return 1000 / 60;
	}

	public void start() {
		if (!this.mRunning) {
			this.mRunning = true;
			this.mLastTickMillis = SystemClock.uptimeMillis();
			this.mHandler.postDelayed(this.mTick, this.getFrameMillis());
		}
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mTick);
	}

	/**
	 * Takes seconds here; AndEngine's own onUpdate takes nanoseconds from its update thread.
	 */
	public void onUpdate(final float pSecondsElapsed) {
		final ArrayList<Runnable> runnables = new ArrayList<Runnable>(this.mUpdateThreadRunnables);
		this.mUpdateThreadRunnables.clear();
		for (final Runnable runnable : runnables) {
			runnable.run();
		}
		for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(this.mUpdateHandlers)) {
			if (this.mUpdateHandlers.contains(handler)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
		if (this.mScene != null) {
			this.mScene.onUpdate(pSecondsElapsed);
		}
		if (this.getCamera().getHUD() != null) {
			this.getCamera().getHUD().onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * The event goes on unconverted; AndEngine first maps surface coordinates to the camera's
	 * scene coordinates.
	 */
	public boolean onTouchEvent(final TouchEvent pTouchEvent) {
		final Scene hud = this.getCamera().getHUD();
		if (hud != null && hud.onSceneTouchEvent(pTouchEvent)) {
			return true;
		}
		return this.mScene != null && this.mScene.onSceneTouchEvent(pTouchEvent);
	}
}
