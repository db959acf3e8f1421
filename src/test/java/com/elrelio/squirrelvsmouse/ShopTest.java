/*
 * Counts click.mp3 plays to tell which taps the game handled, and times the scene changes:
 * LoadingScene shows at once after a tap and gives way within two seconds, and leaving slides the
 * board up before the menu returns.
 */
package com.elrelio.squirrelvsmouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu's shop button opens the shop board with its three items; its menu button returns to the menu, once. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	@Test
	public void shopOpensAndReturnsToTheMenu() {
		final Device device = new Device();
		device.waitSeconds(4);
		device.tapOn("shop.png");
		assertEquals(1, device.plays("click.mp3"));
		assertEquals("LoadingScene", device.sceneName());
		device.waitSeconds(2);
		assertEquals("ShopScene", device.sceneName());
		assertEquals(20, device.sprite("tabualojae.png").getY(), 0.01f);
		assertEquals(3, device.sprites("tabuaIteme.png").size());
		assertEquals(Arrays.asList("x5   +", "x5", "x10", "x10"), device.texts());
		assertEquals(3, device.sprites("buy.png").size());
		for (int i = 0; i < 3; i++) {
			device.tapOn(device.sprites("buy.png").get(i));
		}
		// One click for the shop tap plus one for each of the three buys.
		assertEquals(4, device.plays("click.mp3"));

		device.tapOn("menu.png");
		device.waitSeconds(0.4);
		final float y = device.sprite("tabualojae.png").getY();
		assertTrue("the board slides up", y < 0);
		device.back();
		device.waitSeconds(0.1);
		assertTrue("back during the slide does not start it again", device.sprite("tabualojae.png").getY() < y);
		// Five is the four above plus the menu tap; the back press during the slide played no
		// click.
		assertEquals(5, device.plays("click.mp3"));
		device.waitSeconds(0.3);
		// LoadingScene shows 0.8 s after the menu tap, so the slide is over by then.
		assertEquals("LoadingScene", device.sceneName());
		device.waitSeconds(1);
		assertEquals("MainMenuScene", device.sceneName());
	}
}
