package flm.b4a.accelerview;

import android.graphics.Bitmap;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

import java.io.IOException;

// Stand-in for an image utilities library: loads, crops and scales bitmaps.
public class ImageUtils {
	// a width and height of -1 keep the bitmap's size
	public Bitmap LoadScaledBitmap(String dir, String name, int width, int height, boolean filter) throws IOException {
		Bitmap b = Common.LoadBitmap(dir, name).getObject();
		return width < 0 ? b : Bitmap.createScaledBitmap(b, width, height, filter);
	}
	public Bitmap Crop(BitmapWrapper bitmap, int left, int top, int width, int height) {
		return Bitmap.createBitmap(bitmap.getObject(), left, top, width, height);
	}
	public Bitmap CreateScaledBitmap(BitmapWrapper bitmap, int width, int height, boolean filter) {
		return Bitmap.createScaledBitmap(bitmap.getObject(), width, height, filter);
	}
}
