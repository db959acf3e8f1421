/*
 * Visits all six levels in turn from the menu: the play button, then the level button, then timed
 * checks on the loading and game scenes. For each level it compares the rug images, backgrounds,
 * SceneManager.tempoUm and numeroObjectos with the tables. It checks the first box's spawn time
 * and its pixels per second. It then presses back and checks that the level it left gets no more
 * children.
 */
package com.elrelio.squirrelvsmouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrelio.squirrelvsmouse.manager.SceneManager;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Choosing a level, and the back key in a round: each level button gives the loading scene, then the game
 * scene with that level's images, spawn period, speed and number of groups; back returns to the
 * menu, and the level left spawns no more.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseLevelTest {
	/**
	 * Seconds between spawns, expected in tempoUm; every table is indexed by level minus one.
	 */
	private static final float[] PERIOD = { 5, 4.5f, 4, 3, 2.5f, 2 };
	/**
	 * Speeds scaled by 32 px per second, as the check on the box's movement uses them.
	 */
	private static final int[] SPEED = { 4, 5, 6, 7, 8, 9 };
	/**
	 * Expected numeroObjectos for each level.
	 */
	private static final int[] GROUPS = { 10, 13, 16, 19, 22, 25 };

	@Test
	public void eachLevelLoadsWithItsValues() {
		final Device device = new Device();
		device.waitSeconds(4);
		for (int level = 1; level <= 6; level++) {
			device.tapOn("play.png");
			device.waitSeconds(1);
			// Level 1's button is playP.png; the others are play2.png to play6.png.
			device.tapOn(level == 1 ? "playP.png" : "play" + level + ".png");
			device.waitSeconds(0.8);
			// Timing after the level tap: loading at 0.8 s, still loading at 1.65 s, and the game
			// scene at 1.8 s.
			assertEquals("LoadingScene", device.sceneName());
			assertTrue(device.texts().contains("Loading..."));
			device.waitSeconds(0.85);
			assertEquals("LoadingScene", device.sceneName());
			device.waitSeconds(0.15);
			assertEquals("GameScene", device.sceneName());
			// Levels 1 and 6 use one tapete image for both halves; the others have separate upper
			// and lower images.
			final String upper = level == 1 || level == 6 ? "tapete" + level : "tapetecima" + level;
			final String lower = level == 1 || level == 6 ? "tapete" + level : "tapetebaixo" + level;
			// shown() lists the parallax layers first, so entries 0 and 1 are the two rug layers.
			assertEquals("gfx/game/" + upper + ".png", ((Sprite) device.shown().get(0)).getTextureRegion().toString());
			assertEquals("gfx/game/" + lower + ".png", ((Sprite) device.shown().get(1)).getTextureRegion().toString());
			device.sprite("backgroundcima" + level + ".png");
			device.sprite("backgroundbaixo" + level + ".png");
			assertEquals(PERIOD[level - 1], SceneManager.getInstance().tempoUm, 0);
			assertEquals(GROUPS[level - 1], SceneManager.getInstance().numeroObjectos);

			// 0.2 s before the period no box shows; the next 0.3 s must bring one.
			device.waitSeconds(PERIOD[level - 1] - 0.2);
			assertTrue("no box before the period", device.sprites("caixa").isEmpty());
			device.waitFor("caixa", 0.3);
			device.waitSeconds(0.5);
			final float before = device.sprites("caixa").get(0).getX();
			device.waitSeconds(0.5);
			// Half a second of travel at level 1: 4 × 32 × 0.5 = 64 px, with 6 px of slack for
			// frame rounding.
			assertEquals(SPEED[level - 1] * 32 * 0.5f, before - device.sprites("caixa").get(0).getX(), 6);

			// The old game scene is kept so it can be inspected after the menu replaces it.
			final Scene game = device.engine().getScene();
			device.back();
			assertEquals("LoadingScene", device.sceneName());
			device.waitSeconds(1.1);
			assertEquals("MainMenuScene", device.sceneName());
			device.waitSeconds(PERIOD[level - 1]);
			// After a full spawn period the old scene has no children, so nothing was spawned into
			// it after leaving.
			assertEquals("nothing spawns into the scene left", 0, game.getChildCount());
		}
	}
}
