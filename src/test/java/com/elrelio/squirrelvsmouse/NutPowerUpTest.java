/*
 * Starts level 1 and lets an upper-lane box come near, with only finalrato.png jumping. It then
 * spends a nut and checks the count, the " 5 " countdown text and the saved preference, and that a
 * second tap spends nothing. The box then passes the squirrel without ending the round. After the
 * effect runs out, the next upper box ends it and the panel shows esquilomorto.png.
 */
package com.elrelio.squirrelvsmouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Nut power-up: one nut is spent and saved, the squirrel passes through a box for 5 s, then boxes hit it again. */
@RunWith(RobolectricTestRunner.class)
public class NutPowerUpTest {
	@Test
	public void aNutLetsTheSquirrelPassThroughBoxesForFiveSeconds() {
		final Device device = new Device();
		device.waitSeconds(4);
		device.startLevel(1);
		// The first text in drawing order is the nut count, which starts at two.
		assertEquals("2 x ", device.texts().get(0));
		final Sprite squirrel = device.sprite("finalesquilo.png");
		// finalrato.png jumps its own boxes, so the lower lane cannot end the round during this
		// wait.
		device.waitUntil(() -> device.boxIn(true) != null && device.boxIn(true).getX() < 250, 12, "finalrato.png");

		device.tapOn("noz.png");
		device.waitSeconds(0.05);
		assertTrue(device.texts().contains("1 x "));
		assertTrue(device.texts().contains(" 5 "));
		// Two minus the spent nut leaves 1 under SHARED_PREFS_NOZES.
		assertEquals(1, device.saved(GameActivity.SHARED_PREFS_NOZES));
		device.tapOn("noz.png");
		device.waitSeconds(0.05);
		assertTrue("no second nut while one runs", device.texts().contains("1 x "));

		final Sprite box = device.boxIn(true);
		// Waits until the box's right edge has passed the squirrel's left edge; no end panel means
		// no hit.
		device.waitUntil(() -> box.getX() + box.getWidth() < squirrel.getX(), 3, "finalrato.png");
		assertTrue(device.sprites("goe.png").isEmpty());
		assertTrue(squirrel.getAlpha() < 1);
		device.waitSeconds(3.2);
		assertFalse(device.texts().contains("0"));

		// The squirrel never jumps, so once the effect ends, an upper box hits it within 8 s.
		device.waitFor("goe.png", 8, "finalrato.png");
		device.waitSeconds(1);
		device.sprite("esquilomorto.png");
	}
}
