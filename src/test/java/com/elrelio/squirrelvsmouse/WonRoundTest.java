package com.elrelio.squirrelvsmouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 3, won: playing by touches only, each player jumps when a box comes near, clears every
 * group of level 1 and reaches the flag; the win panel shows both distances and "great" plays.
 */
@RunWith(RobolectricTestRunner.class)
public class WonRoundTest {
	@Test
	public void jumpingEveryGroupReachesTheFlag() {
		final Device device = new Device();
		device.waitSeconds(4);
		device.startLevel(1);
		for (double waited = 0; device.sprites("gwe.png").isEmpty(); waited += 1 / 60.0) {
			assertTrue("lost:\n" + device.screen(), device.sprites("goe.png").isEmpty() && waited < 70);
			jumpWhenABoxIsNear(device, "finalesquilo.png", 100);
			jumpWhenABoxIsNear(device, "finalrato.png", 350);
			device.waitSeconds(1 / 60.0);
		}
		assertEquals(1, device.plays("great.wav"));
		device.waitSeconds(1);
		device.sprite("esquilovivo.png");
		device.sprite("ratovivo.png");
		// Ten groups of 23.625 m each, and the finish's bonus.
		assertEquals(Arrays.asList("d: 256.65m", "d: 256.55m"), device.texts());
	}

	/** Taps the player's half when the nearest box ahead in its lane is 0.55 s of the level-1 speed (4 m/s) away. */
	private static void jumpWhenABoxIsNear(final Device pDevice, final String pPlayer, final float pTapY) {
		final float[] player = Device.box(pDevice.sprite(pPlayer));
		float front = Float.MAX_VALUE;
		for (final Entity box : pDevice.sprites("caixa")) {
			final float[] edges = Device.box(box);
			if ((edges[1] < 240) == (pTapY < 240) && edges[2] > player[0] + 12) {
				front = Math.min(front, edges[0]);
			}
		}
		if (front - (player[0] + 36) <= 4 * 32 * 0.55f) {
			pDevice.tap(400, pTapY);
		}
	}
}
