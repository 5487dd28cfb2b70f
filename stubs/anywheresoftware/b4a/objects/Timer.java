package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

// Stand-in for the runtime: a timer on the main thread that raises <eventName>_tick.
public class Timer implements Runnable {
	private BA ba;
	private String event;
	private long interval;
	private boolean enabled;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.event = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
		setEnabled(false);
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		BA.handler.removeCallbacks(this);
		if (enabled)
			BA.handler.postDelayed(this, interval);
	}
	public void setInterval(long interval) {
		this.interval = interval;
		setEnabled(enabled);
	}
	public void run() {
		BA.handler.postDelayed(this, interval);
		ba.raiseEvent(this, event);
	}
}
