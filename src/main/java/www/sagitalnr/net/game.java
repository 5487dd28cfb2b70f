/*
 * An empty activity; getObject returns its class so callers can start it by class.
 */
package www.sagitalnr.net;

import android.app.Activity;

// The game screen, which Play starts; its own code is not part of this project.
public class game extends Activity {
	public static Class<?> getObject() {
		return game.class;
	}
}
