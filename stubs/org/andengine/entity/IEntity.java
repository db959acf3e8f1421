// Stand-in for the 2D engine (not the engine itself): the node type of the scene graph.
package org.andengine.entity;

/**
 * Only a few of AndEngine's IEntity methods are declared.
 */
public interface IEntity {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setAlpha(float pAlpha);

	Object getUserData();

	void dispose();

	void setIgnoreUpdate(boolean pIgnoreUpdate);

	void clearEntityModifiers();

	void clearUpdateHandlers();
}
