/*
 * Settings screen that previews the background saved under backpos in the "background" preferences
 * and opens Galleryac to choose another. onCreate reads backpos, decodes the matching drawable
 * into the preview, adds a banner, builds adRequest and calls startAdTimer. onStart reads and
 * decodes again, so returning to this screen shows any changed choice. When a connection is
 * reported, startAdTimer loads an interstitial, shows a loading dialog and ticks once a second
 * through PreviewTimerTask until tickAdCounter shows the ad or gives up after 10 ticks.
 */
package ralrovel.hanumanlwp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;

public class Setting extends Activity {
	
	ImageView previewView;
	SharedPreferences prefs;
	Bitmap previewBitmap;
	
	Button selectButton;
	/**
	 * Index into thumbnails; a stored backpos outside 0 to 11 throws when the preview is decoded.
	 */
	int backgroundPos;
	AdView bannerAd;
	/**
	 * Static tick count, shared by all Setting instances and reset by a shown ad, the 10-tick
	 * limit or stopAds.
	 */
	public static int adCount = 0;
	
	AdRequest adRequest;
	public ConnectionChecker connectionChecker;
	Timer adTimer;
	ProgressDialog loadingDialog;
	


	/**
	 * Same twelve ids, in the same order, as Galleryac's list.
	 */
	public Integer[] thumbnails  =
	      {
			 R.drawable.hanuman_1,R.drawable.hanuman_2,R.drawable.hanuman_3,
			 R.drawable.hanuman_4,R.drawable.hanuman_5,R.drawable.hanuman_6,
			 R.drawable.hanuman_7,R.drawable.hanuman_8,R.drawable.hanuman_9,
			 R.drawable.hanuman_10,R.drawable.hanuman_11,R.drawable.hanuman_12
	      };	

			// interstitial...
		
		private InterstitialAd interstitialAd = null;
		
		public void tickAdCounter()
		{
			try {

				adCount++;
				Log.e("adcount", adCount + "");


				// Null after onPause, onBackPressed or stopAds, so ticks then only count toward
				// the limit.
				if ((interstitialAd != null)	&& interstitialAd.isLoaded()) {


					// Reset before the limit check, so a tick that shows the ad skips the give-up
					// branch.
					adCount = 0;
					interstitialAd.show();
					adTimer.cancel();

					// ProgressDialog
					loadingDialog.dismiss();
					Log.e("showinterstitialad", "showinterstitialad");
				}
				// 10 unit = 10 sec.
				if (adCount == 10)
				{	
					// The limit here is 10: ticks land at 50 ms and then every 1000 ms, so tick 10
					// comes at 9050 ms (50 + 9*1000).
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
			// Created before the connectivity check, so onDestroy always has a timer to cancel.
			adTimer = new Timer();
			try {

				if (connectionChecker.isConnected()) {
					loadInterstitial();
					// show ProgressDialog here.

					loadingDialog = ProgressDialog
							.show(this, "", "Loading.....",false, false);
					adTimer.schedule(new PreviewTimerTask(this),50,1000); 

				} else {

					// Called from onCreate on the UI thread, so runOnUiThread runs this at once;
					// no dialog exists on this path, which the runnable's null check allows for.
					this.runOnUiThread(new DismissLoadingRunnable(this));
				}

			} catch (Exception e) {
				// TODO: handle exception
			}

		}
		
		/**
		 * Uses SettingAdListener, which logs when an ad loads.
		 */
		public void loadInterstitial() {

			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getResources().getString(R.string.string_idI));
			// Reads the adRequest that onCreate builds before calling startAdTimer.
			interstitialAd.loadAd(adRequest);
			SettingAdListener callback = new SettingAdListener(this,this);
			interstitialAd.setAdListener(callback);

		}

		public void stopAds() {

			try {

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
		@Override
		public void onBackPressed() {

			// Stopped before super finishes the activity, so neither the dialog nor a later tick
			// outlives the screen.
			stopAds();
			super.onBackPressed();

			interstitialAd = null;

		}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		
		prefs = getSharedPreferences("background", MODE_PRIVATE);
		previewView = findViewById(R.id.previewimg);
		
		// Default 2 selects the third drawable, hanuman_3, when no backpos has been saved.
		backgroundPos = prefs.getInt("backpos", 2);
		
		previewBitmap = BitmapFactory.decodeResource(getResources(),
		thumbnails[backgroundPos]);
		previewView.setImageBitmap(previewBitmap);
		
		selectButton = findViewById(R.id.selectgaery);
		
		bannerAd = new AdView(this); 
		bannerAd.setAdUnitId(getResources().getString(R.string.String_idb));
		bannerAd.setAdSize(AdSize.BANNER);

		//define ad listener to handle callbacks

		bannerAd.setAdListener(new AppAdListener(this));

		//get reference to layout object and add ad view
		LinearLayout layout = findViewById(R.id.adtop);
		LayoutParams rlp = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		layout.addView(bannerAd, rlp);

		adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("79460B8ACFDB66840A5DB1FDA13E6213").build();

		bannerAd.loadAd(adRequest);

		// Called after adRequest is built, since loadInterstitial depends on it.
		startAdTimer(5000);
		
		selectButton.setOnClickListener(new SettingGalleryClickListener(this));
		
	}



@Override
protected void onDestroy() {
	super.onDestroy();
	interstitialAd = null;
	// Non-null because startAdTimer always creates the timer.
	adTimer.cancel();
}
@Override
protected void onPause() {
	
	// Cleared before super; a running countdown then counts to 10 and closes the dialog without
	// showing the ad.
	interstitialAd = null;
	
	super.onPause();
}

@Override
protected void onResume() {
	super.onResume();
}

@Override
protected void onStart() {
	super.onStart();
	// onStart also runs right after onCreate, so on first launch the preview is decoded twice; on
	// a return to this screen it picks up any backpos change.
	backgroundPos = prefs.getInt("backpos", 2);
	previewBitmap = BitmapFactory.decodeResource(getResources(),
			thumbnails[backgroundPos]);
	previewView.setImageBitmap(previewBitmap);
}

}
