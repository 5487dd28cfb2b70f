/*
 * Each test calls start() first; it resets static fields that would otherwise carry over from the
 * previous test in the same process.
 */
package www.sagitalnr.net;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

// Starts the program as Android would: main, then the menu that it opens, in a fresh process state.
@RunWith(RobolectricTestRunner.class)
public abstract class MenuRun {
	ActivityController<menu> controller;
	menu m;

	void start() {
		// Gives every media source a default MediaInfo, since Robolectric's player rejects a data
		// source that has none.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		menu.isFirst = true;
		main.processGlobalsRun = false;
		main launcher = Robolectric.buildActivity(main.class).setup().get();
		Intent next = shadowOf(launcher).getNextStartedActivity();
		controller = Robolectric.buildActivity(menu.class, next).setup();
		m = controller.get();
		// Advances the paused main looper 100 ms so the timers and posts from creation run.
		idle(100);
	}
	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
	Intent nextStarted() {
		return shadowOf(m).getNextStartedActivity();
	}
}
