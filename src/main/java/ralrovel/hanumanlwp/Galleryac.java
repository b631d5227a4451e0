/*
 * Gallery screen that previews twelve bundled images and records which one is selected. onCreate
 * adds a banner, builds the shared adRequest and calls startAdTimer. When a connection is
 * reported, startAdTimer loads an interstitial, shows a loading dialog and ticks once a second
 * through GalleryTimerTask until tickAdCounter shows the ad or gives up. Selecting an item stores
 * its index in the static selectedIndex and swaps the preview. Back opens a dialog with three
 * choices, each handled by its own listener.
 */
package ralrovel.hanumanlwp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;

public class Galleryac extends Activity  {
	
	
	
	 Gallery gallery;
	 /**
	  * The same "background" preference file that Setting reads its backpos key from.
	  */
	 SharedPreferences prefs;
	 SharedPreferences.Editor prefsEditor;
	 Context appContext;
	 /**
	  * Static, so the last selected position survives this instance and is read through the class;
	  * it is 0 until the gallery reports a selection.
	  */
	 public static int selectedIndex;
	 ImageView preview;
	 AdView bannerAd;
	 /**
	  * Static count of ticks, shared by all Galleryac instances; it returns to 0 when an ad shows,
	  * when the limit is hit or when stopAds runs.
	  */
	 public static int adCount = 0;
	 AdRequest adRequest;
	 public ConnectionChecker connectionChecker;
	 Timer adTimer;
	 private ProgressDialog loadingDialog;

	
	  /**
	   * Twelve drawable ids indexed by gallery position 0 to 11; Setting keeps the same ids in the
	   * same order.
	   */
	  public Integer[] thumbnails  =
	      {
			 R.drawable.hanuman_1,R.drawable.hanuman_2,R.drawable.hanuman_3,
			 R.drawable.hanuman_4,R.drawable.hanuman_5,R.drawable.hanuman_6,
			 R.drawable.hanuman_7,R.drawable.hanuman_8,R.drawable.hanuman_9,
			 R.drawable.hanuman_10,R.drawable.hanuman_11,R.drawable.hanuman_12
	      };	
		MediaPlayer mediaPlayer = new MediaPlayer();
	
		// interstitial...
		
		private InterstitialAd interstitialAd = null;
		
		/**
		 * Runs once per timer tick on the UI thread. It shows the interstitial as soon as it is
		 * loaded; otherwise it gives up after 20 ticks. Either way the timer stops and the loading
		 * dialog closes.
		 */
		public void tickAdCounter()
		{
			try {

				adCount++;
				Log.e("adcount", adCount + "");


				// interstitialAd is null after onPause or stopAds, so from then on ticks only
				// count toward the limit.
				if ((interstitialAd != null)	&& interstitialAd.isLoaded()) {


					// Reset before the limit check below, so a tick that shows the ad never also
					// takes the give-up branch.
					adCount = 0;
					interstitialAd.show();
					// A cancelled Timer cannot be scheduled again, which is why startAdTimer
					// builds a new one on each call.
					adTimer.cancel();

					// ProgressDialog
					loadingDialog.dismiss();
					Log.e("showinterstitialad", "showinterstitialad");
				}
				// 20 unit = 20 sec.
				if (adCount == 20)
				{	
					// Reached only if no ad was shown. The first tick comes at 50 ms and then one
					// every 1000 ms, so tick 20 lands near 19050 ms (50 + 19*1000).
					adCount = 0;
					adTimer.cancel();
					// ProgressDialog
					loadingDialog.dismiss();
				}

			} catch (Exception e) {
				// TODO: handle exception
			}

		}
		public void startAdTimer(long duration)
		{
			connectionChecker = new ConnectionChecker(this);
			// The timer is created before the connectivity check, so onDestroy always has a timer
			// to cancel, even offline.
			adTimer = new Timer();
			try {

				// Offline, nothing loads, and no dialog or tick starts.
				if (connectionChecker.isConnected()) {
					// The load is only requested here; tickAdCounter later polls isLoaded()
					// instead of waiting for a callback.
					loadInterstitial();
					// show ProgressDialog here.

					loadingDialog = ProgressDialog
							.show(this, "", "Loading.....",false, false);
					adTimer.schedule(new GalleryTimerTask(this),50,1000); 


				}
			

			} catch (Exception e) {
				// TODO: handle exception
			}

		}
		
		public void loadInterstitial() {

			// Each call replaces any earlier ad. It reads adRequest, so onCreate must build
			// adRequest before calling startAdTimer, as it does.
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getResources().getString(R.string.string_idI));
			interstitialAd.loadAd(adRequest);
			AppAdListener callback = new GalleryAdView(this,this);
			interstitialAd.setAdListener(callback);

		}

		public void stopAds() {

			try {

				// The ad is dropped first so that a tick already queued sees null and cannot show
				// it; a failure in any step silently skips the rest.
				interstitialAd = null;
				adCount = 0;

				// The null checks let stopAds run before a timer exists, or when the offline path
				// made no dialog.
				if (adTimer != null)
					adTimer.cancel();

				if (loadingDialog != null)
					loadingDialog.dismiss();

			} catch (Exception e) {
				// TODO: handle exception
			}

		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		gallery = findViewById(R.id.gallery1);
		appContext = getApplicationContext();
		prefs = getSharedPreferences("background", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		preview = findViewById(R.id.imgid);

		bannerAd = new AdView(this); 
		bannerAd.setAdUnitId(getResources().getString(R.string.String_idb));
		bannerAd.setAdSize(AdSize.BANNER);

		//define ad listener to handle callbacks

		bannerAd.setAdListener(new AppAdListener(this));

		//get reference to layout object and add ad view
		LinearLayout layout = findViewById(R.id.adtop);
		LayoutParams rlp = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		layout.addView(bannerAd, rlp);

		// One request serves the banner and every interstitial load, so it must exist before
		// either of them loads.
		adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("79460B8ACFDB66840A5DB1FDA13E6213").build();

		bannerAd.loadAd(adRequest);

		startAdTimer(5000);

		gallery.setSpacing(1);
		gallery.setAdapter(new HanumanImageAdapter(this,this));
		gallery.setOnItemSelectedListener(new GalleryItemSelectedListener(this));
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// adTimer is non-null here because startAdTimer creates it before its connectivity check.
		interstitialAd = null;
		adTimer.cancel();
		// Frees the player created when the field was initialised; it must not be used after this.
		mediaPlayer.release();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK)
			 {
		      AlertDialog dialog = new AlertDialog.Builder(this).create();
		      dialog.setTitle("Select Background");
		      dialog.setMessage("Do you want to set this Image as Live wallpaper Bakground?");
		      // The Yes label sits on the negative slot, Cancel on the positive slot and No on the
		      // neutral slot; each listener receives this activity.
		      dialog.setButton(AlertDialog.BUTTON_NEGATIVE,"Yes",new SaveBackPosExitListener(this));
		      dialog.setButton(AlertDialog.BUTTON_POSITIVE,"Cancel",new DismissDialogListener(this));
		      dialog.setButton(AlertDialog.BUTTON_NEUTRAL,"No",new DismissAndFinishListener(this));
		      dialog.show();

		        // true : if we dont want to do anything with back button
		        // false : to execute button default working
		        return false;
		    }
		return false;
	}


	@Override
	protected void onPause() {
		super.onPause();
		// With the ad cleared, a running countdown can no longer show it while the screen is away;
		// it simply counts to its limit and closes the dialog.
		interstitialAd = null;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	

	}
