package anywheresoftware.b4a.keywords;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.LinkedHashMap;

// Stand-in for the runtime's layout loader: reads assets/<name>.bal (plain JSON), binds each view to the
// activity's _<name> wrapper and runs the designer script LS_<name>.
public class LayoutBuilder {
	public static class ViewWrapperAndAnchor {
		public ViewWrapper<View> vw;
	}
	private static double rate;
	private static float layoutSize, screenSize;

	@SuppressWarnings("unchecked")
	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		JSONObject layout;
		// The B4A designer saves .bal files in a binary format that this loader cannot read; it
		// parses the file as JSON text, so a designer-made .bal file throws here.
		try (InputStream in = Common.File.open(Common.File.getDirAssets(), name + ".bal")) {
			layout = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
		}
		float d = Common.Density;
		layoutSize = layout.getInt("width") + layout.getInt("height");
		screenSize = (parent.getWidth() + parent.getHeight()) / d;
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		JSONArray list = layout.getJSONArray("views");
		for (int i = 0; i < list.length(); i++) {
			JSONObject o = list.getJSONObject(i);
			String type = o.getString("type");
			View v = type.equals("Panel") ? new BALayout(ba.context) : type.equals("Button") ? new Button(ba.context)
					: type.equals("Label") ? new TextView(ba.context) : new ImageView(ba.context);
			ViewGroup p = o.has("parent") ? (ViewGroup) views.get(o.getString("parent")).vw.getObject() : parent;
			p.addView(v, new BALayout.LayoutParams((int) (o.getInt("left") * d), (int) (o.getInt("top") * d),
					(int) (o.getInt("width") * d), (int) (o.getInt("height") * d)));
			if (o.has("text")) {
				TextView t = (TextView) v;
				t.setText(o.getString("text"));
				t.setTextSize((float) o.optDouble("textSize", 16));
				t.setTextColor((int) Long.parseLong(o.optString("textColor", "ff000000"), 16));
			}
			if (o.has("color"))
				v.setBackgroundColor((int) Long.parseLong(o.getString("color"), 16));
			v.setTag(o.opt("tag"));
			v.setVisibility(o.optBoolean("visible", true) ? View.VISIBLE : View.GONE);
			ViewWrapperAndAnchor va = new ViewWrapperAndAnchor();
			va.vw = (ViewWrapper<View>) ba.activity.getClass().getField("_" + o.getString("name")).get(ba.activity);
			va.vw.setObject(v);
			va.vw.Initialize(ba, o.optString("eventName", o.getString("name")));
			views.put(o.getString("name"), va);
		}
		try {
			Class.forName(ba.packageName + ".designerscripts.LS_" + name).getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
					.invoke(null, views, parent.getWidth(), parent.getHeight(), d);
		} catch (ClassNotFoundException e) {
		}
	}
	public static void setScaleRate(double r) {
		rate = r;
	}
	// scales each view by the ratio of the screen's size to the layout's, weakened by the rate
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double f = 1 + rate * (screenSize / layoutSize - 1);
		for (ViewWrapperAndAnchor va : views.values()) {
			ViewWrapper<View> v = va.vw;
			v.setLeft((int) (v.getLeft() * f));
			v.setTop((int) (v.getTop() * f));
			v.setWidth((int) (v.getWidth() * f));
			v.setHeight((int) (v.getHeight() * f));
			if (v.getObject() instanceof TextView) {
				TextView t = (TextView) v.getObject();
				t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * f));
			}
		}
	}
}
