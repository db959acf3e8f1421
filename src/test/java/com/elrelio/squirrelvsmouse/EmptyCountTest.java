/*
 * Starts level 1 and spends both nuts while both players jump boxes, so the round lasts through
 * two 5 s effects. It then taps the nut again. Nothing changes: the count stays "0 x ", no
 * countdown text appears, the squirrel's alpha is unchanged and the saved count stays 0.
 */
package com.elrelio.squirrelvsmouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Nut power-up with none left: after both nuts are spent, a tap on the nut does nothing. */
@RunWith(RobolectricTestRunner.class)
public class EmptyCountTest {
	@Test
	public void noNutLeftDoesNothing() {
		final Device device = new Device();
		device.waitSeconds(4);
		device.startLevel(1);
		final Sprite squirrel = device.sprite("finalesquilo.png");
		device.tapOn("noz.png");
		// 5.3 s outlasts the first 5 s effect, so the second tap is not refused as a second nut
		// while one runs.
		device.play(5.3, "finalesquilo.png", "finalrato.png");
		device.tapOn("noz.png");
		device.play(5.3, "finalesquilo.png", "finalrato.png");
		assertTrue(device.texts().contains("0 x "));
		assertEquals(0, device.saved(GameActivity.SHARED_PREFS_NOZES));

		// Alpha before the tap, to show no pass-through pulse starts.
		final float alpha = squirrel.getAlpha();
		device.tapOn("noz.png");
		device.play(0.5, "finalesquilo.png", "finalrato.png");
		assertTrue(device.texts().contains("0 x "));
		// No " 5 " text means no countdown started.
		assertFalse(device.texts().contains(" 5 "));
		assertEquals("no pulse: the squirrel stays solid to boxes", alpha, squirrel.getAlpha(), 0);
		assertEquals(0, device.saved(GameActivity.SHARED_PREFS_NOZES));
	}
}
