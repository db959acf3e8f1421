/*
 * Opens the level panel, presses back, and 0.3 s into the slide taps playP.png and presses back
 * again. The panel keeps moving, only two clicks have played, and a second later the menu shows
 * neither panel. Back on the idle menu then opens the exit dialog.
 */
package com.elrelio.squirrelvsmouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The back key with the level panel shown: back slides the panel out, its buttons and back are off meanwhile, and the menu is idle again. */
@RunWith(RobolectricTestRunner.class)
public class LevelPanelBackTest {
	@Test
	public void backClosesTheLevelPanel() {
		final Device device = new Device();
		device.waitSeconds(4);
		device.tapOn("play.png");
		device.waitSeconds(1);
		device.sprite("popE.png");
		device.sprite("play6.png");

		device.back();
		device.waitSeconds(0.3);
		// Y is sampled mid-slide; it must keep moving the same way after the ignored inputs.
		final float y = device.sprite("popE.png").getY();
		device.tapOn("playP.png");
		device.back();
		device.waitSeconds(0.1);
		assertTrue("neither a level nor back starts another slide", device.sprite("popE.png").getY() < y);
		// The two clicks are the play tap and the first back; the ignored level tap and the second
		// back add none.
		assertEquals(2, device.plays("click.mp3"));
		device.waitSeconds(1);
		assertEquals("MainMenuScene", device.sceneName());
		assertTrue(device.sprites("popE.png").isEmpty());
		assertTrue(device.sprites("exitEPainel.png").isEmpty());
		// Once idle, back opens the exit dialog rather than doing nothing.
		device.back();
		device.waitSeconds(1);
		device.sprite("exitEPainel.png");
	}
}
