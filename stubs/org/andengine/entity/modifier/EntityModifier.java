// Stand-in for the 2D engine (not the engine itself): the base of the entity modifiers. An entity
// runs it in its update; it starts on its first update and, once its time is used up, calls
// onModifierFinished once, which tells the listeners.
package org.andengine.entity.modifier;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

public abstract class EntityModifier implements IModifier<IEntity> {
	private final float mDuration;
	private float mSecondsElapsed;
	private boolean mStarted, mFinished;
	private final ArrayList<IModifier.IModifierListener<IEntity>> mModifierListeners = new ArrayList<IModifier.IModifierListener<IEntity>>();

	protected EntityModifier(final float pDuration) {
		this.mDuration = pDuration;
	}

	public void addModifierListener(final IModifier.IModifierListener<IEntity> pModifierListener) {
		this.mModifierListeners.add(pModifierListener);
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	public abstract EntityModifier deepCopy();

	/** Runs the modifier for up to pSecondsElapsed and returns the seconds it used. */
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return 0;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			for (final IModifier.IModifierListener<IEntity> listener : new ArrayList<IModifier.IModifierListener<IEntity>>(this.mModifierListeners)) {
				listener.onModifierStarted(this, pItem);
			}
		}
		final float used = this.onManagedUpdate(pSecondsElapsed, pItem);
		if (this.isDone()) {
			this.mFinished = true;
			this.onModifierFinished(pItem);
		}
		return used;
	}

	/** A timed modifier: the elapsed share of its duration goes to onSetValue. */
	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		final float used = Math.min(pSecondsElapsed, this.mDuration - this.mSecondsElapsed);
		this.mSecondsElapsed += used;
		// Always linear here; AndEngine's timed modifiers pass this share through an ease
		// function.
		this.onSetValue(pItem, this.mDuration <= 0 ? 1 : this.mSecondsElapsed / this.mDuration);
		return used;
	}

	protected boolean isDone() {
		return this.mSecondsElapsed >= this.mDuration;
	}

	protected void onSetValue(final IEntity pItem, final float pPercentageDone) {
	}

	protected void onModifierFinished(final IEntity pItem) {
		for (final IModifier.IModifierListener<IEntity> listener : new ArrayList<IModifier.IModifierListener<IEntity>>(this.mModifierListeners)) {
			listener.onModifierFinished(this, pItem);
		}
	}

	public void reset() {
		this.mSecondsElapsed = 0;
		this.mStarted = false;
		this.mFinished = false;
	}

	protected float getDuration() {
		return this.mDuration;
	}
}
