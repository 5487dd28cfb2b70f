package anywheresoftware.b4a;

// Stand-in for the runtime: an item of an activity's options menu.
public class B4AMenuItem {
	public String title;
	public android.graphics.drawable.Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
