package anywheresoftware.b4a.agraham.reflection;

// Stand-in for the reflection library: calls a one-argument method on Target.
public class Reflection {
	public Object Target;

	// type "java.lang.int" stands for int
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		boolean isInt = type.equals("java.lang.int");
		return Target.getClass().getMethod(method, isInt ? int.class : Class.forName(type)).invoke(Target, isInt ? (Object) Integer.valueOf(arg) : arg);
	}
}
