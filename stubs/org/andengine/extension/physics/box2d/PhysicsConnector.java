// Stand-in for the 2D engine's Box2D extension (not the engine itself): keeps a shape on its body
// after each step. Bodies are in metres at their centre, shapes in pixels at their top-left.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.shape.IShape;

public class PhysicsConnector {
	public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32;
	private final IShape mShape;
	private final Body mBody;
	private final boolean mUpdatePosition, mUpdateRotation;

	public PhysicsConnector(final IShape pShape, final Body pBody, final boolean pUpdatePosition, final boolean pUpdateRotation) {
		this.mShape = pShape;
		this.mBody = pBody;
		this.mUpdatePosition = pUpdatePosition;
		this.mUpdateRotation = pUpdateRotation;
	}

	public IShape getShape() { return this.mShape; }
	public Body getBody() { return this.mBody; }

	/**
	 * Takes no elapsed time and is called by the world; AndEngine's connector is itself an update
	 * handler with onUpdate(float).
	 */
	public void onUpdate() {
		if (this.mUpdatePosition) {
			final Vector2 position = this.mBody.getPosition();
			this.mShape.setPosition(position.x * PIXEL_TO_METER_RATIO_DEFAULT - this.mShape.getWidth() / 2,
					position.y * PIXEL_TO_METER_RATIO_DEFAULT - this.mShape.getHeight() / 2);
		}
		if (this.mUpdateRotation) {
			this.mShape.setRotation(MathUtils.radiansToDegrees * this.mBody.getAngle());
		}
	}
}
