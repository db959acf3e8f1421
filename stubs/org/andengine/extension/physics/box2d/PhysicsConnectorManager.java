// Stand-in for the 2D engine's Box2D extension (not the engine itself): the connectors of a world.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;

import java.util.ArrayList;

import org.andengine.entity.shape.IShape;

public class PhysicsConnectorManager extends ArrayList<PhysicsConnector> {
	/** The connector of that shape, or null. */
	public PhysicsConnector findPhysicsConnectorByShape(final IShape pShape) {
		for (final PhysicsConnector connector : this) {
			if (connector.getShape() == pShape) {
				return connector;
			}
		}
		return null;
	}

	/** The body of that shape, or null. */
	public Body findBodyByShape(final IShape pShape) {
		final PhysicsConnector connector = this.findPhysicsConnectorByShape(pShape);
		return connector == null ? null : connector.getBody();
	}
}
