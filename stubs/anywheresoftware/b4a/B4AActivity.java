package anywheresoftware.b4a;

// Stand-in for the runtime: marks an activity module.
public interface B4AActivity {
}
