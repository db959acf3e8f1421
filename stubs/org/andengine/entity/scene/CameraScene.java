// Stand-in for the 2D engine (not the engine itself): a scene laid out in camera coordinates.
// The camera never moves here, so they are the scene's coordinates too.
package org.andengine.entity.scene;

import org.andengine.engine.camera.Camera;

public class CameraScene extends Scene {
	/**
	 * The camera is ignored; AndEngine's camera scene keeps it to map touches into camera
	 * coordinates.
	 */
	public CameraScene(final Camera pCamera) {
	}
}
