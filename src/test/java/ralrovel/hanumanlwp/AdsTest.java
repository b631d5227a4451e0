/*
 * Checks how the home, Setting and Galleryac screens handle ads: each opens with an AdView banner
 * in adtop, loads and shows an interstitial only when online, and stops its adTimer when done or
 * after a fixed number of ticks. The ad stubs finish loads one second later on the main looper, so
 * tests move that looper on, and they sleep in real time where the screens' timers must fire.
 */
package ralrovel.hanumanlwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Before
	public void resetCounts() {
		// Statics can keep values from an earlier test, so each test starts from zero counts and
		// no promo shown.
		Mainscreen.adCount = Setting.adCount = Galleryac.adCount = 0;
		Mainscreen.promoShown = false;
	}

	/**
	 * Timer has no cancelled query, so this schedules a dummy task a minute ahead: schedule throws
	 * IllegalStateException once the timer is cancelled or its thread has ended, and otherwise the
	 * probe is cancelled at once so it never runs.
	 */
	static boolean isCancelled(Timer timer) {
		TimerTask probe = new TimerTask() {
			@Override
			public void run() {
			}
		};
		try {
			timer.schedule(probe, 60000);
			probe.cancel();
			return false;
		} catch (IllegalStateException e) {
			return true;
		}
	}

	/** Runs the main looper until the condition holds, while the screens' real timers tick. */
	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Each round sleeps 100 ms of real time, then runs whatever is queued on the main looper;
		// 50 rounds cap the wait at about five seconds, after which the assert fails.
		for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	private static void loadAds() {
		// One second of looper time reaches the stubs' load delay, so every load queued by then
		// completes and its listener runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private static <T extends Activity> T open(Class<T> screen) {
		T activity = Robolectric.buildActivity(screen).setup().get();
		ViewGroup adtop = activity.findViewById(R.id.adtop);
		assertTrue(adtop.getChildAt(0) instanceof AdView);
		return activity;
	}

	@Test
	public void onlineHomeShowsTheInterstitialOnceLoaded() throws Exception {
		Mainscreen home = open(Mainscreen.class);
		loadAds();
		assertTrue(Mainscreen.promoShown);
		waitFor(() -> !Mainscreen.promoShown);
		assertTrue(isCancelled(home.adTimer));
	}

	@Test
	public void onlineSettingAndGalleryShowTheInterstitialBehindALoadingDialog() throws Exception {
		for (Class<? extends Activity> screen : new Class[] { Setting.class, Galleryac.class }) {
			Activity activity = open(screen);
			// The loading dialog must already show before any ad has loaded.
			Dialog loading = ShadowDialog.getLatestDialog();
			assertTrue(loading.isShowing());
			loadAds();
			waitFor(() -> !loading.isShowing());
			// Shown, so used up: the screens' listeners show nothing else of it.
			Field interstitial = screen.getDeclaredField("interstitialAd");
			interstitial.setAccessible(true);
			assertFalse(((InterstitialAd) interstitial.get(activity)).isLoaded());
			assertTrue(isCancelled(screen == Setting.class ? ((Setting) activity).adTimer
					: ((Galleryac) activity).adTimer));
		}
	}

	@Test
	public void offlineNoScreenLoadsAnInterstitialOrShowsALoadingDialog() throws Exception {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes every screen see itself offline.
		shadowOf(manager).setActiveNetworkInfo(null);
		for (Class<? extends Activity> screen : new Class[] { Mainscreen.class, Setting.class,
				Galleryac.class })
			open(screen);
		loadAds();
		Thread.sleep(1200);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowDialog.getLatestDialog());
		assertFalse(Mainscreen.promoShown);
	}

	@Test
	public void unloadedInterstitialGivesUpAfterTwentyTicksOnHomeAndGalleryAndTenOnSetting() {
		Mainscreen home = open(Mainscreen.class);
		Mainscreen.adCount = 0;
		// Zeroed after opening, since the screen's own timer may already have ticked.
		assertGivesUpAfter(20, home::tickAdCounter, () -> Mainscreen.adCount, home.adTimer);

		Setting setting = open(Setting.class);
		Dialog loading = ShadowDialog.getLatestDialog();
		Setting.adCount = 0;
		assertGivesUpAfter(10, setting::tickAdCounter, () -> Setting.adCount, setting.adTimer);
		assertFalse(loading.isShowing());

		Galleryac gallery = open(Galleryac.class);
		loading = ShadowDialog.getLatestDialog();
		Galleryac.adCount = 0;
		assertGivesUpAfter(20, gallery::tickAdCounter, () -> Galleryac.adCount, gallery.adTimer);
		assertFalse(loading.isShowing());
	}

	/**
	 * Ticks by hand instead of waiting: for Setting with 10, nine calls leave the count at 9 with
	 * the timer running, and the tenth resets it to 0 and cancels the timer.
	 */
	private static void assertGivesUpAfter(int ticks, Runnable tick,
			IntSupplier count, Timer timer) {
		for (int i = 1; i < ticks; i++)
			tick.run();
		assertEquals(ticks - 1, count.getAsInt());
		assertFalse(isCancelled(timer));
		tick.run();
		assertEquals(0, count.getAsInt());
		assertTrue(isCancelled(timer));
	}
}
