/*
 * Starts level 1, spends a nut, then presses back to the menu. The nut button is gone, so the HUD
 * left with the game scene, and twiter.png starts an activity again. Level 2 then shows the
 * carried-over counts: one nut, two cheeses.
 */
package com.elrelio.squirrelvsmouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Power-up HUD after a round: the HUD goes with the game scene, so the menu's Twitter button works again, and the saved counts show next round. */
@RunWith(RobolectricTestRunner.class)
public class HudAfterRoundTest {
	@Test
	public void theMenuWorksAfterARoundAndCountsCarryOver() {
		final Device device = new Device();
		device.waitSeconds(4);
		device.startLevel(1);
		// Spending one nut leaves a count of 1 to carry over.
		device.tapOn("noz.png");
		device.waitSeconds(0.5);
		device.back();
		device.waitSeconds(1.1);
		assertEquals("MainMenuScene", device.sceneName());
		// noz.png is part of the HUD; its absence means the HUD is not shown over the menu.
		assertTrue(device.sprites("noz.png").isEmpty());

		device.tapOn("twiter.png");
		device.waitSeconds(0.1);
		// The button's tap started an activity whose data is checked here.
		assertEquals("https://twitter.example/game-page", shadowOf(device.activity).getNextStartedActivity().getDataString());

		device.startLevel(2);
		// Only the two counts are shown, nut first; the spent nut's countdown did not carry over.
		assertEquals(Arrays.asList("1 x ", "2 x "), device.texts());
	}
}
