package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

// Stand-in for the runtime's service helper: this program has no starter service.
public class ServiceHelper {
	public static class StarterHelper {
		// true: the activity goes on by itself
		public static boolean startFromActivity(BA ba, Runnable whenDone, boolean delayed) {
			return true;
		}
	}
}
