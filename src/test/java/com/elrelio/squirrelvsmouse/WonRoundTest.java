/*
 * After device.waitFor returns, expects one great.wav play and, a second later, both alive sprites
 * and distance texts; those texts sit 20.4 m and 20.3 m above the ten groups' 236.25 m.
 */
package com.elrelio.squirrelvsmouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A won round: playing by touches only, each player jumps when a box comes near, clears every
 * group of level 1 and reaches the flag; the win panel shows both distances and "great" plays.
 */
@RunWith(RobolectricTestRunner.class)
public class WonRoundTest {
	@Test
	public void jumpingEveryGroupReachesTheFlag() {
		final Device device = new Device();
		device.waitSeconds(4);
		device.startLevel(1);
		device.waitFor("gwe.png", 70, "finalesquilo.png", "finalrato.png");
		assertEquals(1, device.plays("great.wav"));
		device.waitSeconds(1);
		// Only the lookups are checked; the sprites are not used.
		device.sprite("esquilovivo.png");
		device.sprite("ratovivo.png");
		// Ten groups of 23.625 m each, and the finish's bonus.
		assertTrue(device.texts().containsAll(Arrays.asList("d: 256.65m", "d: 256.55m")));
	}
}
