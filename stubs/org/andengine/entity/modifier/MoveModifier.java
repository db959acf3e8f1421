// Stand-in for the 2D engine (not the engine itself): moves an entity's top-left corner in a
// straight line at a steady speed.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveModifier extends EntityModifier {
	private final float mFromX, mToX, mFromY, mToY;

	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY) {
		super(pDuration);
		this.mFromX = pFromX;
		this.mToX = pToX;
		this.mFromY = pFromY;
		this.mToY = pToY;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentageDone) {
		pItem.setPosition(this.mFromX + (this.mToX - this.mFromX) * pPercentageDone, this.mFromY + (this.mToY - this.mFromY) * pPercentageDone);
	}

	@Override
	public MoveModifier deepCopy() {
		return new MoveModifier(this.getDuration(), this.mFromX, this.mToX, this.mFromY, this.mToY);
	}
}
