/*
 * Follows the launch path end to end: the package's launch intent names the splash, the intent the
 * splash starts names the next screen, and each is built from the class it names. The wallpaper
 * engine then draws 400 frames onto a bitmap the size of that screen.
 */
package ralrovel.hanumanlwp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as a phone would (README: the start command). Not a test: the
 * plain test run leaves it out. It launches the launcher activity, waits for the screen that the
 * splash opens, brings up the live wallpaper, and saves both as target/home.png and
 * target/wallpaper.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("ralrovel.hanumanlwp");
		Activity splash = launch(launch);

		Intent next = null;
		// Polls for up to 10 s of real time; if nothing starts, next stays null and launch then
		// throws.
		for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end;) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		Activity front = launch(next);
		// Two seconds of looper time let the stub ads finish their one-second loads before the
		// snapshot.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		System.out.println("In front: " + front.getClass().getName());
		View screen = front.getWindow().getDecorView();
		Bitmap home = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(home));
		save(home, "target/home.png");

		LiveWallpaper service = Robolectric.setupService(LiveWallpaper.class);
		LiveWallpaperEngine engine = (LiveWallpaperEngine) service.onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(frame);
		// The host draws every 25 ms; 10 s of frames lets the sprites fall.
		for (int i = 0; i < 400; i++)
			engine.drawFrame(canvas);
		save(frame, "target/wallpaper.png");
		System.out.println("Saved target/home.png and target/wallpaper.png");
	}

	private static Activity launch(Intent intent) throws ClassNotFoundException {
		// asSubclass throws ClassCastException if the named class is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void save(Bitmap bitmap, String path) throws Exception {
		// The target folder must already exist, or FileOutputStream throws; the stream is closed
		// even if compress fails.
		try (FileOutputStream out = new FileOutputStream(path)) {
			// Quality 100 has no effect on lossless PNG.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
