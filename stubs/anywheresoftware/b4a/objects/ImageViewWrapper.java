package anywheresoftware.b4a.objects;

import android.view.Gravity;
import android.widget.ImageView;

// Stand-in for the runtime: wraps an ImageView; Gravity FILL stretches the image.
public class ImageViewWrapper extends ViewWrapper<ImageView> {
	public void setGravity(int gravity) {
		getObject().setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER);
	}
}
