// Stand-in for the 2D engine's Box2D extension (not the engine itself): fixture definitions and
// box bodies made to a shape's current position and size.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import org.andengine.entity.shape.IShape;

public class PhysicsFactory {
	public static FixtureDef createFixtureDef(final float pDensity, final float pElasticity, final float pFriction, final boolean pSensor, final short pCategoryBits, final short pMaskBits, final short pGroupIndex) {
		final FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = pDensity;
		fixtureDef.restitution = pElasticity;
		fixtureDef.friction = pFriction;
		fixtureDef.isSensor = pSensor;
		fixtureDef.filter.categoryBits = pCategoryBits;
		fixtureDef.filter.maskBits = pMaskBits;
		fixtureDef.filter.groupIndex = pGroupIndex;
		return fixtureDef;
	}

	/** A box as large as the shape, centred where the shape's centre is now. */
	public static Body createBoxBody(final PhysicsWorld pPhysicsWorld, final IShape pShape, final BodyType pBodyType, final FixtureDef pFixtureDef) {
		final float ratio = PhysicsConnector.PIXEL_TO_METER_RATIO_DEFAULT;
		final BodyDef bodyDef = new BodyDef();
		bodyDef.type = pBodyType;
		// Uses the shape's own x, y and unscaled size, and leaves the angle at zero; AndEngine's
		// factory takes the scene centre, the scaled size and the rotation.
		bodyDef.position.set((pShape.getX() + pShape.getWidth() / 2) / ratio, (pShape.getY() + pShape.getHeight() / 2) / ratio);
		final Body body = pPhysicsWorld.createBody(bodyDef);
		final PolygonShape box = new PolygonShape();
		box.setAsBox(pShape.getWidth() / 2 / ratio, pShape.getHeight() / 2 / ratio);
		pFixtureDef.shape = box;
		body.createFixture(pFixtureDef);
		box.dispose();
		return body;
	}
}
