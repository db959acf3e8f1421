// Stand-in for the 2D engine (not the engine itself): the camera's overlay scene, updated, drawn
// and touched after the engine's scene each tick, whatever scene is current.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.CameraScene;

public class HUD extends CameraScene {
	public HUD() {
		super(null);
	}
}
