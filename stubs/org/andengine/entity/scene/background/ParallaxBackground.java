// Stand-in for the 2D engine (not the engine itself): a background whose shapes are drawn before
// the scene, each at its own y and repeated across the screen, shifted left or right by the
// parallax value times the shape's factor.
package org.andengine.entity.scene.background;

import java.util.ArrayList;

import org.andengine.entity.shape.IShape;

public class ParallaxBackground extends Background {
	private final ArrayList<ParallaxEntity> mParallaxEntities = new ArrayList<ParallaxEntity>();
	protected float mParallaxValue;

	public ParallaxBackground(final float pRed, final float pGreen, final float pBlue) {
		super(pRed, pGreen, pBlue);
	}

	public void attachParallaxEntity(final ParallaxEntity pParallaxEntity) {
		this.mParallaxEntities.add(pParallaxEntity);
	}

	public ArrayList<ParallaxEntity> getParallaxEntities() {
		return this.mParallaxEntities;
	}

	public static class ParallaxEntity {
		/**
		 * Kept but never used, as nothing is drawn; AndEngine scales each shape's scroll by it
		 * when drawing.
		 */
		private final float mParallaxFactor;
		private final IShape mShape;

		public ParallaxEntity(final float pParallaxFactor, final IShape pShape) {
			this.mParallaxFactor = pParallaxFactor;
			this.mShape = pShape;
		}

		public IShape getShape() {
			return this.mShape;
		}
	}
}
