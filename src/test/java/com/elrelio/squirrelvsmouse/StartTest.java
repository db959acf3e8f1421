/*
 * Times start-up from a new Device: nothing is shown at first, both logos reach 190 in the second
 * value of Device.box by 1.5 s, the splash still holds at 2.6 s, and the menu is up at 3.0 s.
 */
package com.elrelio.squirrelvsmouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start: the splash slides its logos in, then the menu shows with the music playing. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void splashThenMenuWithMusic() {
		final Device device = new Device();
		assertEquals("SplashScene", device.sceneName());
		assertTrue(device.shown().isEmpty());
		device.waitSeconds(1.5);
		assertEquals(190, Device.box(device.sprite("logoE.png"))[1], 0.01f);
		assertEquals(190, Device.box(device.sprite("logoD.png"))[1], 0.01f);
		device.waitSeconds(1.1);
		assertEquals("SplashScene", device.sceneName());
		device.waitSeconds(0.4);
		assertEquals("MainMenuScene", device.sceneName());
		assertEquals(Arrays.asList("Squirrel", "Vs", "Mouse"), device.texts());
		for (final String image : new String[] { "esquilo.png", "rato.png", "play.png", "musica_as.png", "twiter.png", "share.png" }) {
			// The results are dropped, so this checks only what device.sprite itself checks when
			// looking an image up.
			device.sprite(image);
		}
		assertTrue(device.music().isPlaying());
	}
}
