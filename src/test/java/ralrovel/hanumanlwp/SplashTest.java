/*
 * Tests that the splash starts nothing at once, then within ten seconds of real time opens
 * Mainscreen and finishes.
 */
package ralrovel.hanumanlwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void splashOpensMainscreenAfterItsDelayAndFinishes() throws Exception {
		MySplashScreen splash = Robolectric.buildActivity(MySplashScreen.class).setup().get();
		// peek leaves the queue as it is.
		assertNull(shadowOf(splash).peekNextStartedActivity());

		Intent next = null;
		// Waits in real time, 100 rounds of 100 ms, without idling the main looper.
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(Mainscreen.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
