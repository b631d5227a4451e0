/*
 * Home screen with buttons for the system live wallpaper picker, the Setting screen and store
 * pages, plus two banner ads and an interstitial countdown. onCreate builds the banners and the
 * shared adRequest, then creates adTimer and calls startAdTimer. When a connection is reported,
 * startAdTimer loads an interstitial and schedules UiRefreshTask every second. openStoreListing is
 * the common route to store pages, used both by onClick and by the promo listeners. Back does not
 * close the activity; it builds a full-screen promo dialog instead.
 */
package ralrovel.hanumanlwp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;

public class Mainscreen extends Activity implements View.OnClickListener {

	Button startButton, settingButton, moreAppsButton;
	LinearLayout frameOneLayout,frameTwoLayout,frameThreeLayout;
	Animation promoAnimation;
	AdView topAdView;	// ad : top of the screen
	AdView promoAdView;
	AdRequest adRequest;
	public ConnectionChecker connectionChecker;
	Timer adTimer;
	/**
	 * Static count of ticks, shared by all Mainscreen instances and reset to 0 by a shown ad, the
	 * 20-tick limit or stopAds.
	 */
	public static int adCount = 0;
	ProgressDialog loadingDialog;

	public static boolean promoShown = false;
	/**
	 * Static so it can be reached without an activity reference; each press of Back replaces it
	 * with a new dialog.
	 */
	public static AlertDialog exitDialog;
	Animation slideAnimation;

	AlertDialog.Builder dialogBuilder;
	Button cancelButton;
	Button exitButton;

	LinearLayout promoLayout1,promoLayout2,promoLayout3;


	LinearLayout promoOne,promoTwo, promoThree,promoFour, promoFive,promoSix,
	promoSeven,promoEight,promoNine;



	// interstitial...

	private InterstitialAd interstitialAd = null;


	/**
	 * Same tick rule as the other screens: show as soon as interstitialAd is loaded, or stop
	 * after 20 ticks.
	 */
	public void tickAdCounter() {
		try {

			adCount++;
			Log.e("adcount", adCount + "");

			// Null after onPause, onBackPressed or stopAds, so later ticks cannot show the ad.
			if ((interstitialAd != null)	&& interstitialAd.isLoaded()) {


				// Reset before the limit check, so a tick that shows the ad cannot also take the
				// 20-tick branch.
				adCount = 0;
				interstitialAd.show();
				adTimer.cancel();

				// ProgressDialog
				loadingDialog.dismiss();
				Log.e("showinterstitialad", "showinterstitialad");
			}
			// 20 unit = 20 sec.
			if (adCount == 20)
			{	
				// Tick 20 falls near 19050 ms, because the first tick comes after 50 ms and the
				// rest every 1000 ms.
				adCount = 0;
				adTimer.cancel();
				// ProgressDialog
				loadingDialog.dismiss();
			}


		} catch (Exception e) {
			// TODO: handle exception
		}


	}

	public void startAdTimer(long duration) {

		connectionChecker = new ConnectionChecker(this);
		// This cancel runs outside the try, so adTimer must already be non-null; onCreate creates
		// one just before calling this.
		adTimer.cancel();
		// A cancelled Timer cannot be reused, so a fresh one replaces it.
		adTimer = new Timer();

		try {




			if (connectionChecker.isConnected()) {
				loadInterstitial();

				// First run after 50 ms, then every 1000 ms, until tickAdCounter or stopAds
				// cancels the timer.
				adTimer.schedule(new UiRefreshTask(this),50,1000); 


			} else {

				this.runOnUiThread(new DismissDialogRunnable(this));
			}

		} catch (Exception e) {
			// TODO: handle exception
		}

	}


	public void loadInterstitial() {

		// Replaces any earlier ad. It loads with adRequest, which onCreate builds before calling
		// startAdTimer.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.string_idI));
		interstitialAd.loadAd(adRequest);
		AppAdListener callback = new AdCallbackHandler(this,this);
		interstitialAd.setAdListener(callback);

	}

	public void stopAds() {

		try {

			// Clearing the ad first means a queued tick finds null; the timer and dialog checks
			// allow for either being absent.
			interstitialAd = null;
			adCount = 0;

			if (adTimer != null)
				adTimer.cancel();

			if (loadingDialog != null)
				loadingDialog.dismiss();

		} catch (Exception e) {
			// TODO: handle exception
		}

	}


	void openStoreListing(String packageName) {
		try {
			String url = "market://details?id=" + packageName;
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		} catch (Exception e) {
			String url = "https://play.google.com/store/apps/details?id="
					+ packageName;
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		}
	}




	@Override
	public void onBackPressed() {

		// super.onBackPressed() is never called, so Back alone never finishes this activity.
		Log.d(getClass().getName(), "Back pressed!!!!");

		// Stops a countdown that is still running from showing the ad over the promo dialog.
		interstitialAd = null;


		// Inflated with no parent on every press, so each press builds a new view tree, new
		// listeners and a new dialog.
		View promotionView =  LayoutInflater.from(this).inflate(R.layout.promotion, null);
		dialogBuilder = new AlertDialog.Builder(this).setView(promotionView);

		cancelButton = promotionView.findViewById(R.id.cancel);
		exitButton = promotionView.findViewById(R.id.exit);

		promoLayout1 = promotionView.findViewById(R.id.promolayout1);
		promoLayout2 = promotionView.findViewById(R.id.promolayout2);
		promoLayout3 = promotionView.findViewById(R.id.promolayout3);

		// All three layouts receive the single Animation instance loaded in onCreate.
		promoLayout1.setAnimation(promoAnimation);
		promoLayout2.setAnimation(promoAnimation);
		promoLayout3.setAnimation(promoAnimation);

		promoOne = promotionView.findViewById(R.id.onee);
		promoTwo = promotionView.findViewById(R.id.twoo);
		promoThree = promotionView.findViewById(R.id.three);
		promoFour = promotionView.findViewById(R.id.four);
		promoFive = promotionView.findViewById(R.id.five);
		promoSix = promotionView.findViewById(R.id.six);
		promoSeven = promotionView.findViewById(R.id.seven);
		promoEight = promotionView.findViewById(R.id.eight);
		promoNine = promotionView.findViewById(R.id.nine);

		promoOne.setOnClickListener(new OpenLocketFramesListener(this));

		promoTwo.setOnClickListener(new OpenGirlsCameraListener(this));

		promoThree.setOnClickListener(new MirrorAppClickListener(this));
		// The carry bag, cloths, beach frame and mirror listeners each pass a fixed package id to
		// openStoreListing.
		promoFour.setOnClickListener(new CarryBagClickListener(this));


		promoFive.setOnClickListener(new ClothsClickListener(this));
		promoSix.setOnClickListener(new BeachFrameClickListener(this));


		promoSeven.setOnClickListener(new OpenBlueFluffyListener(this));
		promoEight.setOnClickListener(new OpenMyPhotoBlurListener(this));
		promoNine.setOnClickListener(new OpenKitesListener(this));


		exitButton.setOnClickListener(new ExitCancelListener(this));
		cancelButton.setOnClickListener(new OpenOwnPackageListener(this));

		exitDialog = dialogBuilder.create();

		WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

		// Starts from the window's current attributes so that only width and height change to fill
		// the screen.
		wmlp.copyFrom(exitDialog.getWindow().getAttributes());
		wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
		wmlp.height =WindowManager.LayoutParams.MATCH_PARENT;

		// A transparent window background, so only the inflated layout shows.
		exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		exitDialog.show();
		exitDialog.getWindow().setAttributes(wmlp);


	}

	@Override
	public void onClick(View v) {

		// The checks are separate ifs, but the ids differ, so at most one branch runs per click.
		if (v.getId() == R.id.start) {
			Intent intent = new Intent();
			
			try {
				// From Jelly Bean on, the change-live-wallpaper action preselects LiveWallpaper
				// through the component extra. If no activity handles it, the same intent is
				// retried as the generic chooser.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
					intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
							new ComponentName(Setting.class.getPackage().getName(), LiveWallpaper.class.getCanonicalName()));
					try {
						startActivityForResult(intent, 0);
					} catch (ActivityNotFoundException e) {
						intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
						startActivity(intent);
					}
				} else {
					// Older releases get only the generic chooser; if none exists, the click does
					// nothing.
					try {
						Intent setWallIntent = new Intent();
						setWallIntent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
						startActivity(setWallIntent);
					} catch (ActivityNotFoundException e) {

					}
				}
			} catch (Exception e) {
				// TODO: handle exception
			}
		}
		if (v.getId() == R.id.setting) {

			// Stops this screen's countdown first, so no interstitial from here appears over
			// Setting.
			stopAds();
			Intent intent = new Intent(Mainscreen.this, Setting.class);
			startActivity(intent);
		}
		if (v.getId() == R.id.moreapps) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// Falls back to the https page, like openStoreListing.
			intent.setData(Uri.parse("market://search?q=pub:AB+Experts"));
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				intent.setData(Uri.parse("https://play.google.com/store/search?q=pub:AB+Experts"));
				startActivity(intent);
			}
		}
		

		// These tiles on the main layout use the same store helper as the promo dialog tiles.
		if (v.getId() == R.id.onee1) {
			openStoreListing("ralrovel.faceprojecter");
		}

		if (v.getId() == R.id.twoo1) {
			openStoreListing("ralrovel.lveframes");
		}
		if (v.getId() == R.id.three1) {
			openStoreListing("ralrovel.cuffeecupframes");
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainscreen);

		topAdView = new AdView(this);
		topAdView.setAdUnitId(getResources().getString(R.string.String_idb));
		topAdView.setAdSize(AdSize.SMART_BANNER);

		// define ad listener to handle callbacks

		topAdView.setAdListener(new AppAdListener(this));

		// get reference to layout object and add ad view
		LinearLayout layout = findViewById(R.id.adtop);
		LayoutParams rlp = new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		layout.addView(topAdView, rlp);

		// Shared by both banners and the interstitial; it is built before startAdTimer because
		// loadInterstitial reads it.
		adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("79460B8ACFDB66840A5DB1FDA13E6213").build();

		topAdView.loadAd(adRequest);


		promoAdView = new AdView(this);
		promoAdView.setAdUnitId(getResources().getString(R.string.String_idb));
		promoAdView.setAdSize(AdSize.SMART_BANNER);

		// define ad listener to handle callbacks

		promoAdView.setAdListener(new AppAdListener(this));


		promoAdView.loadAd(adRequest);

		// Both fields hold the same Animation object, which onBackPressed later gives to the promo
		// layouts.
		promoAnimation = slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.somet);

		// Must exist before startAdTimer, which cancels the current timer before creating a new
		// one.
		adTimer = new Timer();
		startAdTimer(5000);


		moreAppsButton = findViewById(R.id.moreapps);
		startButton = findViewById(R.id.start);
		settingButton = findViewById(R.id.setting);
	

	
		// app other apps screen
		frameOneLayout = findViewById(R.id.onee1);
		frameTwoLayout = findViewById(R.id.twoo1);
		frameThreeLayout = findViewById(R.id.three1);

		// All six views are sent to this class's onClick, which tells them apart by id.
		moreAppsButton.setOnClickListener(this);
		startButton.setOnClickListener(this);
		settingButton.setOnClickListener(this);
		frameOneLayout.setOnClickListener(this);
		frameTwoLayout.setOnClickListener(this);
		frameThreeLayout.setOnClickListener(this);


	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		interstitialAd = null;
		// Non-null here, since onCreate creates the timer before anything else uses it.
		adTimer.cancel();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// With the ad cleared, a running countdown can no longer show it while this screen is in
		// the background.
		interstitialAd = null;
	}

	@Override
	protected void onResume() {
		

		super.onResume();
	}

	




}
