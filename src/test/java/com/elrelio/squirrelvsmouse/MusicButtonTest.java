/*
 * Checks the menu's musica_as.png: it starts on tile 1, and a tap switches to tile 0 at once and
 * stops the music. With sound muted, the play tap and the unmuting tap add no click. After the
 * unmute, the music plays again and the back press that closes the level panel clicks once.
 */
package com.elrelio.squirrelvsmouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The music button mutes music and sounds (tile 0) and unmutes both (tile 1). */
@RunWith(RobolectricTestRunner.class)
public class MusicButtonTest {
	@Test
	public void musicButtonMutesAndUnmutes() {
		final Device device = new Device();
		device.waitSeconds(4);
		final AnimatedSprite button = (AnimatedSprite) device.sprite("musica_as.png");
		// Tile 1 is the unmuted state at startup.
		assertEquals(1, button.getCurrentTileIndex());

		device.tapOn("musica_as.png");
		// The tile changes during the tap itself, with no time passed.
		assertEquals(0, button.getCurrentTileIndex());
		assertFalse(device.music().isPlaying());
		final int clicks = device.plays("click.mp3");
		device.tapOn("play.png");
		device.waitSeconds(1);
		device.tapOn("musica_as.png");
		// Neither the play tap nor the unmute tap counted a click while muted.
		assertEquals("a muted click does not play", clicks, device.plays("click.mp3"));
		assertEquals(1, button.getCurrentTileIndex());
		assertTrue(device.music().isPlaying());
		device.back();
		// Back on the open level panel clicks once now that sound is on.
		assertEquals(clicks + 1, device.plays("click.mp3"));
	}
}
