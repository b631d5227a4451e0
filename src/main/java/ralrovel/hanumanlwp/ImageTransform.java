package ralrovel.hanumanlwp;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * One falling word or flower sprite: position, bitmap, fall speed, matrix, rotation and rotation
 * speed. The constructor stores them as given, without validation.
 */
public class ImageTransform {
	
	int x;
	int y;
	Bitmap bitmap;
	int fallSpeed;
	Matrix matrix;
	int rotation;
	int rotationSpeed;

	ImageTransform(int x, int y, Bitmap bitmap, int fallSpeed,
			Matrix matrix, int rotation, int rotationSpeed) {

		this.x = x;
		this.y = y;
		this.bitmap = bitmap;
		this.fallSpeed = fallSpeed;
		this.matrix = matrix;
		this.rotation = rotation;
		this.rotationSpeed = rotationSpeed;
	}

}
