/*
 * The time zone is set before start() so the menu and every parse use Israel's clock; the day
 * strings are day/month/year.
 */
package www.sagitalnr.net;

import static org.junit.Assert.*;

import anywheresoftware.b4a.keywords.Common.DateTime;

import org.junit.Test;

import java.util.TimeZone;

// _checkifshabbat in each branch, with Haifa's sun from Astro: the day is passed as the date, the time as today's.
public class ShabbatTest extends MenuRun {
	private boolean at(String day, String time) throws Exception {
		return menu._checkifshabbat(DateTime.TimeParse(time + ":00"), DateTime.DateTimeParse(day, "12:00:00"));
	}

	@Test
	public void eachBranchWithHaifasSun() throws Exception {
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jerusalem"));
		start();
		// Rosh Hashana's first day, a festival on a Friday, a Saturday that is the eve of a festival: all day
		assertTrue(at("12/09/2026", "22:00"));
		assertTrue(at("11/06/2027", "10:00"));
		assertTrue(at("19/05/2029", "23:00"));
		// an ordinary Friday from sunset (16:36) less half a seasonal hour (49 min)
		assertFalse(at("18/12/2026", "15:55"));
		assertTrue(at("18/12/2026", "16:25"));
		// an ordinary Saturday until sunset (16:36) and a seasonal hour
		assertTrue(at("19/12/2026", "17:10"));
		assertFalse(at("19/12/2026", "17:45"));
		// the eve of Yom Kippur on a Sunday (sunset 18:39, 61 min), Yom Kippur on a Monday (18:38, 60 min)
		assertFalse(at("20/09/2026", "17:50"));
		assertTrue(at("20/09/2026", "18:25"));
		assertTrue(at("21/09/2026", "19:20"));
		assertFalse(at("21/09/2026", "20:00"));
		// An ordinary Tuesday night is not covered.
		assertFalse(at("15/12/2026", "23:00"));
	}
}
