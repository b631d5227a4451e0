/*
 * Tests the Galleryac screen: its twelve thumbnails, the preview of the selected one, and the
 * three-button dialog that Back opens. setUp selects position 5 before each test; Yes must save it
 * under backpos and close, No must close without saving, and Cancel only dismisses the dialog.
 */
package ralrovel.hanumanlwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Gallery;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

	private Galleryac gallery;
	private SharedPreferences prefs;

	@Before
	public void setUp() {
		gallery = Robolectric.buildActivity(Galleryac.class).setup().get();
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("background",
				Context.MODE_PRIVATE);
		Gallery thumbnails = gallery.findViewById(R.id.gallery1);
		assertEquals(12, thumbnails.getCount());
		thumbnails.setSelection(5);
		// 100 ms of looper time lets work posted by the selection run before the preview is
		// checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** Presses Back and answers the dialog with the given button. */
	private AlertDialog back(int button) {
		gallery.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		// Idling runs whatever the click posted before the caller checks the outcome.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void selectingPreviewsAndYesSavesTheChoiceAndCloses() {
		// Positions count from 0, so position 5 previews hanuman_6.
		assertEquals(SettingTest.colourOf(R.drawable.hanuman_6),
				SettingTest.colourOf(gallery.findViewById(R.id.imgid).getBackground()));
		// Yes sits on the negative slot, Cancel on the positive and No on the neutral.
		AlertDialog dialog = back(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		assertEquals(5, prefs.getInt("backpos", -1));
		assertTrue(gallery.isFinishing());
	}

	@Test
	public void cancelStaysAndNoClosesWithoutSaving() {
		AlertDialog dialog = back(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertFalse(dialog.isShowing());
		assertFalse(gallery.isFinishing());

		dialog = back(AlertDialog.BUTTON_NEUTRAL);
		assertEquals("No", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		assertTrue(gallery.isFinishing());
		// Uses contains rather than getInt, since No must leave no key at all.
		assertFalse(prefs.contains("backpos"));
	}
}
