// Stand-in for the 2D engine's GL surface (not the engine itself): a plain view that draws
// nothing. Its measure goes through the resolution policy; once it has a size it tells the
// activity, as a created GL surface would; its touches reach the engine in camera coordinates.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.input.touch.TouchEvent;

public class RenderSurfaceView extends View {
	private final Engine mEngine;
	private final Runnable mOnSurfaceCreated;
	private boolean mSurfaceCreated;

	public RenderSurfaceView(final Context pContext, final Engine pEngine, final Runnable pOnSurfaceCreated) {
		super(pContext);
		this.mEngine = pEngine;
		this.mOnSurfaceCreated = pOnSurfaceCreated;
	}

	@Override
	protected void onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
		this.mEngine.getEngineOptions().getResolutionPolicy().onMeasure(this, pWidthMeasureSpec, pHeightMeasureSpec);
	}

	public void setMeasuredDimensionProxy(final int pMeasuredWidth, final int pMeasuredHeight) {
		this.setMeasuredDimension(pMeasuredWidth, pMeasuredHeight);
	}

	@Override
	protected void onSizeChanged(final int pWidth, final int pHeight, final int pOldWidth, final int pOldHeight) {
		if (!this.mSurfaceCreated && pWidth > 0 && pHeight > 0) {
			this.mSurfaceCreated = true;
			this.mOnSurfaceCreated.run();
		}
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pMotionEvent) {
		// Scales view size to camera size linearly, e.g. x 540 on a 1080-pixel view with a 720
		// camera gives 360; AndEngine's camera also applies its position and rotation.
		final float x = pMotionEvent.getX() * this.mEngine.getCamera().getWidth() / this.getWidth();
		final float y = pMotionEvent.getY() * this.mEngine.getCamera().getHeight() / this.getHeight();
		this.mEngine.onTouchEvent(new TouchEvent(pMotionEvent.getActionMasked(), x, y));
		return true;
	}
}
