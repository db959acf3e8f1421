/*
 * Builds the device with back pressed before the activity starts, presses back again on the
 * splash, and checks that the menu arrives with no exit dialog. Back on the idle menu then brings
 * in exitEPainel.png, with its top at y 140 after a second. While the dialog is up, the play tap
 * opens no level panel. After "no" the dialog goes, the activity keeps running, and play works
 * again.
 */
package com.elrelio.squirrelvsmouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The back key on the splash and the menu: back does nothing while loading or on the splash; on the idle menu it opens the exit dialog, whose "no" closes it. */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
	@Test
	public void backOpensTheExitDialogAndNoClosesIt() {
		// true sends back after create but before start, while the game is still loading.
		final Device device = new Device(true);
		device.waitSeconds(1);
		// One second in, the splash is up; this back must not open the dialog.
		device.back();
		device.waitSeconds(3);
		assertEquals("MainMenuScene", device.sceneName());
		assertTrue(device.sprites("exitEPainel.png").isEmpty());

		device.back();
		device.waitSeconds(1);
		// One second after back, the dialog panel has settled with its top at 140.
		assertEquals(140, Device.box(device.sprite("exitEPainel.png"))[1], 0.01f);
		device.sprite("exitE.png");
		device.tapOn("play.png");
		device.waitSeconds(1);
		// popE.png is the level panel; its absence shows the play tap was ignored.
		assertTrue("play is off while the dialog is up", device.sprites("popE.png").isEmpty());

		device.tapOn("no.png");
		device.waitSeconds(1);
		assertTrue(device.sprites("exitEPainel.png").isEmpty());
		// The "no" button leaves the activity running.
		assertFalse(device.activity.isFinishing());
		device.tapOn("play.png");
		device.waitSeconds(1);
		device.sprite("popE.png");
	}
}
