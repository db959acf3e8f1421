/*
 * Reads the intents launched from the menu through Robolectric's shadow of the activity; four
 * seconds clears the splash, which StartTest shows ending by 3.0 s.
 */
package com.elrelio.squirrelvsmouse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Twitter and Facebook buttons open the game's pages in a browser. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	@Test
	public void shareButtonsOpenTheirPages() {
		final Device device = new Device();
		device.waitSeconds(4);
		device.tapOn("twiter.png");
		device.waitSeconds(0.1);
		// getNextStartedActivity takes the intent off Robolectric's queue, so the read after the
		// second tap sees only that tap's intent.
		final Intent twitter = shadowOf(device.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, twitter.getAction());
		assertEquals("https://twitter.example/game-page", twitter.getDataString());
		device.tapOn("share.png");
		device.waitSeconds(0.1);
		assertEquals("https://facebook.example/game-page", shadowOf(device.activity).getNextStartedActivity().getDataString());
	}
}
