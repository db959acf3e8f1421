/*
 * Plays a level-2 round to its end panel and taps boladir.png. A second later the game scene is
 * back, with no panel, no boxes, both players at x 10 and level 2's background. Boxes spawn again
 * within 4.5 s, and the repeated round ends with the same two distance texts that LostRoundTest
 * expects.
 */
package com.elrelio.squirrelvsmouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The end panel's right button: the round starts again in the same level with new players, no boxes, and boxes spawning again. */
@RunWith(RobolectricTestRunner.class)
public class RestartTest {
	@Test
	public void retryStartsTheSameLevelAgain() {
		final Device device = new Device();
		device.waitSeconds(4);
		// Level 2 makes sure the restart keeps the level rather than falling back to level 1.
		device.startLevel(2);
		device.waitFor("goe.png", 12);
		device.waitSeconds(1);
		device.tapOn("boladir.png");
		device.waitSeconds(1);

		assertEquals("GameScene", device.sceneName());
		assertTrue(device.sprites("goe.png").isEmpty());
		assertTrue(device.sprites("caixa").isEmpty());
		// Both players start again at x 10, which shows they are new ones.
		assertEquals(10, device.sprite("finalesquilo.png").getX(), 0.5f);
		assertEquals(10, device.sprite("finalrato.png").getX(), 0.5f);
		device.sprite("backgroundcima2.png");
		// 4.5 s is level 2's spawn period.
		device.waitFor("caixa", 4.5);

		device.waitFor("goe.png", 12);
		device.waitSeconds(1);
		// Same distances as a lost level-1 round.
		assertTrue(device.texts().containsAll(Arrays.asList("d: 25.4m", "d: 25.3m")));
	}
}
