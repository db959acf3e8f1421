/*
 * Starts level 1 and lets a lower-lane box come near, with only finalesquilo.png jumping. It then
 * spends a cheese and checks the count, the " 5 " countdown text and the saved preference, and
 * that a second tap spends nothing. The box then passes the mouse without ending the round. After
 * the effect runs out, the next lower box ends it and the panel shows ratomorto.png.
 */
package com.elrelio.squirrelvsmouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cheese power-up: one cheese is spent and saved, the mouse passes through a box for 5 s, then boxes hit it again. */
@RunWith(RobolectricTestRunner.class)
public class CheesePowerUpTest {
	@Test
	public void aCheeseLetsTheMousePassThroughBoxesForFiveSeconds() {
		final Device device = new Device();
		device.waitSeconds(4);
		device.startLevel(1);
		// Index 1 of texts() in drawing order is the cheese count, which starts at two.
		assertEquals("2 x ", device.texts().get(1));
		final Sprite mouse = device.sprite("finalrato.png");
		// finalesquilo.png jumps its own boxes, so the upper lane cannot end the round while this
		// waits up to 12 s.
		device.waitUntil(() -> device.boxIn(false) != null && device.boxIn(false).getX() < 250, 12, "finalesquilo.png");

		device.tapOn("queijo.png");
		device.waitSeconds(0.05);
		assertTrue(device.texts().contains("1 x "));
		assertTrue(device.texts().contains(" 5 "));
		// The spent cheese is written at once: two minus one leaves 1 under SHARED_PREFS_QUEIJOS.
		assertEquals(1, device.saved(GameActivity.SHARED_PREFS_QUEIJOS));
		device.tapOn("queijo.png");
		device.waitSeconds(0.05);
		assertTrue("no second cheese while one runs", device.texts().contains("1 x "));

		final Sprite box = device.boxIn(false);
		// Waits until the box's right edge is left of the mouse's left edge, so the box has fully
		// passed through it; no end panel means no hit.
		device.waitUntil(() -> box.getX() + box.getWidth() < mouse.getX(), 3, "finalesquilo.png");
		assertTrue(device.sprites("goe.png").isEmpty());
		assertTrue(mouse.getAlpha() < 1);
		device.waitSeconds(3.2);
		assertFalse(device.texts().contains("0"));

		// The mouse still never jumps, so once the effect ends, a lower box hits it within 8 s.
		device.waitFor("goe.png", 8, "finalesquilo.png");
		device.waitSeconds(1);
		device.sprite("ratomorto.png");
	}
}
