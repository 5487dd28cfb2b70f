package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

// Stand-in for the runtime: wraps an activity and its BALayout.
public class ActivityWrapper {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}
	/**
	 * eventName is ignored here; B4A raises the activity's own events, such as Click, under it.
	 */
	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
	}
	public void LoadLayout(String name, BA ba) throws Exception {
		LayoutBuilder.loadLayout(name, ba, this.ba.vg);
	}
	public void DisableAccessibility(boolean disable) {
		ba.vg.setImportantForAccessibility(disable ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
	}
	public void Finish() {
		ba.activity.finish();
	}
}
