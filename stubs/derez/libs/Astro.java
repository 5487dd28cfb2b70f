package derez.libs;

import com.kosherjava.zmanim.AstronomicalCalendar;
import com.kosherjava.zmanim.util.GeoLocation;

import java.text.SimpleDateFormat;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

// Stand-in for an astronomy library: the sun's times come from KosherJava zmanim.
public class Astro {
	// sunrise and sunset as local "HH:mm" on the given day and place, in a zone of the given hours
	public String[] Sun(int day, int month, int year, double lat, double lon, double zoneHours) {
		TimeZone zone = new SimpleTimeZone((int) Math.round(zoneHours * 3600000), "");
		AstronomicalCalendar c = new AstronomicalCalendar(new GeoLocation("", lat, lon, zone));
		c.getCalendar().set(year, month - 1, day);
		SimpleDateFormat f = new SimpleDateFormat("HH:mm");
		f.setTimeZone(zone);
		return new String[] {f.format(c.getSunrise()), f.format(c.getSunset())};
	}
	// the Julian day of the ticks, which are shifted by the zone's hours
	public double Julianday2(long ticks, double zoneHours) {
		return (ticks - zoneHours * 3600000) / 86400000d + 2440587.5;
	}
}
