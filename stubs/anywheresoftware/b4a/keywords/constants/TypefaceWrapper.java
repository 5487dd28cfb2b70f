package anywheresoftware.b4a.keywords.constants;

import anywheresoftware.b4a.AbsObjectWrapper;

// Stand-in for the runtime: wraps a Typeface.
public class TypefaceWrapper extends AbsObjectWrapper<android.graphics.Typeface> {
}
