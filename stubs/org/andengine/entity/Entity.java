// Stand-in for the 2D engine (not the engine itself): a scene-graph node. Its position is its
// top-left corner in its parent's space, y grows downward; it scales about its scale centre (local
// unscaled pixels). An update runs its update handlers, then its entity modifiers, then its
// children. Every member is public or private, so anonymous subclasses see their outer names.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.EntityModifier;

public class Entity implements IEntity {
	private float mX, mY, mWidth, mHeight;
	private float mScale = 1, mScaleCenterX, mScaleCenterY, mRotation;
	private float mAlpha = 1, mRed = 1, mGreen = 1, mBlue = 1;
	private boolean mVisible = true, mIgnoreUpdate;
	private Object mUserData;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<EntityModifier> mEntityModifiers = new ArrayList<EntityModifier>();

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getX() { return this.mX; }
	public float getY() { return this.mY; }
	public void setX(final float pX) { this.mX = pX; }
	public void setY(final float pY) { this.mY = pY; }
	public void setPosition(final float pX, final float pY) { this.mX = pX; this.mY = pY; }
	public float getWidth() { return this.mWidth; }
	public float getHeight() { return this.mHeight; }
	public void setHeight(final float pHeight) { this.mHeight = pHeight; }
	public void setSize(final float pWidth, final float pHeight) { this.mWidth = pWidth; this.mHeight = pHeight; }
	public void setScale(final float pScale) { this.mScale = pScale; }
	public void setScaleCenter(final float pX, final float pY) { this.mScaleCenterX = pX; this.mScaleCenterY = pY; }
	/**
	 * Kept but ignored by the conversions and contains below; AndEngine rotates points about the
	 * rotation centre.
	 */
	public void setRotation(final float pDegrees) { this.mRotation = pDegrees; }
	public boolean isVisible() { return this.mVisible; }
	public void setVisible(final boolean pVisible) { this.mVisible = pVisible; }
	public float getAlpha() { return this.mAlpha; }
	public void setAlpha(final float pAlpha) { this.mAlpha = pAlpha; }
	public void setColor(final float pRed, final float pGreen, final float pBlue) { this.mRed = pRed; this.mGreen = pGreen; this.mBlue = pBlue; }
	public Object getUserData() { return this.mUserData; }
	public void setUserData(final Object pUserData) { this.mUserData = pUserData; }
	/** Nothing is held on a GPU here, so there is nothing to free. */
	public void dispose() { }
	public void setIgnoreUpdate(final boolean pIgnoreUpdate) { this.mIgnoreUpdate = pIgnoreUpdate; }

	public void attachChild(final Entity pEntity) {
		// A child that already has a parent is moved here; AndEngine throws IllegalStateException
		// instead.
		pEntity.detachSelf();
		pEntity.mParent = this;
		this.mChildren.add(pEntity);
	}

	public boolean detachChild(final Entity pEntity) {
		if (!this.mChildren.remove(pEntity)) {
			return false;
		}
		pEntity.mParent = null;
		return true;
	}

	public void detachChildren() {
		for (final Entity child : this.mChildren) {
			child.mParent = null;
		}
		this.mChildren.clear();
	}

	public void detachSelf() {
		if (this.mParent != null) {
			this.mParent.detachChild(this);
		}
	}

	public int getChildCount() { return this.mChildren.size(); }
	public Entity getChildByIndex(final int pIndex) { return this.mChildren.get(pIndex); }

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) { this.mUpdateHandlers.add(pUpdateHandler); }
	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) { this.mUpdateHandlers.remove(pUpdateHandler); }
	public void clearUpdateHandlers() { this.mUpdateHandlers.clear(); }
	public void registerEntityModifier(final EntityModifier pModifier) { this.mEntityModifiers.add(pModifier); }
	public void unregisterEntityModifier(final EntityModifier pModifier) { this.mEntityModifiers.remove(pModifier); }
	public void clearEntityModifiers() { this.mEntityModifiers.clear(); }

	/** One engine tick. Handlers and modifiers may add or remove handlers and modifiers meanwhile. */
	public void onUpdate(final float pSecondsElapsed) {
		if (!this.mIgnoreUpdate) {
			this.onManagedUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Handlers run before modifiers here; AndEngine's entity updates its modifiers first, then its
	 * handlers.
	 */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(this.mUpdateHandlers)) {
			if (this.mUpdateHandlers.contains(handler)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
		for (final EntityModifier modifier : new ArrayList<EntityModifier>(this.mEntityModifiers)) {
			if (this.mEntityModifiers.contains(modifier)) {
				modifier.onUpdate(pSecondsElapsed, this);
				if (modifier.isFinished()) {
					this.mEntityModifiers.remove(modifier);
				}
			}
		}
		for (final Entity child : new ArrayList<Entity>(this.mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/** Scene point to this entity's local unscaled pixels, through every parent. */
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] point = this.mParent == null ? new float[] { pX, pY } : this.mParent.convertSceneToLocalCoordinates(pX, pY);
		point[0] = (point[0] - this.mX - this.mScaleCenterX) / this.mScale + this.mScaleCenterX;
		point[1] = (point[1] - this.mY - this.mScaleCenterY) / this.mScale + this.mScaleCenterY;
		return point;
	}

	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		final float x = this.mX + this.mScaleCenterX + (pX - this.mScaleCenterX) * this.mScale;
		final float y = this.mY + this.mScaleCenterY + (pY - this.mScaleCenterY) * this.mScale;
		return this.mParent == null ? new float[] { x, y } : this.mParent.convertLocalToSceneCoordinates(x, y);
	}

	public boolean contains(final float pX, final float pY) {
		final float[] local = this.convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= this.mWidth && local[1] >= 0 && local[1] <= this.mHeight;
	}
}
