/*
 * Tests the Setting screen's preview of the saved background, its button to Galleryac, and the
 * refresh on return; the colourOf helpers, shared with the other tests, tell images apart by their
 * top-left pixel.
 */
package ralrovel.hanumanlwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	/** The colour of a placeholder drawable, each of which is one solid colour. */
	static int colourOf(int drawable) {
		return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable)
				.getPixel(0, 0);
	}

	/**
	 * Expects a BitmapDrawable; any other drawable type throws ClassCastException.
	 */
	static int colourOf(Drawable drawable) {
		return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
	}

	@Test
	public void showsTheSavedBackgroundAndANewChoiceOnReturnAndOpensTheGallery() {
		ActivityController<Setting> controller = Robolectric.buildActivity(Setting.class).setup();
		Setting setting = controller.get();
		ImageView preview = setting.findViewById(R.id.previewimg);
		// No choice has been saved in this test yet, so this is the screen's default preview.
		assertEquals(colourOf(R.drawable.hanuman_3), colourOf(preview.getDrawable()));

		setting.findViewById(R.id.selectgaery).performClick();
		Intent gallery = shadowOf(setting).getNextStartedActivity();
		assertEquals(Galleryac.class.getName(), gallery.getComponent().getClassName());
		// Leaving for the gallery must also stop the ad timer.
		assertTrue(AdsTest.isCancelled(setting.adTimer));

		RuntimeEnvironment.getApplication().getSharedPreferences("background", Context.MODE_PRIVATE)
				.edit().putInt("backpos", 9).commit();
		// Saving 9 while away and then restarting through to resume must show hanuman_10, so the
		// preview is read again on return, not only at creation.
		controller.pause().stop().restart().start().resume();
		assertEquals(colourOf(R.drawable.hanuman_10), colourOf(preview.getDrawable()));
	}
}
