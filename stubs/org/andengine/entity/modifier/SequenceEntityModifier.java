// Stand-in for the 2D engine (not the engine itself): runs its modifiers one after the other and
// finishes when the last one does.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {
	private final EntityModifier[] mModifiers;
	private int mCurrent;

	/**
	 * An empty list is accepted and the sequence is done at once; AndEngine's sequence modifier
	 * throws IllegalArgumentException when given no modifiers.
	 */
	public SequenceEntityModifier(final EntityModifier... pModifiers) {
		super(0);
		this.mModifiers = pModifiers;
	}

	@Override
	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float left = pSecondsElapsed;
		while (this.mCurrent < this.mModifiers.length) {
			left -= this.mModifiers[this.mCurrent].onUpdate(left, pItem);
			if (!this.mModifiers[this.mCurrent].isFinished()) {
				break;
			}
			this.mCurrent++;
		}
		return pSecondsElapsed - left;
	}

	@Override
	protected boolean isDone() {
		return this.mCurrent >= this.mModifiers.length;
	}

	@Override
	public void reset() {
		super.reset();
		this.mCurrent = 0;
		for (final EntityModifier modifier : this.mModifiers) {
			modifier.reset();
		}
	}

	@Override
	public SequenceEntityModifier deepCopy() {
		final EntityModifier[] copies = new EntityModifier[this.mModifiers.length];
		for (int i = 0; i < copies.length; i++) {
			copies[i] = this.mModifiers[i].deepCopy();
		}
		return new SequenceEntityModifier(copies);
	}
}
