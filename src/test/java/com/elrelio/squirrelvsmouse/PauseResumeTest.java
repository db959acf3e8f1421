/*
 * Leaves and comes back to the app from the menu: the music pauses on leave and plays again on
 * return. After a tap on musica_as.png mutes it, another leave and return leaves the music silent.
 */
package com.elrelio.squirrelvsmouse;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Leaving the app pauses the music; coming back plays it again, unless it is muted. */
@RunWith(RobolectricTestRunner.class)
public class PauseResumeTest {
	@Test
	public void musicPausesAndComesBack() {
		final Device device = new Device();
		device.waitSeconds(4);
		device.leave();
		assertFalse(device.music().isPlaying());
		device.comeBack();
		assertTrue(device.music().isPlaying());

		// This tap mutes, so coming back must not restart the music.
		device.tapOn("musica_as.png");
		device.leave();
		device.comeBack();
		assertFalse(device.music().isPlaying());
	}
}
