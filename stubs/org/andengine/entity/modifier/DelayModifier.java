// Stand-in for the 2D engine (not the engine itself): lets time pass and changes nothing.
package org.andengine.entity.modifier;

public class DelayModifier extends EntityModifier {
	public DelayModifier(final float pDuration) {
		super(pDuration);
	}

	@Override
	public DelayModifier deepCopy() {
		return new DelayModifier(this.getDuration());
	}
}
