/*
 * Starts level 1 with nobody jumping, so the first box reaches the squirrel. The hit sound plays
 * once, finalesquilo.png stops on tile 20, and goe.png settles at y 120. The panel shows
 * esquilomorto.png and ratovivo.png, with both distance texts.
 */
package com.elrelio.squirrelvsmouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A lost round: the first box hits the squirrel, which plays its collision frames and the hit sound; the game-over panel shows the distances. */
@RunWith(RobolectricTestRunner.class)
public class LostRoundTest {
	@Test
	public void aBoxEndsTheRound() {
		final Device device = new Device();
		device.waitSeconds(4);
		device.startLevel(1);
		final AnimatedSprite squirrel = (AnimatedSprite) device.sprite("finalesquilo.png");
		device.waitSeconds(4);
		// Four seconds into the round no hit has played.
		assertEquals(0, device.plays("hit.ogg"));

		device.waitFor("goe.png", 8);
		// Exactly one hit sound: the collision plays it once.
		assertEquals(1, device.plays("hit.ogg"));
		assertEquals("the last collision frame", 20, squirrel.getCurrentTileIndex());
		device.waitSeconds(1);
		// One second after the panel appears, its top rests at 120.
		assertEquals(120, Device.box(device.sprite("goe.png"))[1], 0.01f);
		device.sprite("esquilomorto.png");
		device.sprite("ratovivo.png");
		assertTrue(device.sprites("ratomorto.png").isEmpty());
		// Both distances are checked together; their order among the texts is not.
		assertTrue(device.texts().containsAll(Arrays.asList("d: 25.4m", "d: 25.3m")));
	}
}
