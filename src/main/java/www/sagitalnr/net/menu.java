/*
 * Runs the app's main menu screen on the BA runtime. The Android lifecycle callbacks at the top
 * forward into BA events, and the static underscore methods below are the handlers those events
 * reach. onCreate builds the layout, WaitForLayout polls until it is measured, and
 * afterFirstLayout then creates the per-activity BA, runs the globals and raises activity_create
 * and activity_resume in that order. Handlers share state through the static mostCurrent instance
 * and static fields, so they only work once an instance has passed its first layout. The menu
 * animates a running ninja and a bird, plays music, shows interstitial ads on a timer unless
 * _checkifshabbat returns true, and starts the game when the play label's sword spin ends.
 */
package www.sagitalnr.net;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class menu extends Activity implements B4AActivity{
	/**
	 * The instance that handlers reach through static access. It is set in onCreate and onResume
	 * and cleared in onPause, so it is null between a pause and the next resume, and handlers that
	 * dereference it must not run then.
	 */
	public static menu mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout. onCreate resets it to false so each new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first instance finishes afterFirstLayout. It decides whether onCreate
	 * builds processBA, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created only by the first onCreate and reused by every later instance, so it
	 * outlives single activities.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this layout. It is null until afterFirstLayout, which is how
	 * onResume tells a fresh create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu; it stays
     * null when no item was added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak pointer to an instance that paused without finishing, so the next onCreate can finish
     * it and only one menu stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of subExists for activity_keypress. Null means the lookup has not run yet, so
     * it happens once per instance, on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first instance makes processBA and loads the handler methods of this class. Later
        // instances skip this and instead finish a stale earlier instance if one is still
        // referenced.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "www.sagitalnr.net", "www.sagitalnr.net.menu");
			processBA.loadHtSubs(this.getClass());
	        // The density is given to BALayout once per process; for example, a screen with twice
	        // the baseline pixels per dp reports 2.0.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The comparison with this keeps a recreated instance from finishing itself when the
			// reference points back at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (menu).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Both window changes come before setContentView below, because Android rejects
		// requestFeature after content has been set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        // Clears the activity BA until afterFirstLayout stores the new one, so in the meantime the
        // shared process BA does not point at a previous instance's BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so WaitForLayout waits for this instance's layout even when an earlier instance
		// already finished its first layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The runnable is posted after 5 ms only when startFromActivity returns true.
        // WaitForLayout then reposts itself every 5 ms until the layout has a width.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls from the main handler rather than waiting for a layout callback. It stops quietly when
	 * the first layout was already handled or when no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// the layout has not been measured yet, try again shortly
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pinning the layout params to the measured size keeps the root view at its first
			// size, so the percent-based positions computed later stay consistent.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * Does the work that needs a measured layout; the mostCurrent check drops calls for an
	 * instance that was already replaced. Globals must be initialized before activity_create is
	 * raised, because _activity_create dereferences the fields that _globals allocates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "www.sagitalnr.net", "www.sagitalnr.net.menu");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the static id counter in ViewWrapper before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The extra SHELL and CREATE events are raised only when the runtime reports shell mode,
        // and the activity wrapper is rebuilt afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "www.sagitalnr.net.menu", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (menu) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has run, so that handler sees true exactly once per
		// process.
		isFirst = false;
		// activity_create may have started another activity or finished this one. In that case the
		// resume event is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on, so it is called through reflection and any
        // failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Appends in call order, and that is the order in which items appear in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists.
            // Because the calls go through reflection, a missing ActionBar only prints an
            // exception instead of stopping the menu from being built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely, and the item list below is not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false here means no options menu is shown when no item was registered.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					    // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so an item marked
					    // addToBar appears in the action bar only when there is space.
					    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul, so an item whose event name is Save raises
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home button is handled here; other items use the click listeners set in
    // onCreateOptionsMenu.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook result is ignored, and true is always returned so the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, and that is checked on every focus change
       // rather than cached.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Listener bound to one lower-cased event name; it passes the item title as the sender and
	 * always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Lets code outside the class obtain this activity class, for example to start it.
     */
    public static Class<?> getObject() {
		return menu.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 on, the back key is handled in a posted runnable. The handler therefore
			// runs after onKeyDown returns, and the key is reported as consumed at once, whatever
			// the handler later decides.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the handler at once; when it returns false, the key falls through
				// to the default Activity handling.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result on back finishes this activity,
		 * which is why _activity_keypress returns true after opening or closing its panels:
		 * returning false for back would close the menu.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as onKeyDown: a null or true result consumes the key, and false falls
			// through to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stored so that later getIntent calls see the newest intent, not the one that started the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has finished has no wrapper or activity BA
        // yet, so no events are raised for it.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (menu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so handlers and ResumeMessage see no current instance while the activity is
        // paused.
        mostCurrent = null;

        // Only an instance that is paused but not finishing is remembered, so a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised at once, so it runs on the main thread
        	// after onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly so a queued message cannot keep it alive. run drops the event when
     * another instance has become current or when none is current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (menu) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// BA receives the full result first; hooks then get only the request and result codes, not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Loads the package's main class by name and calls its initializeProcessGlobals. Any failure,
	 * including a missing class, is rethrown unchecked and so aborts afterFirstLayout.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _swordimg2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _swordimg1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _playlb = null;
public anywheresoftware.b4a.objects.LabelWrapper _scorelb = null;
public anywheresoftware.b4a.objects.AnimationWrapper _anim1 = null;
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _scorefile = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
/**
 * Sound flag: 1 plays the music and the sword sound, 0 keeps them off. activity_create sets it to
 * 1, and button5 toggles it.
 */
public static int _soundon = 0;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _colorpanel = null;
public anywheresoftware.b4a.objects.AnimationWrapper _anim2 = null;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _stayawake = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mpplay = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
/**
 * High score read from the first int of scores.dat in internal storage, or 0 when the file does
 * not exist.
 */
public static int _highscore = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _n4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
/**
 * Tag of the last color button pressed; 0, 1 and 2 select the black, green and yellow ninja
 * strips.
 */
public static int _ninjacolor = 0;
public static boolean _shabbat = false;
public static anywheresoftware.b4a.objects.Timer _adtimer = null;
public static boolean _gamesavestate = false;
public static int _savedscores = 0;
public static int _menulives = 0;
public mobi.mindware.admob.interstitial.AdmobInterstitialsAds _mwadinterstitial2 = null;
public static boolean _tutorial = false;
public static anywheresoftware.b4a.objects.Timer _runninja = null;
/**
 * Two strings from Astro.Sun, where index 0 and index 1 are used as the start and end of daylight.
 * They hold hours and minutes, because seconds are appended before parsing.
 */
public static String[] _rs_sun = null;
/**
 * Name of the selected ninja color: empty, green or yellow. _activity_resume uses it to restart
 * the matching animation.
 */
public static String _colorstr = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _exitpanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _exitbt1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _exitbt2 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _exitanim = null;
/**
 * When true, _activity_resume leaves the ninja and the bird where they are instead of moving them
 * back to the right edge. It is reset to false on every resume.
 */
public static boolean _backfromad = false;
/**
 * Frame slots reused for all three ninja strips: each strip is cut into the same array and its
 * frames are added to that strip's own animation before the next strip overwrites the slots.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _img_ninja = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img_ninjastrip = null;
public flm.b4a.accelerview.ImageUtils _iu = null;
public flm.b4a.animationplus.AnimationDrawable _ninjaanim = null;
public flm.b4a.animationplus.AnimationDrawable _ninjaanim2 = null;
public flm.b4a.animationplus.AnimationDrawable _ninjaanim3 = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animbloop = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _bird1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _img_bird = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img_birdstrip = null;
public flm.b4a.animationplus.AnimationDrawable _birdanim = null;
/**
 * Coordinates passed to Astro.Sun; they stay zero until activity_create assigns them.
 */
public static double _lon = 0;
public static double _lat = 0;
/**
 * Time zone offset at the checked moment, passed to Astro.Sun together with the date parts.
 */
public static double _zt = 0;
public static double _jd = 0;
/**
 * Day, month and year of the checked date, filled in by _getzman before each Sun call.
 */
public static int _dd = 0;
public static int _mm = 0;
public static int _yy = 0;
public www.sagitalnr.net.hebrewcalendarutils._hebdatetype _hebdate = null;
public derez.libs.Astro _zman = null;
public b4a.example.dateutils _dateutils = null;
public www.sagitalnr.net.main _main = null;
public www.sagitalnr.net.modmain _modmain = null;
public www.sagitalnr.net.game _game = null;
public www.sagitalnr.net.g1 _g1 = null;
public www.sagitalnr.net.g2 _g2 = null;
public www.sagitalnr.net.g3 _g3 = null;
public www.sagitalnr.net.httputils2service _httputils2service = null;
public www.sagitalnr.net.hebrewcalendarutils _hebrewcalendarutils = null;

/**
 * Builds the menu once per instance. It loads the layout, keeps the screen awake, starts the
 * music, cuts the sprite strips into animations, reads the high score, loads an ad and enables the
 * ad timer only when _checkifshabbat returns false. A failure inside the try block is logged and
 * skips the rest of that block, but the ad and date code after it still runs.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.DisableAccessibility(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.LoadLayout("menu",mostCurrent.activityBA);
mostCurrent._stayawake.KeepAlive(processBA,BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.True));
// The ad timer is created disabled with a 5000 ms interval. It is enabled at the end of this
// method only when _shabbat is false.
_adtimer.Initialize(processBA,"adtimer",(long) (5000));
try {
_mp.Initialize();
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"song1.mp3");
_mp.setLooping(anywheresoftware.b4a.keywords.Common.True);
_mp.Play();
mostCurrent._img_birdstrip.setObject((android.graphics.Bitmap)(mostCurrent._iu.LoadScaledBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bird1strip.png",(int) (-1),(int) (-1),anywheresoftware.b4a.keywords.Common.True)));
// cut the bird strip into single frames
{
// With the six slots from _globals, frame i is cropped from x = i*264, so the crops start at 0,
// 264 and so on up to 1320, each 264 by 200 pixels. Each frame is then scaled to 14% of the screen
// width and 12% of its height.
final int limit30 = (int) (mostCurrent._img_bird.length-1);
for (int i = 0; i <= limit30; i++) {
mostCurrent._img_bird[i].setObject((android.graphics.Bitmap)(mostCurrent._iu.Crop(mostCurrent._img_birdstrip,(int) (i*264),(int) (0),(int) (264),(int) (200))));
mostCurrent._img_bird[i].setObject((android.graphics.Bitmap)(mostCurrent._iu.CreateScaledBitmap(mostCurrent._img_bird[i],(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.True)));
 }
};
mostCurrent._birdanim.Initialize();
{
final int limit39 = (int) (mostCurrent._img_bird.length-1);
for (int i = 0; i <= limit39; i++) {
// Each frame shows for 60 ms, so one pass of the six frames takes 360 ms; setOneShot(False) below
// makes it loop.
mostCurrent._birdanim.AddFrame((android.graphics.Bitmap)(mostCurrent._img_bird[i].getObject()),(int) (60));
 }
};
mostCurrent._birdanim.setOneShot(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bird1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._bird1.setBackground((android.graphics.drawable.Drawable)(mostCurrent._birdanim.getObject()));
mostCurrent._bird1.SendToBack();
mostCurrent._img_ninjastrip.setObject((android.graphics.Bitmap)(mostCurrent._iu.LoadScaledBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stripblackb.png",(int) (-1),(int) (-1),anywheresoftware.b4a.keywords.Common.True)));
{
final int limit47 = (int) (mostCurrent._img_ninja.length-1);
for (int i = 0; i <= limit47; i++) {
// Fourteen frames of 115 by 165 pixels, cropped at x = 0, 115 and so on up to 1495, then scaled to
// 12% of the screen width and 23% of its height.
mostCurrent._img_ninja[i].setObject((android.graphics.Bitmap)(mostCurrent._iu.Crop(mostCurrent._img_ninjastrip,(int) (i*115),(int) (0),(int) (115),(int) (165))));
mostCurrent._img_ninja[i].setObject((android.graphics.Bitmap)(mostCurrent._iu.CreateScaledBitmap(mostCurrent._img_ninja[i],(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.True)));
 }
};
mostCurrent._ninjaanim.Initialize();
// frames are added in reverse order
{
final int limit54 = (int) (mostCurrent._img_ninja.length-1);
for (int i = 0; i <= limit54; i++) {
// With 14 frames, i = 0 adds frame 13 and i = 13 adds frame 0.
mostCurrent._ninjaanim.AddFrame((android.graphics.Bitmap)(mostCurrent._img_ninja[(int) (mostCurrent._img_ninja.length-1-i)].getObject()),(int) (60));
 }
};
mostCurrent._ninjaanim.setOneShot(anywheresoftware.b4a.keywords.Common.False);
// Loading the green strip only points the wrappers at new bitmaps. The black animation keeps the
// bitmap objects it was already given through AddFrame.
mostCurrent._img_ninjastrip.setObject((android.graphics.Bitmap)(mostCurrent._iu.LoadScaledBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stripgreenb.png",(int) (-1),(int) (-1),anywheresoftware.b4a.keywords.Common.True)));
{
final int limit62 = (int) (mostCurrent._img_ninja.length-1);
for (int i = 0; i <= limit62; i++) {
mostCurrent._img_ninja[i].setObject((android.graphics.Bitmap)(mostCurrent._iu.Crop(mostCurrent._img_ninjastrip,(int) (i*115),(int) (0),(int) (115),(int) (165))));
mostCurrent._img_ninja[i].setObject((android.graphics.Bitmap)(mostCurrent._iu.CreateScaledBitmap(mostCurrent._img_ninja[i],(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.True)));
 }
};
mostCurrent._ninjaanim2.Initialize();
{
final int limit69 = (int) (mostCurrent._img_ninja.length-1);
for (int i = 0; i <= limit69; i++) {
mostCurrent._ninjaanim2.AddFrame((android.graphics.Bitmap)(mostCurrent._img_ninja[(int) (mostCurrent._img_ninja.length-1-i)].getObject()),(int) (60));
 }
};
mostCurrent._ninjaanim2.setOneShot(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_ninjastrip.setObject((android.graphics.Bitmap)(mostCurrent._iu.LoadScaledBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stripyeb.png",(int) (-1),(int) (-1),anywheresoftware.b4a.keywords.Common.True)));
{
final int limit78 = (int) (mostCurrent._img_ninja.length-1);
for (int i = 0; i <= limit78; i++) {
mostCurrent._img_ninja[i].setObject((android.graphics.Bitmap)(mostCurrent._iu.Crop(mostCurrent._img_ninjastrip,(int) (i*115),(int) (0),(int) (115),(int) (165))));
mostCurrent._img_ninja[i].setObject((android.graphics.Bitmap)(mostCurrent._iu.CreateScaledBitmap(mostCurrent._img_ninja[i],(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.True)));
 }
};
mostCurrent._ninjaanim3.Initialize();
{
final int limit83 = (int) (mostCurrent._img_ninja.length-1);
for (int i = 0; i <= limit83; i++) {
mostCurrent._ninjaanim3.AddFrame((android.graphics.Bitmap)(mostCurrent._img_ninja[(int) (mostCurrent._img_ninja.length-1-i)].getObject()),(int) (60));
 }
};
mostCurrent._ninjaanim3.setOneShot(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The black animation is shown first; b_click swaps the background for the other colors.
mostCurrent._imageview1.setBackground((android.graphics.drawable.Drawable)(mostCurrent._ninjaanim.getObject()));
// The runninja timer moves the ninja and the bird every 25 ms. It is created disabled here and
// enabled in _activity_resume.
_runninja.Initialize(processBA,"runninja",(long) (25));
_mpplay.Initialize();
_mpplay.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sword.mp3");
_mpplay.setLooping(anywheresoftware.b4a.keywords.Common.False);
// The sword spins a full turn around its center; when the spin ends, _anim1_animationend starts
// the game.
mostCurrent._anim1.InitializeRotateCenter(mostCurrent.activityBA,"anim1",(float) (0),(float) (360),(android.view.View)(mostCurrent._swordimg1.getObject()));
_soundon = (int) (1);
mostCurrent._button5.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"soundon.png").getObject()));
// The high score is the int at position 0 of scores.dat; without the file it starts at 0.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"scores.dat")) { 
mostCurrent._scorefile.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"scores.dat",anywheresoftware.b4a.keywords.Common.True);
_highscore = (int) (mostCurrent._scorefile.ReadInt((long) (0)));
mostCurrent._scorefile.Close();
anywheresoftware.b4a.keywords.Common.Log("Highscore read from file = "+BA.NumberToString(_highscore));
 }else {
_highscore = (int) (0);
anywheresoftware.b4a.keywords.Common.Log("highscore initialised as zero");
 };
// The font change runs last in the try block, so any earlier failure in the block leaves the
// layout's own fonts in place.
_change_font();
 } 
       catch (Exception e81) {
			processBA.setLastException(e81);
anywheresoftware.b4a.keywords.Common.Log("menu create");
 };
// The interstitial raises events with the prefix mwadi2, which are handled by the _mwadi2_ methods
// below.
mostCurrent._mwadinterstitial2.Initialize(mostCurrent.activityBA,"mwadi2","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
mostCurrent._mwadinterstitial2.LoadAd(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
mostCurrent._hebdate.Initialize();
// Fixed coordinates used by _checkifshabbat to get the sun times.
_lat = 32.794046;
_lon = 34.989571;
// Both arguments are the current time, so the check concerns this moment on today's date.
_shabbat = _checkifshabbat(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),anywheresoftware.b4a.keywords.Common.DateTime.getNow());
anywheresoftware.b4a.keywords.Common.Log("shabbat = "+BA.ObjectToString(_shabbat));
// no ads on Shabbat and holidays
if (_shabbat==anywheresoftware.b4a.keywords.Common.False) { 
_adtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_adtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Handles the back and menu keys in three steps: close the color panel if it is open, else close
 * the exit dialog if it is open, else open the dialog. Returning true consumes the key, so back
 * never closes the menu directly. Other keys return false and fall through, and an error also
 * returns false, which on back lets HandleKeyDelayed finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
try {
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK || _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
if (mostCurrent._colorpanel.getVisible()) { 
mostCurrent._colorpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The panel is hidden first and then animated from full size to zero, scaling around its center
// over 600 ms.
mostCurrent._anim2.InitializeScaleCenter(mostCurrent.activityBA,"anim2",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(mostCurrent._colorpanel.getObject()));
mostCurrent._anim2.setDuration((long) (600));
mostCurrent._anim2.Start((android.view.View)(mostCurrent._colorpanel.getObject()));
 }else if(mostCurrent._panel3.getVisible()) { 
// Closing the exit dialog: the shrink ends in _exitanimno_animationend, which hides panel3.
mostCurrent._exitanim.InitializeScaleCenter(mostCurrent.activityBA,"exitanimno",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(mostCurrent._exitpanel.getObject()));
mostCurrent._exitanim.setDuration((long) (400));
mostCurrent._exitanim.Start((android.view.View)(mostCurrent._exitpanel.getObject()));
 }else {
// panel3 is made visible before the grow animation, so the dialog appears scaling up from zero.
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._exitanim.InitializeScaleCenter(mostCurrent.activityBA,"exitanim",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(mostCurrent._exitpanel.getObject()));
mostCurrent._exitanim.setDuration((long) (400));
mostCurrent._exitanim.Start((android.view.View)(mostCurrent._exitpanel.getObject()));
 };
return anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.Log("keypress");
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Stops everything that would keep running while the menu is hidden: the music, the move timer,
 * all four animations, the ad timer and the wake lock. The color panel is closed without
 * animation.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_mp.Pause();
_runninja.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ninjaanim.Stop();
mostCurrent._ninjaanim2.Stop();
mostCurrent._ninjaanim3.Stop();
mostCurrent._birdanim.Stop();
mostCurrent._colorpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_adtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._stayawake.ReleaseKeepAlive();
return "";
}
/**
 * Restarts only the ninja animation that matches _colorstr plus the bird, then the move timer and
 * the wake lock. Music resumes only when _soundon is 1. Errors are logged, and the rest of the
 * method is skipped.
 */
public static String  _activity_resume() throws Exception{
try {
mostCurrent._playlb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._scorelb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if ((mostCurrent._colorstr).equals("")) { 
mostCurrent._ninjaanim.Start();
 }else if((mostCurrent._colorstr).equals("green")) { 
mostCurrent._ninjaanim2.Start();
 }else if((mostCurrent._colorstr).equals("yellow")) { 
mostCurrent._ninjaanim3.Start();
 };
mostCurrent._birdanim.Start();
_runninja.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_backfromad==anywheresoftware.b4a.keywords.Common.False) { 
// Example on a 1000-pixel wide screen: the ninja moves to x = 1200, off the right edge, and a
// 120-pixel wide ninja puts the bird at 1200 + 120 + 50 = 1370.
mostCurrent._imageview1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (120),mostCurrent.activityBA));
mostCurrent._bird1.setLeft((int) (mostCurrent._imageview1.getLeft()+mostCurrent._imageview1.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
 };
_backfromad = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imageview1.SendToBack();
mostCurrent._stayawake.KeepAlive(processBA,BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.True));
if (_soundon==1) { 
_mp.Play();
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.Log("menu resume");
 };
return "";
}
public static String  _adtimer_tick() throws Exception{
// status 2: an ad is loaded and ready to show
if (mostCurrent._mwadinterstitial2.Status==2) { 
// Until an ad is ready, the timer retries loading every 5000 ms. Once an ad is shown, the interval
// grows to 200000 ms, so the next attempt comes about 200 seconds later.
_adtimer.setInterval((long) (200000));
mostCurrent._mwadinterstitial2.Show(mostCurrent.activityBA);
 }else {
mostCurrent._mwadinterstitial2.LoadAd(mostCurrent.activityBA);
 };
return "";
}
public static String  _anim1_animationend() throws Exception{
// The game activity starts only after the 700 ms sword spin started by _playlb_click has ended.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._game.getObject()));
return "";
}
/**
 * Shared click handler for the color buttons, where the sender's tag picks the animation. A tag
 * other than 0, 1 or 2 changes only _ninjacolor, and a tag that is not a number throws inside the
 * try and is only logged.
 */
public static String  _b_click() throws Exception{
try {
anywheresoftware.b4a.objects.ButtonWrapper _b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.Initialize(mostCurrent.activityBA,"");
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_ninjacolor = (int) (BA.ObjectToNumber(_b.getTag()));
// Each branch sets the new background first and stops the other two animations, so only one of the
// three runs at a time.
if (_ninjacolor==0) { 
mostCurrent._colorstr = "";
mostCurrent._imageview1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imageview1.setBackground((android.graphics.drawable.Drawable)(mostCurrent._ninjaanim.getObject()));
mostCurrent._ninjaanim.Start();
mostCurrent._ninjaanim2.Stop();
mostCurrent._ninjaanim3.Stop();
 }else if(_ninjacolor==1) { 
mostCurrent._colorstr = "green";
mostCurrent._imageview1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imageview1.setBackground((android.graphics.drawable.Drawable)(mostCurrent._ninjaanim2.getObject()));
mostCurrent._ninjaanim2.Start();
mostCurrent._ninjaanim3.Stop();
mostCurrent._ninjaanim.Stop();
 }else if(_ninjacolor==2) { 
mostCurrent._colorstr = "yellow";
mostCurrent._imageview1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imageview1.setBackground((android.graphics.drawable.Drawable)(mostCurrent._ninjaanim3.getObject()));
mostCurrent._ninjaanim3.Start();
mostCurrent._ninjaanim2.Stop();
mostCurrent._ninjaanim.Stop();
 };
// The color panel closes after a choice, with the same 600 ms shrink used by the back key.
if (mostCurrent._colorpanel.getVisible()) { 
mostCurrent._colorpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._anim2.InitializeScaleCenter(mostCurrent.activityBA,"anim2",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(mostCurrent._colorpanel.getObject()));
mostCurrent._anim2.setDuration((long) (600));
mostCurrent._anim2.Start((android.view.View)(mostCurrent._colorpanel.getObject()));
 };
 } 
       catch (Exception e30) {
			processBA.setLastException(e30);
anywheresoftware.b4a.keywords.Common.Log("bclick");
 };
return "";
}
/**
 * Opens the system chooser to share a text with a store link. Any failure is logged with an empty
 * message.
 */
public static String  _button1_click() throws Exception{
try {
anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("text/*");
_i.PutExtra("android.intent.extra.TEXT",(Object)("CHeck out Running Ninja for FREE!!\n"+"https://play.google.com/store/apps/details?id=www.sagitalnr.net"));
_i.WrapAsIntentChooser("Choose");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.Log("");
 };
return "";
}
/**
 * Opens this package's store page through a market view intent; failures are logged.
 */
public static String  _button2_click() throws Exception{
try {
anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id=www.sagitalnr.net");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.Log("");
 };
return "";
}
/**
 * Toggles _soundon between 1 and 0, swaps the button image and pauses or resumes the looping
 * music. The sword sound in _playlb_click checks the same flag.
 */
public static String  _button5_click() throws Exception{
try {
if (_soundon==1) { 
_soundon = (int) (0);
mostCurrent._button5.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"soundon22.png").getObject()));
_mp.Pause();
 }else {
_soundon = (int) (1);
mostCurrent._button5.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"soundon.png").getObject()));
_mp.Play();
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.Log("mute");
 };
return "";
}
/**
 * Applies lastninja.ttf from the assets to the two title labels, the play and score labels and
 * both exit buttons. If loading fails, the views keep their previous typeface and the error is
 * logged.
 */
public static String  _change_font() throws Exception{
try {
_myfont.setObject(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_myfont.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("lastninja.ttf"));
mostCurrent._label1.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._label2.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._playlb.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._scorelb.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._exitbt1.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._exitbt2.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.Log("menu font");
 };
return "";
}
/**
 * Returns true when the moment falls in a no-ads window. Rosh Hashana per _isroshhashana1, a day-6
 * holiday and a day-7 holiday eve count all day. On day 6 or a holiday eve, the window starts half
 * a seasonal hour before the second Sun time; on day 7 or a holiday, it lasts until one seasonal
 * hour after it. Days 6 and 7 are tested before the holiday tests, so the holiday branches apply
 * only on days 1 to 5.
 */
public static boolean  _checkifshabbat(long _now,long _date) throws Exception{
// one seasonal hour: a twelfth of the time between sunrise and sunset
long _zmanit = 0L;
// GetDayOfWeek numbers the days from 1 for Sunday, so 6 and 7 below are Friday and Saturday,
// matching the log labels.
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_date)));
if (mostCurrent._hebrewcalendarutils._isroshhashana1(mostCurrent.activityBA,mostCurrent._hebrewcalendarutils._hebdatefromgregdate(mostCurrent.activityBA,_date))) { 
anywheresoftware.b4a.keywords.Common.Log("All Day Shabbat Is True");
return anywheresoftware.b4a.keywords.Common.True;
 }else if(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_date)==6 && mostCurrent._hebrewcalendarutils._isyomholiday(mostCurrent.activityBA,mostCurrent._hebrewcalendarutils._hebdatefromgregdate(mostCurrent.activityBA,_date))) { 
anywheresoftware.b4a.keywords.Common.Log("All Day Shabbat Is True");
return anywheresoftware.b4a.keywords.Common.True;
 }else if(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_date)==7 && mostCurrent._hebrewcalendarutils._iserevholiday(mostCurrent.activityBA,mostCurrent._hebrewcalendarutils._hebdatefromgregdate(mostCurrent.activityBA,_date))) { 
anywheresoftware.b4a.keywords.Common.Log("All Day Shabbat Is True");
return anywheresoftware.b4a.keywords.Common.True;
 }else if(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_date)==6) { 
_getzman(_date);
// The offset is taken at the given date combined with the given time of day, so a clock change on
// that date is applied as of that moment.
_zt = anywheresoftware.b4a.keywords.Common.DateTime.GetTimeZoneOffsetAt(anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(_date),anywheresoftware.b4a.keywords.Common.DateTime.Time(_now)));
_rs_sun = mostCurrent._zman.Sun(_dd,_mm,_yy,_lat,_lon,_zt);
// Example: times of 06:00 and 18:00 differ by 43,200,000 ms, so _zmanit is 3,600,000 ms, or one
// hour.
_zmanit = (long) ((anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (1)]+":00")-anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (0)]+":00"))/(double)12);
anywheresoftware.b4a.keywords.Common.Log("Freitag:"+"\n"+_rs_sun[(int) (1)]+" | "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_now)+"\n"+"zmanit:"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(_zmanit)));
// TimeParse gives the time on today's date, so in the example the window starts at 17:30, half an
// hour before 18:00.
if (_now>anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (1)]+":00")-(_zmanit/(double)2)) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
 }else if(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_date)==7) { 
_getzman(_date);
_zt = anywheresoftware.b4a.keywords.Common.DateTime.GetTimeZoneOffsetAt(anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(_date),anywheresoftware.b4a.keywords.Common.DateTime.Time(_now)));
_rs_sun = mostCurrent._zman.Sun(_dd,_mm,_yy,_lat,_lon,_zt);
_zmanit = (long) ((anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (1)]+":00")-anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (0)]+":00"))/(double)12);
anywheresoftware.b4a.keywords.Common.Log("Samstag:"+"\n"+_rs_sun[(int) (1)]+" | "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_now)+"\n"+"zmanit:"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(_zmanit)));
// With the same example, this returns true until 19:00, one seasonal hour after 18:00.
if (_now<anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (1)]+":00")+_zmanit) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
 }else if(mostCurrent._hebrewcalendarutils._iserevholiday(mostCurrent.activityBA,mostCurrent._hebrewcalendarutils._hebdatefromgregdate(mostCurrent.activityBA,_date))) { 
_getzman(_date);
_zt = anywheresoftware.b4a.keywords.Common.DateTime.GetTimeZoneOffsetAt(anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(_date),anywheresoftware.b4a.keywords.Common.DateTime.Time(_now)));
_rs_sun = mostCurrent._zman.Sun(_dd,_mm,_yy,_lat,_lon,_zt);
_zmanit = (long) ((anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (1)]+":00")-anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (0)]+":00"))/(double)12);
anywheresoftware.b4a.keywords.Common.Log("Erev Chag:"+"\n"+_rs_sun[(int) (1)]+" | "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_now)+"\n"+"zmanit:"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(_zmanit)));
// Same test as on day 6: true from half a seasonal hour before the second Sun time.
if (_now>anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (1)]+":00")-(_zmanit/(double)2)) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
 }else if(mostCurrent._hebrewcalendarutils._isyomholiday(mostCurrent.activityBA,mostCurrent._hebrewcalendarutils._hebdatefromgregdate(mostCurrent.activityBA,_date))) { 
_getzman(_date);
_zt = anywheresoftware.b4a.keywords.Common.DateTime.GetTimeZoneOffsetAt(anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(_date),anywheresoftware.b4a.keywords.Common.DateTime.Time(_now)));
_rs_sun = mostCurrent._zman.Sun(_dd,_mm,_yy,_lat,_lon,_zt);
_zmanit = (long) ((anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (1)]+":00")-anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (0)]+":00"))/(double)12);
anywheresoftware.b4a.keywords.Common.Log("Chag:"+"\n"+_rs_sun[(int) (1)]+" | "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_now)+"\n"+"zmanit:"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(_zmanit)));
// Same test as on day 7: true until one seasonal hour after the second Sun time.
if (_now<anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (1)]+":00")+_zmanit) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
// A day that matches no branch, or a timed branch outside its window, returns false.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _exitanimno_animationend() throws Exception{
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Finish is called only after the 400 ms shrink has ended, so the dialog closes visibly before the
 * menu goes away.
 */
public static String  _exitanimyes_animationend() throws Exception{
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
return "";
}
/**
 * Confirms exit: the animation's event name exitanimyes routes its end to
 * _exitanimyes_animationend, which finishes the activity.
 */
public static String  _exitbt1_click() throws Exception{
mostCurrent._exitanim.InitializeScaleCenter(mostCurrent.activityBA,"exitanimyes",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(mostCurrent._exitpanel.getObject()));
mostCurrent._exitanim.setDuration((long) (400));
mostCurrent._exitanim.Start((android.view.View)(mostCurrent._exitpanel.getObject()));
return "";
}
/**
 * Cancels exit through the exitanimno end handler, which only hides panel3.
 */
public static String  _exitbt2_click() throws Exception{
mostCurrent._exitanim.InitializeScaleCenter(mostCurrent.activityBA,"exitanimno",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(mostCurrent._exitpanel.getObject()));
mostCurrent._exitanim.setDuration((long) (400));
mostCurrent._exitanim.Start((android.view.View)(mostCurrent._exitpanel.getObject()));
return "";
}
/**
 * Must run before each Astro.Sun call, because it fills _dd, _mm and _yy from the date. The Julian
 * day is stored in _jd and only logged.
 */
public static String  _getzman(long _date) throws Exception{
_jd = mostCurrent._zman.Julianday2(_date,0);
anywheresoftware.b4a.keywords.Common.Log("jd: "+BA.NumberToString(_jd));
_dd = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_date);
_mm = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_date);
_yy = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_date);
return "";
}
/**
 * Allocates fresh wrappers for this instance before activity_create runs. This includes 14 ninja
 * slots and 6 bird slots, which set how many frames the cutting loops take. It also resets the
 * coordinates and date parts to zero.
 */
public static String  _globals() throws Exception{
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._swordimg2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._swordimg1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._playlb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scorelb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._anim1 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._scorefile = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._b1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._colorpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_colorstr = "";
mostCurrent._anim2 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._stayawake = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._n4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mwadinterstitial2 = new mobi.mindware.admob.interstitial.AdmobInterstitialsAds();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._exitpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._exitbt1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._exitbt2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._exitanim = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._img_ninja = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (14)];
{
int d0 = mostCurrent._img_ninja.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._img_ninja[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._img_ninjastrip = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._iu = new flm.b4a.accelerview.ImageUtils();
mostCurrent._ninjaanim = new flm.b4a.animationplus.AnimationDrawable();
mostCurrent._ninjaanim2 = new flm.b4a.animationplus.AnimationDrawable();
mostCurrent._ninjaanim3 = new flm.b4a.animationplus.AnimationDrawable();
mostCurrent._animbloop = new flm.b4a.animationplus.AnimationPlusWrapper();
_backfromad = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._bird1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_bird = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (6)];
{
int d0 = mostCurrent._img_bird.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._img_bird[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._img_birdstrip = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._birdanim = new flm.b4a.animationplus.AnimationDrawable();
_lon = 0;
_lat = 0;
_zt = 0;
_jd = 0;
_dd = 0;
_mm = 0;
_yy = 0;
mostCurrent._hebdate = new www.sagitalnr.net.hebrewcalendarutils._hebdatetype();
mostCurrent._zman = new derez.libs.Astro();
return "";
}
/**
 * Tapping the ninja toggles the color panel, growing it from zero over 600 ms or shrinking it
 * back. The panel is made visible before it grows and hidden before it shrinks.
 */
public static String  _imageview1_click() throws Exception{
try {
if (mostCurrent._colorpanel.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._colorpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._anim2.InitializeScaleCenter(mostCurrent.activityBA,"anim2",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(mostCurrent._colorpanel.getObject()));
mostCurrent._anim2.setDuration((long) (600));
mostCurrent._anim2.Start((android.view.View)(mostCurrent._colorpanel.getObject()));
 }else {
mostCurrent._colorpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._anim2.InitializeScaleCenter(mostCurrent.activityBA,"anim2",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(mostCurrent._colorpanel.getObject()));
mostCurrent._anim2.setDuration((long) (600));
mostCurrent._anim2.Start((android.view.View)(mostCurrent._colorpanel.getObject()));
 };
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.Log("head click");
 };
return "";
}
public static String  _mwadi2_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("ad closed");
return "";
}
/**
 * The error code is only logged; the ad timer's next tick calls LoadAd again.
 */
public static String  _mwadi2_adfailedtoload(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("failed to load ad: "+_errorcode);
return "";
}
public static String  _mwadi2_adloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("ad loaded");
return "";
}
/**
 * Opens the developer page in the store through a view intent; failures are logged.
 */
public static String  _n4_click() throws Exception{
try {
anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/developer?id=ExampleStudio&hl=en");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.Log("see all apps error");
 };
return "";
}
/**
 * Tapping panel1 closes the color panel if it is open and does nothing otherwise.
 */
public static String  _panel1_click() throws Exception{
try {
if (mostCurrent._colorpanel.getVisible()) { 
mostCurrent._colorpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._anim2.InitializeScaleCenter(mostCurrent.activityBA,"anim2",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(mostCurrent._colorpanel.getObject()));
mostCurrent._anim2.setDuration((long) (600));
mostCurrent._anim2.Start((android.view.View)(mostCurrent._colorpanel.getObject()));
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.Log("panel click");
 };
return "";
}
/**
 * Tapping panel3 itself cancels the exit dialog, the same way as exitbt2.
 */
public static String  _panel3_click() throws Exception{
mostCurrent._exitanim.InitializeScaleCenter(mostCurrent.activityBA,"exitanimno",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(mostCurrent._exitpanel.getObject()));
mostCurrent._exitanim.setDuration((long) (400));
mostCurrent._exitanim.Start((android.view.View)(mostCurrent._exitpanel.getObject()));
return "";
}
/**
 * Sets _tutorial, spins the sword for 700 ms, turns the label yellow with RGB 255, 255, 0 and
 * plays the sword sound if sound is on. The game starts from _anim1_animationend, and
 * _activity_resume turns the label black again.
 */
public static String  _playlb_click() throws Exception{
try {
_tutorial = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._anim1.setDuration((long) (700));
mostCurrent._anim1.Start((android.view.View)(mostCurrent._swordimg1.getObject()));
mostCurrent._playlb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (0)));
if (_soundon==1) { 
_mpplay.Play();
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.Log("change alpha");
 };
return "";
}
/**
 * Sets process-wide defaults: sound off until activity_create turns it on, three menu lives, and a
 * two-entry sun-times array filled with empty strings so it is not null before the first Sun call.
 */
public static String  _process_globals() throws Exception{
_myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_soundon = 0;
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mpplay = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_highscore = 0;
_ninjacolor = 0;
_shabbat = false;
_adtimer = new anywheresoftware.b4a.objects.Timer();
_gamesavestate = false;
_savedscores = 0;
_menulives = 3;
_tutorial = false;
_runninja = new anywheresoftware.b4a.objects.Timer();
_rs_sun = new String[(int) (2)];
java.util.Arrays.fill(_rs_sun,"");
return "";
}
/**
 * Ticks every 25 ms, so 40 ticks of 0.5% each move both sprites left by 20% of the screen width
 * per second.
 */
public static String  _runninja_tick() throws Exception{
// once the bird has left the screen, both start again from the right edge
if (mostCurrent._bird1.getLeft()<=-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)) { 
// Example on a 1000-pixel wide screen: once the bird reaches x = -200, the ninja jumps to 1200 and
// the bird is placed right behind it.
mostCurrent._imageview1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (120),mostCurrent.activityBA));
mostCurrent._bird1.setLeft((int) (mostCurrent._imageview1.getLeft()+mostCurrent._imageview1.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
 }else {
mostCurrent._imageview1.setLeft((int) (mostCurrent._imageview1.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA)));
mostCurrent._bird1.setLeft((int) (mostCurrent._bird1.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA)));
 };
return "";
}
public static String  _scorelb_click() throws Exception{
return "";
}
/**
 * Calls setAlpha with the given int on the view's background drawable through reflection; Android
 * drawables take values from 0 to 255. A view without a background, or any other failure, is only
 * logged.
 */
public static String  _setalpha(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _alpha) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
try {
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_v.getBackground());
_r.RunMethod2("setAlpha",BA.NumberToString(_alpha),"java.lang.int");
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.Log("change alpha");
 };
return "";
}
}
