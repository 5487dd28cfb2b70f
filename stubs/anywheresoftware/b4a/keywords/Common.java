package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

// Stand-in for the runtime's keywords: the constants and helpers that the generated code calls.
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static float Density = 1;

	public static class Colors {
		public static final int White = Color.WHITE;
		public static final int Black = Color.BLACK;
		public static int RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}
	}
	public static class Gravity {
		public static final int FILL = android.view.Gravity.FILL;
	}
	public static class KeyCodes extends anywheresoftware.b4a.keywords.constants.KeyCodes {
	}
	public static class Typeface {
		public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
		public static android.graphics.Typeface LoadFromAssets(String name) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), name);
		}
	}
	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}
		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}
		/**
		 * For the assets folder this looks for a file named AssetsDir on disk and so gives false,
		 * while B4A checks the packaged assets.
		 */
		public static boolean Exists(String dir, String name) {
			return new java.io.File(dir, name).exists();
		}
		// opens a file of a folder, or of the assets
		public static InputStream open(String dir, String name) throws IOException {
			return dir.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(name) : new FileInputStream(new java.io.File(dir, name));
		}
	}
	// ticks are epoch milliseconds, read in the default time zone
	public static class DateTime {
		private static String dateFormat = "MM/dd/yyyy";
		private static final String timeFormat = "HH:mm:ss";
		public static void setDateFormat(String format) {
			dateFormat = format;
		}
		public static long getNow() {
			return System.currentTimeMillis();
		}
		public static String Date(long ticks) {
			return new SimpleDateFormat(dateFormat).format(ticks);
		}
		public static String Time(long ticks) {
			return new SimpleDateFormat(timeFormat).format(ticks);
		}
		public static long DateTimeParse(String date, String time) throws ParseException {
			return new SimpleDateFormat(dateFormat + " " + timeFormat).parse(date + " " + time).getTime();
		}
		// the given time, today
		public static long TimeParse(String time) throws ParseException {
			return DateTimeParse(Date(getNow()), time);
		}
		private static int get(long ticks, int field) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(ticks);
			return c.get(field);
		}
		public static int GetDayOfWeek(long ticks) {
			return get(ticks, Calendar.DAY_OF_WEEK);
		}
		public static int GetDayOfMonth(long ticks) {
			return get(ticks, Calendar.DAY_OF_MONTH);
		}
		public static int GetMonth(long ticks) {
			return get(ticks, Calendar.MONTH) + 1;
		}
		public static int GetYear(long ticks) {
			return get(ticks, Calendar.YEAR);
		}
		public static int GetMinute(long ticks) {
			return get(ticks, Calendar.MINUTE);
		}
		public static double GetTimeZoneOffsetAt(long ticks) {
			return TimeZone.getDefault().getOffset(ticks) / 3600000d;
		}
	}
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getWidth());
	}
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getHeight());
	}
	public static BitmapWrapper LoadBitmap(String dir, String name) throws IOException {
		BitmapWrapper b = new BitmapWrapper();
		try (InputStream in = File.open(dir, name)) {
			b.setObject(BitmapFactory.decodeStream(in));
		}
		return b;
	}
	// starts an activity given by its module class, its name or an intent
	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(ba.context,
				activity instanceof Class ? (Class<?>) activity : Class.forName(ba.packageName + "." + String.valueOf(activity).toLowerCase(BA.cul)));
		ba.context.startActivity(i);
	}
	public static Object Sender(BA ba) {
		return ba.getSender();
	}
	public static void Log(String message) {
		Log.i("B4A", message);
	}
}
