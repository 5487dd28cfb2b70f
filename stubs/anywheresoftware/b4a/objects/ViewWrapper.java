package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

// Stand-in for the runtime: the base of the view wrappers; positions are the BALayout's, in pixels.
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	// a click raises <eventName>_click, with the view as the sender
	public void Initialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_click";
		if (eventName.length() > 0)
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, event);
				}
			});
	}
	private BALayout.LayoutParams lp() {
		return (BALayout.LayoutParams) getObject().getLayoutParams();
	}
	public int getLeft() {
		return lp().left;
	}
	public void setLeft(int left) {
		lp().left = left;
		getObject().requestLayout();
	}
	public int getTop() {
		return lp().top;
	}
	public void setTop(int top) {
		lp().top = top;
		getObject().requestLayout();
	}
	public int getWidth() {
		return lp().width;
	}
	public void setWidth(int width) {
		lp().width = width;
		getObject().requestLayout();
	}
	public int getHeight() {
		return lp().height;
	}
	public void setHeight(int height) {
		lp().height = height;
		getObject().requestLayout();
	}
	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}
	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}
	public Object getTag() {
		return getObject().getTag();
	}
	public Drawable getBackground() {
		return getObject().getBackground();
	}
	public void setBackground(Drawable background) {
		getObject().setBackground(background);
	}
	public void SendToBack() {
		ViewGroup parent = (ViewGroup) getObject().getParent();
		parent.removeView(getObject());
		parent.addView(getObject(), 0);
	}
}
