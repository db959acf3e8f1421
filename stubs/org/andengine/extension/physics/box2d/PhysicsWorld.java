// Stand-in for the 2D engine's Box2D extension (not the engine itself): a libGDX Box2D world run
// as an update handler. Each update steps the world by the elapsed time, then moves every
// connected shape onto its body.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.World;

import org.andengine.engine.handler.IUpdateHandler;

public class PhysicsWorld implements IUpdateHandler {
	private static final int VELOCITY_ITERATIONS = 8;
	private static final int POSITION_ITERATIONS = 8;
	private final World mWorld;
	private final PhysicsConnectorManager mPhysicsConnectorManager = new PhysicsConnectorManager();

	public PhysicsWorld(final Vector2 pGravity, final boolean pAllowSleep) {
		this.mWorld = new World(pGravity, pAllowSleep);
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.mWorld.step(pSecondsElapsed, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
		for (int i = 0; i < this.mPhysicsConnectorManager.size(); i++) {
			this.mPhysicsConnectorManager.get(i).onUpdate();
		}
	}

	@Override
	public void reset() {
	}

	public PhysicsConnectorManager getPhysicsConnectorManager() { return this.mPhysicsConnectorManager; }
	public void registerPhysicsConnector(final PhysicsConnector pPhysicsConnector) { this.mPhysicsConnectorManager.add(pPhysicsConnector); }
	public void unregisterPhysicsConnector(final PhysicsConnector pPhysicsConnector) { this.mPhysicsConnectorManager.remove(pPhysicsConnector); }
	public void setContactListener(final ContactListener pContactListener) { this.mWorld.setContactListener(pContactListener); }
	public Body createBody(final BodyDef pBodyDef) { return this.mWorld.createBody(pBodyDef); }
	public void destroyBody(final Body pBody) { this.mWorld.destroyBody(pBody); }
}
