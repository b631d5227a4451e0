/*
 * Setting's select button handler: it stops Setting's countdown and dialog, then opens Galleryac,
 * so no interstitial from Setting appears over the gallery.
 */
package ralrovel.hanumanlwp;

import android.content.Intent;
import android.view.View;

class SettingGalleryClickListener implements View.OnClickListener {
	
	private final Setting owner;
	
	SettingGalleryClickListener(Setting owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.stopAds();
		Intent intent = new Intent(owner,Galleryac.class);
		owner.startActivity(intent);
		
	}

}
