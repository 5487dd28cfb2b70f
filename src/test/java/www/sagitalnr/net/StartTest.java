/*
 * One start() must show the menu with isFirst true. Running the process globals or main again must
 * keep the same player, because the flag is already set.
 */
package www.sagitalnr.net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class StartTest extends MenuRun {
	@Test
	public void mainOpensTheMenuAndRunsProcessGlobalsOnce() {
		start();
		assertSame(m, menu.mostCurrent);
		assertNotNull(m._playlb.getObject());
		Object player = menu._mp;
		main.initializeProcessGlobals();
		Robolectric.buildActivity(main.class).setup();
		assertSame(player, menu._mp);
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("** Activity (menu) Create, isFirst = true **")));
		// None of these menu log lines may appear.
		assertFalse(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.matches("menu (create|font|resume)")));
	}
}
