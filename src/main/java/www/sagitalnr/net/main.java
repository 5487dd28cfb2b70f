/*
 * onCreate only forwards to menu and finishes; initializeProcessGlobals is left to its callers.
 * The flag is set before the calls, so after a failing call a later one returns at once and is not
 * retried.
 */
package www.sagitalnr.net;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

// The launcher: it runs the modules' process globals once and opens the menu.
public class main extends Activity {
	static boolean processGlobalsRun = false;

	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		processGlobalsRun = true;
		try {
			menu._process_globals();
			modmain._process_globals();
			hebrewcalendarutils._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(this, menu.class));
		// Finishing removes the launcher from the back stack, so leaving menu does not return to
		// it.
		finish();
	}
}
