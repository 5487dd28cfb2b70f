/*
 * Each test launches the menu through start(), then acts on it as a user would, by clicks, key
 * presses and idle time on the paused looper. It can also call a timer sub such as _runninja_tick
 * directly to force one step. The checks read the menu's view wrappers and static players, with
 * pixel sizes derived from the root width by perX.
 */
package www.sagitalnr.net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;

public class MenuTest extends MenuRun {
	/**
	 * Percent of the menu's root layout width, in pixels; e.g. 0.5 on a 480 px layout gives 2.4,
	 * cut to 2.
	 */
	private int perX(float percent) {
		return Common.PerXToCurrent(percent, m.activityBA);
	}
	private boolean running(Object view) {
		return ((AnimationDrawable) ((View) view).getBackground()).isRunning();
	}
	private void key(int code) {
		m.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		idle(500);
	}

	@Test
	public void menuOpens() {
		start();
		int w = m.layout.getWidth(), h = m.layout.getHeight();
		// Size factor of the screen against 1000 dip; on 480 x 800 px at density 1 it is 1.28, so
		// the exit panel should be 307 px wide.
		double f = (w + h) / Common.Density / 1000;
		assertEquals(w, m._panel3.getWidth());
		assertEquals(h, m._panel3.getHeight());
		assertEquals((int) (240 * f), m._exitpanel.getWidth());
		// Centred: with a 480 px width and a 307 px panel, left is 240 - 153 = 87.
		assertEquals((int) (w / 2.0 - m._exitpanel.getWidth() / 2), m._exitpanel.getLeft());
		assertEquals((int) (h / 2.0 - m._exitpanel.getHeight() / 2), m._exitpanel.getTop());
		assertTrue(menu._mp.getObject().isPlaying() && menu._mp.getObject().isLooping());
		assertEquals(14, ((AnimationDrawable) m._imageview1.getBackground()).getNumberOfFrames());
		assertEquals(6, ((AnimationDrawable) m._bird1.getBackground()).getNumberOfFrames());
		assertTrue(running(m._imageview1.getObject()) && running(m._bird1.getObject()));
		assertSame(menu._myfont.getObject(), m._exitbt2.getObject().getTypeface());
		assertEquals(0, menu._highscore);
		// The ad timer test shows that one tick takes this status from 2 to 0 and the next takes
		// it back.
		assertEquals(2, m._mwadinterstitial2.Status);
	}

	@Test
	public void highScoreIsReadFromTheScoreFile() throws Exception {
		// Written before start() so the menu finds it when it is created.
		File scores = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "scores.dat");
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(scores))) {
			out.writeInt(1234);
		}
		start();
		assertEquals(1234, menu._highscore);
	}

	@Test
	public void ninjaAndBirdRunLeftAndWrap() throws Exception {
		start();
		int ninja = m._imageview1.getLeft(), bird = m._bird1.getLeft();
		idle(100);
		// Over 100 ms the ninja must move at least three steps of 0.5%x, e.g. 6 px on a 480 px
		// layout, and the bird the same distance.
		int moved = ninja - m._imageview1.getLeft();
		assertTrue(moved >= 3 * perX(0.5f));
		assertEquals(bird - moved, m._bird1.getLeft());
		// With the bird 20%x past the left edge, one tick wraps both: the ninja to 120%x and the
		// bird one ninja width plus 5%x after it; on 480 px, 576 and 576 + width + 24.
		m._bird1.setLeft(-perX(20));
		menu._runninja_tick();
		assertEquals(perX(120), m._imageview1.getLeft());
		assertEquals(perX(120) + m._imageview1.getWidth() + perX(5), m._bird1.getLeft());
	}

	@Test
	public void playTurnsTheSwordThenStartsTheGame() {
		start();
		m._playlb.getObject().performClick();
		// The feedback comes at once, but the game starts only after a delay, so no activity is
		// started yet; 800 ms later it is the game screen.
		assertEquals(Color.YELLOW, m._playlb.getObject().getCurrentTextColor());
		assertTrue(menu._mpplay.getObject().isPlaying());
		assertNotNull(m._swordimg1.getObject().getAnimation());
		assertNull(nextStarted());
		idle(800);
		assertEquals(game.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void colourButtonsSwitchTheNinja() {
		start();
		// Tapping the ninja opens the colour panel; b2 and b3 pick ninjaanim2 and ninjaanim3, hide
		// the panel and leave only the chosen animation running.
		m._imageview1.getObject().performClick();
		assertTrue(m._colorpanel.getVisible());
		m._b2.getObject().performClick();
		assertFalse(m._colorpanel.getVisible());
		assertSame(m._ninjaanim2.getObject(), m._imageview1.getBackground());
		assertTrue(m._ninjaanim2.getObject().isRunning() && !m._ninjaanim.getObject().isRunning());
		m._b3.getObject().performClick();
		assertSame(m._ninjaanim3.getObject(), m._imageview1.getBackground());
		m._imageview1.getObject().performClick();
		// b4 closes the panel without changing the animation, and a tap on panel1 closes it too.
		m._b4.getObject().performClick();
		assertFalse(m._colorpanel.getVisible());
		assertSame(m._ninjaanim3.getObject(), m._imageview1.getBackground());
		m._imageview1.getObject().performClick();
		m._panel1.getObject().performClick();
		assertFalse(m._colorpanel.getVisible());
	}

	@Test
	public void soundButtonMutesAndUnmutes() {
		start();
		Drawable on = m._button5.getBackground();
		// The first click stops the music and swaps the button's background; the second starts the
		// music again.
		m._button5.getObject().performClick();
		assertFalse(menu._mp.getObject().isPlaying());
		assertNotSame(on, m._button5.getBackground());
		m._button5.getObject().performClick();
		assertTrue(menu._mp.getObject().isPlaying());
	}

	@Test
	public void shareRateAndMoreAppsStartTheirIntents() {
		start();
		m._button1.getObject().performClick();
		// Sharing goes through a chooser that wraps a SEND intent whose text holds the app's store
		// link.
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=www.sagitalnr.net"));
		m._button2.getObject().performClick();
		// Rating opens the market details URI of this package; more apps opens the Play Store
		// developer page.
		assertEquals("market://details?id=www.sagitalnr.net", nextStarted().getDataString());
		m._n4.getObject().performClick();
		assertTrue(nextStarted().getDataString().startsWith("https://play.google.com/store/apps/developer"));
	}

	@Test
	public void backOpensAndClosesTheExitBoxAndExitFinishes() {
		start();
		// Back opens the exit box, panel3, and a second back closes it.
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(m._panel3.getVisible());
		key(KeyEvent.KEYCODE_BACK);
		assertFalse(m._panel3.getVisible());
		m._imageview1.getObject().performClick();
		// With the colour panel open, the menu key closes it and does not open the exit box.
		key(KeyEvent.KEYCODE_MENU);
		assertFalse(m._colorpanel.getVisible());
		assertFalse(m._panel3.getVisible());
		key(KeyEvent.KEYCODE_MENU);
		// exitbt2, and a tap on panel3 itself, both close an open box; the 500 ms idle leaves room
		// for a delayed hide.
		m._exitbt2.getObject().performClick();
		idle(500);
		assertFalse(m._panel3.getVisible());
		key(KeyEvent.KEYCODE_BACK);
		m._panel3.getObject().performClick();
		idle(500);
		assertFalse(m._panel3.getVisible());
		key(KeyEvent.KEYCODE_BACK);
		m._exitbt1.getObject().performClick();
		// exitbt1 does not finish at once; only after 500 ms of idle is the activity finishing.
		assertFalse(m.isFinishing());
		idle(500);
		assertTrue(m.isFinishing());
	}

	@Test
	public void adTimerShowsAReadyAdElseLoadsOne() throws Exception {
		start();
		idle(5000);
		// The expected status after 5 s depends on menu._shabbat: it stays 2 when set and is 0
		// otherwise.
		assertEquals(menu._shabbat ? 2 : 0, m._mwadinterstitial2.Status);
		// From 2, one tick gives 0 and logs ad closed; from 0, the next tick gives 2 again.
		m._mwadinterstitial2.Status = 2;
		menu._adtimer_tick();
		assertEquals(0, m._mwadinterstitial2.Status);
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("ad closed")));
		menu._adtimer_tick();
		assertEquals(2, m._mwadinterstitial2.Status);
	}

	@Test
	public void pauseStopsAndResumeRestarts() {
		start();
		// While paused, 100 ms of idle leaves the ninja where it is, and the music, both
		// animations and the wake lock are off.
		controller.pause();
		idle(100);
		int ninja = m._imageview1.getLeft();
		idle(100);
		assertEquals(ninja, m._imageview1.getLeft());
		assertFalse(menu._mp.getObject().isPlaying());
		assertFalse(running(m._imageview1.getObject()) || running(m._bird1.getObject()));
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		// Resume restores all of them; the last check shows the ninja is not at 120%x 100 ms
		// later.
		controller.resume();
		idle(100);
		assertTrue(menu._mp.getObject().isPlaying());
		assertTrue(running(m._imageview1.getObject()) && running(m._bird1.getObject()));
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertNotEquals(perX(120), m._imageview1.getLeft());
	}

	@Test
	public void buttonAttributesFollowTheState() throws Exception {
		start();
		BitmapDrawable normal = new BitmapDrawable(), pressed = new BitmapDrawable();
		normal.setObject(new android.graphics.drawable.BitmapDrawable(m.getResources(), Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)));
		pressed.setObject(new android.graphics.drawable.BitmapDrawable(m.getResources(), Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)));
		// The background becomes a StateListDrawable in which pressed counts only together with
		// enabled; pressed alone or enabled alone gives the normal image.
		modmain._setbuttonattributes(m.activityBA, m._b1, normal, pressed, 20);
		StateListDrawable sld = (StateListDrawable) m._b1.getBackground();
		sld.setState(new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed});
		assertSame(pressed.getObject(), sld.getCurrent());
		sld.setState(new int[] {android.R.attr.state_pressed});
		assertSame(normal.getObject(), sld.getCurrent());
		sld.setState(new int[] {android.R.attr.state_enabled});
		assertSame(normal.getObject(), sld.getCurrent());
		assertEquals(Color.WHITE, m._b1.getObject().getCurrentTextColor());
		// 20 is in sp: at a scaledDensity of 1.5 the text is 30 px.
		assertEquals(20 * m.getResources().getDisplayMetrics().scaledDensity, m._b1.getObject().getTextSize(), 0.01);
	}

	@Test
	public void setAlphaChangesTheBackgroundAlpha() throws Exception {
		start();
		ConcreteViewWrapper v = new ConcreteViewWrapper();
		v.setObject(m._panel1.getObject());
		menu._setalpha(v, 100);
		assertEquals(100, ((ColorDrawable) m._panel1.getBackground()).getAlpha(), 1);
	}

	@Test
	public void designerScriptG1ScalesAtRate03() {
		start();
		TextView t = new TextView(m);
		m.layout.addView(t, new BALayout.LayoutParams(100, 200, 300, 400));
		ViewWrapperAndAnchor va = new ViewWrapperAndAnchor();
		va.vw = new ConcreteViewWrapper();
		va.vw.setObject(t);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		views.put("t", va);
		// The expected factor takes the layout as 1000 dip at rate 0.3: on 480 x 800 px at density
		// 1, f = 1 + 0.3 * 0.28 = 1.084, so left 100 becomes 108 and height 400 becomes 433.
		double f = 1 + 0.3 * ((m.layout.getWidth() + m.layout.getHeight()) / Common.Density / 1000 - 1);
		www.sagitalnr.net.designerscripts.LS_g1.LS_general(views, m.layout.getWidth(), m.layout.getHeight(), Common.Density);
		assertEquals((int) (100 * f), va.vw.getLeft());
		assertEquals((int) (400 * f), va.vw.getHeight());
	}
}
