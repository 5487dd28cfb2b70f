/*
 * Turns a tick value into a Hebrew date and answers festival questions about that date with the
 * KosherJava JewishCalendar. _hebdatefromgregdate fills a _hebdatetype, which the checks take back
 * in. _calendar rebuilds a calendar from it under Israel's rules.
 */
package www.sagitalnr.net;

import com.kosherjava.zmanim.hebrewcalendar.JewishCalendar;

public class hebrewcalendarutils {

public static class _hebdatetype {
public boolean IsInitialized;
public int Year;
public int Month;
public int Day;
public void Initialize() {
IsInitialized = true;
Year = 0;
Month = 0;
Day = 0;
}
}
    static public String _process_globals() throws Exception {
		return "";
	}
/**
 * The Hebrew date of the day of the ticks (months as JewishCalendar counts them, Nisan = 1).
 */
public static _hebdatetype  _hebdatefromgregdate(anywheresoftware.b4a.BA _ba,long _ticks) throws Exception{
// The civil day of the ticks is taken as it is, so the Hebrew day changes at midnight, not at
// nightfall.
JewishCalendar _jc = new JewishCalendar(new java.util.Date(_ticks));
_hebdatetype _hd = new _hebdatetype();
_hd.Initialize();
_hd.Year = _jc.getJewishYear();
_hd.Month = _jc.getJewishMonth();
_hd.Day = _jc.getJewishDayOfMonth();
return _hd;
}
private static JewishCalendar _calendar(_hebdatetype _hd) {
JewishCalendar _jc = new JewishCalendar(_hd.Year,_hd.Month,_hd.Day);
// Israel keeps one festival day where the diaspora keeps two, so without this the second days
// would also count.
_jc.setInIsrael(true);
return _jc;
}
public static boolean  _isroshhashana1(anywheresoftware.b4a.BA _ba,_hebdatetype _hd) throws Exception{
return _hd.Month==JewishCalendar.TISHREI && _hd.Day==1;
}
/**
 * A festival day on which work is forbidden, as kept in Israel.
 */
public static boolean  _isyomholiday(anywheresoftware.b4a.BA _ba,_hebdatetype _hd) throws Exception{
return _calendar(_hd).isYomTovAssurBemelacha();
}
/**
 * The day before such a festival.
 */
public static boolean  _iserevholiday(anywheresoftware.b4a.BA _ba,_hebdatetype _hd) throws Exception{
return _calendar(_hd).isErevYomTov();
}
}
