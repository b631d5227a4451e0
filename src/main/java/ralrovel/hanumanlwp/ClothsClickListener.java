/*
 * Click handler for a promo tile in Mainscreen's back dialog; it opens one fixed store listing
 * through openStoreListing.
 */
package ralrovel.hanumanlwp;

import android.view.View;

// cloths..

class ClothsClickListener implements View.OnClickListener {
	
	private final Mainscreen owner;
	
	ClothsClickListener(Mainscreen owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.openStoreListing("ralrovel.cloths");
	}
	
}
