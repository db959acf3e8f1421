/*
 * Goes menu, shop, back, shop, menu, waiting two seconds after each move for the loading scene to
 * pass, and checks the scene name at every stop.
 */
package com.elrelio.squirrelvsmouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Shop again: back leaves the shop, and entering again slides the same board in with a working menu button. */
@RunWith(RobolectricTestRunner.class)
public class ShopAgainTest {
	@Test
	public void theShopCanBeEnteredAgain() {
		final Device device = new Device();
		device.waitSeconds(4);
		device.tapOn("shop.png");
		device.waitSeconds(2);
		final Sprite board = device.sprite("tabualojae.png");
		device.back();
		device.waitSeconds(2);
		assertEquals("MainMenuScene", device.sceneName());

		device.tapOn("shop.png");
		device.waitSeconds(2);
		assertEquals("ShopScene", device.sceneName());
		// The sprite kept from the first visit must be the one found now, and back at the resting
		// y of 20 seen in ShopTest.
		assertSame(board, device.sprite("tabualojae.png"));
		assertEquals(20, board.getY(), 0.01f);
		device.tapOn("menu.png");
		device.waitSeconds(2);
		assertEquals("MainMenuScene", device.sceneName());
	}
}
