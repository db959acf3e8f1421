package com.elrelio.squirrelvsmouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the splash slides its logos in, then the menu shows with the music playing. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void splashThenMenuWithMusic() {
		final Device device = new Device();
		System.out.println(device.screen() + device.events());
		device.waitSeconds(1);
		System.out.println(device.screen() + device.events());
		device.waitSeconds(3);
		System.out.println(device.screen() + device.events());
		assertEquals("MainMenuScene", device.sceneName());
		assertTrue(device.music().isPlaying());
	}
}
