package anywheresoftware.b4a.objects;

// Stand-in for the runtime: wraps any view.
public class ConcreteViewWrapper extends ViewWrapper<android.view.View> {
}
