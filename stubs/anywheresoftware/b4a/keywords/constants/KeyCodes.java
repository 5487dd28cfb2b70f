package anywheresoftware.b4a.keywords.constants;

import android.view.KeyEvent;

// Stand-in for the runtime's key code constants.
public class KeyCodes {
	public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
	public static final int KEYCODE_MENU = KeyEvent.KEYCODE_MENU;
}
