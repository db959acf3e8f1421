// Stand-in for the 2D engine (not the engine itself): fades an entity's alpha at a steady rate.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class AlphaModifier extends EntityModifier {
	private final float mFromAlpha, mToAlpha;

	public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha) {
		super(pDuration);
		this.mFromAlpha = pFromAlpha;
		this.mToAlpha = pToAlpha;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentageDone) {
		pItem.setAlpha(this.mFromAlpha + (this.mToAlpha - this.mFromAlpha) * pPercentageDone);
	}

	@Override
	public AlphaModifier deepCopy() {
		return new AlphaModifier(this.getDuration(), this.mFromAlpha, this.mToAlpha);
	}
}
