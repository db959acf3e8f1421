// Stand-in for the 2D engine (not the engine itself): the root of a scene graph. It updates its
// background and its entity tree, and its child scene, which with modalUpdate stops the parent's
// own update while it is set. Touches go to the child scene (which keeps them when modal), then
// to the registered touch areas that contain the point, then to the scene touch listener.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private Background mBackground = new Background(0, 0, 0);
	private boolean mBackgroundEnabled = true;
	private Scene mChildScene;
	private boolean mChildSceneModalUpdate, mChildSceneModalTouch;
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private boolean mTouchAreaBindingOnActionDown;
	private ITouchArea mBoundTouchArea;

	public Scene() {
		super(0, 0, 0, 0);
	}

	public Background getBackground() { return this.mBackground; }
	public void setBackground(final Background pBackground) { this.mBackground = pBackground; }
	public void setBackgroundEnabled(final boolean pEnabled) { this.mBackgroundEnabled = pEnabled; }
	public void registerTouchArea(final ITouchArea pTouchArea) { this.mTouchAreas.add(pTouchArea); }
	public void unregisterTouchArea(final ITouchArea pTouchArea) { this.mTouchAreas.remove(pTouchArea); }
	public void clearTouchAreas() { this.mTouchAreas.clear(); }
	public void setOnSceneTouchListener(final IOnSceneTouchListener pListener) { this.mOnSceneTouchListener = pListener; }
	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) { this.mTouchAreaBindingOnActionDown = pEnabled; }
	public Scene getChildScene() { return this.mChildScene; }

	/** pModalDraw only matters to a renderer: with false the parent is drawn under the child. */
	public void setChildScene(final Scene pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch) {
		// Only the child is stored; AndEngine also sets this scene as the child's parent scene.
		this.mChildScene = pChildScene;
		this.mChildSceneModalUpdate = pModalUpdate;
		this.mChildSceneModalTouch = pModalTouch;
	}

	public void clearChildScene() {
		this.mChildScene = null;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		// Decided once, before anything runs: a child scene cleared during this update does not
		// let the parent update in the same tick.
		final Scene childScene = this.mChildScene;
		if (childScene == null || !this.mChildSceneModalUpdate) {
			this.mBackground.onUpdate(pSecondsElapsed);
			super.onManagedUpdate(pSecondsElapsed);
		}
		if (childScene != null) {
			childScene.onUpdate(pSecondsElapsed);
		}
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final Scene childScene = this.mChildScene;
		if (childScene != null && (childScene.onSceneTouchEvent(pSceneTouchEvent) || this.mChildSceneModalTouch)) {
			return true;
		}
		final float x = pSceneTouchEvent.getX();
		final float y = pSceneTouchEvent.getY();
		// One binding serves all pointers and is dropped only on action up; AndEngine binds per
		// pointer id and also drops the binding on cancel.
		if (this.mBoundTouchArea != null && !pSceneTouchEvent.isActionDown()) {
			final ITouchArea bound = this.mBoundTouchArea;
			if (pSceneTouchEvent.isActionUp()) {
				this.mBoundTouchArea = null;
			}
			final float[] local = bound.convertSceneToLocalCoordinates(x, y);
			return bound.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
		}
		for (final ITouchArea area : new ArrayList<ITouchArea>(this.mTouchAreas)) {
			if (this.mTouchAreas.contains(area) && area.contains(x, y)) {
				if (this.mTouchAreaBindingOnActionDown && pSceneTouchEvent.isActionDown()) {
					this.mBoundTouchArea = area;
				}
				final float[] local = area.convertSceneToLocalCoordinates(x, y);
				if (area.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
					return true;
				}
			}
		}
		return this.mOnSceneTouchListener != null && this.mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
