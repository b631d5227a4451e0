/*
 * Click handler for a promo tile in Mainscreen's back dialog; it opens one fixed store listing
 * through openStoreListing.
 */
package ralrovel.hanumanlwp;

import android.view.View;

// carry bag

class CarryBagClickListener implements View.OnClickListener {
	
	private final Mainscreen owner;
	
	CarryBagClickListener(Mainscreen owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.openStoreListing("ralrovel.carrybagframes");
	}
	
}
