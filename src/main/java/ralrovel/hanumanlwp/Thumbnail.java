/*
 * Holder that ties a gallery position to a drawable id and its bitmap, stored as given.
 */
package ralrovel.hanumanlwp;

import android.graphics.Bitmap;

public class Thumbnail {
	
	int position;
	int resourceId;
	Bitmap bitmap;

	Thumbnail(int position, int resourceId, Bitmap bitmap) {
		this.position = position;
		this.resourceId = resourceId;
		this.bitmap = bitmap;
	}

}
