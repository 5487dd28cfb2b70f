package anywheresoftware.b4a.objects;

// Stand-in for the runtime: wraps a panel (a BALayout).
public class PanelWrapper extends ViewWrapper<android.view.ViewGroup> {
}
