/*
 * Runs the menu on a 1280×720 landscape screen and checks the fit. The camera keeps 480 rows and
 * widens to 480 × 1280 / 720 ≈ 853.33, with escalaX = 853.33 / 800 ≈ 1.067 and escalaY 1. The menu
 * is then laid out against that wider edge.
 */
package com.elrelio.squirrelvsmouse;

import static org.junit.Assert.assertEquals;

import com.elrelio.squirrelvsmouse.manager.ResourcesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Screen fit: a 16:9 screen gives the camera 480 rows and a wider reference width, and the menu lays out on it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class FitScreenTest {
	@Test
	public void cameraAndLayoutFollowTheScreen() {
		final Device device = new Device();
		device.waitSeconds(4);
		// 480 × 1280 / 720 = 853.33, the reference width for a 16:9 screen.
		final float width = 480 * 1280 / 720f;
		assertEquals(width, device.activity.cameraWidthReferencia, 0.01f);
		assertEquals(480, device.activity.cameraHeightReferencia, 0.01f);
		assertEquals(width, device.engine().getCamera().getWidth(), 0.01f);
		assertEquals(480, device.engine().getCamera().getHeight(), 0.01f);
		// escalaX is the reference width over 800: 853.33 / 800 ≈ 1.0667.
		assertEquals(width / 800, ResourcesManager.getInstance().escalaX, 0.001f);
		assertEquals(1, ResourcesManager.getInstance().escalaY, 0.001f);
		// The Twitter button keeps its 2 px margin from the right edge of the wider camera.
		assertEquals(width - 2, Device.box(device.sprite("twiter.png"))[2], 0.01f);
		// backgroundE.png reaches one pixel past the camera's right edge.
		assertEquals(width + 1, Device.box(device.sprite("backgroundE.png"))[2], 0.01f);
	}
}
