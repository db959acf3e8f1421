/*
 * Starts level 1 and records each player's floor Y. It taps both halves, taps again 20 frames
 * later while both are in the air, and tracks the highest point over 150 frames. Both must land
 * back on their floor after one jump that rises 126 to 180 px. A new tap after landing must lift
 * them again.
 */
package com.elrelio.squirrelvsmouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The landing rule behind a round: a tap jumps its half's player only when it stands on its floor,
 * so a tap in mid-air does nothing; the jump rises higher than a stack of three 32 px boxes.
 */
@RunWith(RobolectricTestRunner.class)
public class JumpTest {
	@Test
	public void playersJumpOnlyFromTheirFloor() {
		final Device device = new Device();
		device.waitSeconds(4);
		device.startLevel(1);
		device.waitSeconds(1);
		final Sprite squirrel = device.sprite("finalesquilo.png");
		final Sprite mouse = device.sprite("finalrato.png");
		// The starting Y after a second of play is taken as each floor.
		final float squirrelFloor = squirrel.getY();
		final float mouseFloor = mouse.getY();
		float squirrelTop = squirrelFloor;
		float mouseTop = mouseFloor;

		// y 100 falls in the upper half and y 350 in the lower, so one tap reaches each player.
		device.tap(400, 100);
		device.tap(400, 350);
		// 150 frames of 17 ms each is 2.55 s, enough for one jump to land.
		for (int frame = 0; frame < 150; frame++) {
			// Frame 20 is about 0.34 s in, mid-jump; these taps must not start a second jump.
			if (frame == 20) {
				device.tap(400, 100);
				device.tap(400, 350);
			}
			device.waitSeconds(1 / 60.0);
			// Smaller Y is higher, so the minimum is the top of the jump.
			squirrelTop = Math.min(squirrelTop, squirrel.getY());
			mouseTop = Math.min(mouseTop, mouse.getY());
		}
		assertEquals(squirrelFloor, squirrel.getY(), 0.5f);
		assertEquals(mouseFloor, mouse.getY(), 0.5f);
		for (final float rise : new float[] { squirrelFloor - squirrelTop, mouseFloor - mouseTop }) {
			// The lower bound is 3 × 32 + 30 = 126 px; a double jump would go above the 180 px
			// limit.
			assertTrue("one jump, above three boxes: " + rise, rise > 3 * 32 + 30 && rise < 180);
		}

		device.tap(400, 100);
		device.tap(400, 350);
		device.waitSeconds(0.3);
		// 0.3 s after the taps, each player is more than 50 px above its floor.
		assertTrue("landed again, the squirrel jumps", squirrel.getY() < squirrelFloor - 50);
		assertTrue("landed again, the mouse jumps", mouse.getY() < mouseFloor - 50);
	}
}
