/*
 * Click handler for a promo tile in Mainscreen's back dialog; it opens one fixed store listing
 * through openStoreListing.
 */
package ralrovel.hanumanlwp;

import android.view.View;

class BeachFrameClickListener implements View.OnClickListener {
	
	private final Mainscreen owner;
	
	BeachFrameClickListener(Mainscreen owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.openStoreListing("ralrovel.beachiarframe");
	}
	
}
