package mobi.mindware.admob.interstitial;

import anywheresoftware.b4a.BA;

// Stand-in for an interstitial ad service: it shows no ad. LoadAd marks an ad ready (Status 2) and
// raises <event>_adloaded; Show raises <event>_adclosed and clears Status.
public class AdmobInterstitialsAds {
	public int Status;
	private String event;

	public void Initialize(BA ba, String eventName, String adUnitId) {
		event = eventName.toLowerCase(BA.cul);
	}
	public void LoadAd(final BA ba) {
		Status = 2;
		BA.handler.post(new Runnable() {
			public void run() {
				ba.raiseEvent(AdmobInterstitialsAds.this, event + "_adloaded");
			}
		});
	}
	public void Show(BA ba) {
		Status = 0;
		ba.raiseEvent(this, event + "_adclosed");
	}
}
