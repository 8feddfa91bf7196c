/*
 * Holds one Bitmap, reachable through a lazily created shared instance; the public constructor
 * also allows separate instances that hold their own image.
 */
package GetSet;

import android.graphics.Bitmap;

public class ImageGetSet {

	private static ImageGetSet instance = null;

	Bitmap image;

	public ImageGetSet() {

	}

	public static ImageGetSet getInstance() {
		if (instance == null) {
			instance = new ImageGetSet();
		}
		return instance;
	}

	public void setImage(Bitmap image) {
		this.image = image;
	}

	public Bitmap getImage() {
		return image;
	}

}
