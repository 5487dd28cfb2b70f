package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

// Stand-in for the runtime: wraps a label (a TextView).
public class LabelWrapper extends ViewWrapper<TextView> {
	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}
	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}
	public void setTypeface(Typeface typeface) {
		getObject().setTypeface(typeface);
	}
}
