package ralrovel.hanumanlwp;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bundles source offset, bitmap, rotation, matrix and target size. The constructor stores them as
 * given, without validation.
 */
public class ImageTransform {
	
	int srcX;
	int srcY;
	Bitmap bitmap;
	int rotation;
	Matrix matrix;
	int dstWidth;
	int dstHeight;

	ImageTransform(int srcX, int srcY, Bitmap bitmap, int rotation,
			Matrix matrix, int dstWidth, int dstHeight) {

		this.srcX = srcX;
		this.srcY = srcY;
		this.bitmap = bitmap;
		this.rotation = rotation;
		this.matrix = matrix;
		this.dstWidth = dstWidth;
		this.dstHeight = dstHeight;
	}

}
