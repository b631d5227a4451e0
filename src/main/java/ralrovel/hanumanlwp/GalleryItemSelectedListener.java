/*
 * Keeps Galleryac's selection state and preview image in step with the gallery. Each new selection
 * is stored and shown at once.
 */
package ralrovel.hanumanlwp;

import android.view.View;
import android.widget.AdapterView;

class GalleryItemSelectedListener implements AdapterView.OnItemSelectedListener {

	private final Galleryac owner;

	GalleryItemSelectedListener(Galleryac owner) {
		this.owner = owner;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		Galleryac.selectedIndex = position;
		// The position indexes thumbnails directly, so it must be 0 to 11, or this throws.
		owner.preview.setBackgroundResource(owner.thumbnails[position]);
			}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
