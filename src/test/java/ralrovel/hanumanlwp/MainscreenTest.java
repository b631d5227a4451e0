package ralrovel.hanumanlwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainscreenTest {

	private Mainscreen home;

	@Before
	public void setUp() {
		home = Robolectric.buildActivity(Mainscreen.class).setup().get();
	}

	private Intent click(View parent, int id) {
		parent.findViewById(id).performClick();
		// getNextStartedActivity also removes the intent from the queue, so each click sees only
		// its own start.
		return shadowOf(home).getNextStartedActivity();
	}

	/** Lets only activities that the package manager resolves start, as on a phone. */
	private static void onlyHandled(Intent intent) {
		ResolveInfo handler = new ResolveInfo();
		handler.activityInfo = new ActivityInfo();
		// Any package and class will do; only the match to the intent matters.
		handler.activityInfo.packageName = "handler";
		handler.activityInfo.name = "Handler";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(intent, handler);
		// From here on, starting an intent with no registered handler throws
		// ActivityNotFoundException instead of being recorded.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
	}

	@Test
	public void startAsksToSetThisLiveWallpaper() {
		// The wallpaper picker handles only this action, so a start under any other fails.
		onlyHandled(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER));
		Intent intent = click(home.getWindow().getDecorView(), R.id.start);
		// The extra must name this app's LiveWallpaper service as the one to set.
		assertEquals(new ComponentName(home, LiveWallpaper.class),
				intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
	}

	@Test
	public void settingStopsTheAdTimerAndOpensSetting() {
		Intent intent = click(home.getWindow().getDecorView(), R.id.setting);
		assertEquals(Setting.class.getName(), intent.getComponent().getClassName());
		assertTrue(AdsTest.isCancelled(home.adTimer));
	}

	@Test
	public void moreAppsSearchesTheStoreForThePublisher() {
		Intent intent = click(home.getWindow().getDecorView(), R.id.moreapps);
		assertEquals(Uri.parse("market://search?q=pub:AB+Experts"), intent.getData());
	}

	@Test
	public void framesAndExitTilesOpenTheirOwnStorePages() {
		Set<String> packages = new HashSet<>();
		for (int id : new int[] { R.id.onee1, R.id.twoo1, R.id.three1 })
			packages.add(storePackage(click(home.getWindow().getDecorView(), id)));
		// The exit dialog holds the other nine tiles, so twelve different packages in the set
		// means no two tiles share one.
		home.onBackPressed();
		View dialog = Mainscreen.exitDialog.getWindow().getDecorView();
		for (int id : new int[] { R.id.onee, R.id.twoo, R.id.three, R.id.four, R.id.five,
				R.id.six, R.id.seven, R.id.eight, R.id.nine })
			packages.add(storePackage(click(dialog, id)));
		assertEquals(12, packages.size());
	}

	private static String storePackage(Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// Drops the query so only the scheme and path are compared; the package comes from the id
		// parameter.
		assertEquals("market://details", intent.getData().toString().replaceFirst("\\?.*", ""));
		return intent.getData().getQueryParameter("id");
	}

	@Test
	public void storeLinksFallBackToTheWebWhenNothingHandlesMarketLinks() {
		Intent web = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=ralrovel.lveframes"));
		onlyHandled(web);
		Intent search = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/search?q=pub:AB+Experts"));
		onlyHandled(search);

		assertEquals(web.getData(), click(home.getWindow().getDecorView(), R.id.twoo1).getData());
		assertEquals(search.getData(), click(home.getWindow().getDecorView(), R.id.moreapps).getData());
	}

	@Test
	public void backOpensThePromotionDialogWhoseButtonsExitOrRateThisApp() {
		home.onBackPressed();
		View dialog = Mainscreen.exitDialog.getWindow().getDecorView();
		assertTrue(Mainscreen.exitDialog.isShowing());
		assertFalse(home.isFinishing());
		// Each promo row must run the screen's own slideAnimation object.
		for (int row : new int[] { R.id.promolayout1, R.id.promolayout2, R.id.promolayout3 })
			assertSame(home.slideAnimation, dialog.findViewById(row).getAnimation());

		// Cancel opens this app's own store page, closes the dialog and keeps the screen.
		Intent own = click(dialog, R.id.cancel);
		assertEquals("ralrovel.hanumanlwp", own.getData().getQueryParameter("id"));
		assertFalse(Mainscreen.exitDialog.isShowing());
		assertFalse(home.isFinishing());

		home.onBackPressed();
		// Exit starts nothing, so click returns null, and finishes the screen.
		assertNull(click(Mainscreen.exitDialog.getWindow().getDecorView(), R.id.exit));
		assertTrue(home.isFinishing());
	}
}
