/*
 * Tests LiveWallpaperEngine on a 240 by 400 bitmap, playing the host itself: setUp saves backpos 4
 * and creates the engine, and background() draws one frame and reads the bottom-right pixel as the
 * background colour. The tests check the drawn background, the sprites and drops that build up, a
 * reload when backpos changes, and the 25 ms redraw schedule on the main looper.
 */
package ralrovel.hanumanlwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {

	private SharedPreferences prefs;
	private LiveWallpaperEngine engine;
	private final Bitmap screen = Bitmap.createBitmap(240, 400, Bitmap.Config.ARGB_8888);

	@Before
	public void setUp() {
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("background",
				Context.MODE_PRIVATE);
		prefs.edit().putInt("backpos", 4).commit();
		engine = (LiveWallpaperEngine) Robolectric.setupService(LiveWallpaper.class).onCreateEngine();
		// Called by hand, as the wallpaper framework would call it on a device.
		engine.onCreate(engine.getSurfaceHolder());
	}

	private int background() {
		engine.drawFrame(new Canvas(screen));
		return screen.getPixel(screen.getWidth() - 1, screen.getHeight() - 1);
	}

	@Test
	public void drawsTheChosenBackgroundWithFallingSpritesAndReloadsItWhenTheChoiceChanges() {
		// backpos 4 is the fifth image, since positions count from 0.
		int chosen = SettingTest.colourOf(R.drawable.hanuman_5);
		assertEquals(chosen, background());
		for (int i = 0; i < 200; i++)
			engine.drawFrame(new Canvas(screen));
		// New sprites keep coming in at the top and falling, over the background.
		assertTrue(engine.leaves.size() + engine.petals.size() > 2);
		// Drops are on by default, so they keep coming too.
		assertTrue(engine.dropItems.size() > 1);
		int[] pixels = new int[screen.getWidth() * screen.getHeight()];
		screen.getPixels(pixels, 0, screen.getWidth(), 0, 0, screen.getWidth(), screen.getHeight());
		// Some pixel other than the solid background shows sprites were drawn over it.
		assertTrue(Arrays.stream(pixels).anyMatch(pixel -> pixel != chosen));

		// Only the engine's preference listener can see this change, as nothing else happens
		// before the next frame.
		prefs.edit().putInt("backpos", 7).commit();
		assertEquals(SettingTest.colourOf(R.drawable.hanuman_8), background());
	}

	@Test
	public void becomingVisibleReloadsAndDrawsEvery25MillisUntilHiddenOrTheSurfaceGoes() {
		// Unregistered, so that only becoming visible can reload the background.
		prefs.unregisterOnSharedPreferenceChangeListener(engine);
		prefs.edit().putInt("backpos", 0).commit();
		engine.onVisibilityChanged(true);
		assertEquals(SettingTest.colourOf(R.drawable.hanuman_1), background());
		// The next main-looper task is due 25 ms from now.
		assertEquals(Duration.ofMillis(25), shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime()
				.minusMillis(SystemClock.uptimeMillis()));

		engine.onVisibilityChanged(false);
		// ZERO means nothing is left scheduled.
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

		engine.onVisibilityChanged(true);
		engine.onSurfaceDestroyed(engine.getSurfaceHolder());
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
	}
}
