package anywheresoftware.b4a;

// Stand-in for the runtime's message boxes; this program opens none, so there is nothing to dismiss.
public class Msgbox {
	public static boolean isDismissing;
	/**
	 * Does nothing here; B4A closes the open message boxes.
	 */
	public static void dismiss(boolean all) {
	}
}
