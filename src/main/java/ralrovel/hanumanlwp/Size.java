/*
 * Plain holder for a width and height pair, stored as given.
 */
package ralrovel.hanumanlwp;

public class Size {
	
	int width;
	int height;

	Size(int width, int height) {
		this.width = width;
		this.height = height;
	}

}
