/*
 * Plays a level-1 round to its end panel, taps bolaesq.png, and checks that the scenes come in
 * order: LoadingScene, then MainMenuScene. It then starts level 3 to show the menu still works
 * after a round. Each assertion runs at a set point in simulated time, so the waits between them
 * decide what state is checked.
 */
package com.elrelio.squirrelvsmouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The end panel's left button: the panel slides out, the loading scene shows, then the menu, from which a new round starts. */
@RunWith(RobolectricTestRunner.class)
public class BackToMenuTest {
	@Test
	public void menuButtonReturnsToAPlayableMenu() {
		final Device device = new Device();
		// Four seconds lets the splash give way to the idle menu, which startLevel needs.
		device.waitSeconds(4);
		device.startLevel(1);
		// No jumpers are named, so nobody jumps and a box ends the round within 12 s.
		device.waitFor("goe.png", 12);
		device.waitSeconds(1);
		device.tapOn("bolaesq.png");
		device.waitSeconds(0.4);
		assertTrue("the panel slides out to the left", device.sprite("goe.png").getX() < 0);
		// 0.8 s after the tap the loading scene shows; one more second brings the menu.
		device.waitSeconds(0.4);
		assertEquals("LoadingScene", device.sceneName());
		device.waitSeconds(1);
		assertEquals("MainMenuScene", device.sceneName());

		device.startLevel(3);
		assertEquals("GameScene", device.sceneName());
		// sprite throws unless tapetecima3.png is shown, so this line checks that level 3's images
		// loaded.
		device.sprite("tapetecima3.png");
	}
}
