// Stand-in for the 2D engine (not the engine itself): an entity with a size, as physics sees it.
package org.andengine.entity.shape;

import org.andengine.entity.IEntity;

public interface IShape extends IEntity {
	float getWidth();

	float getHeight();

	void setRotation(float pDegrees);
}
