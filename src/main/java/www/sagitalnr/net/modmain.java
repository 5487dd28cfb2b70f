/*
 * Static code module with a shared helper that styles a button through a state-based background.
 * _setbuttonattributes builds a StateListDrawable from the two bitmaps, sets it as the button
 * background, and sets white text at the given size. getObject always throws, because a code
 * module has no instance to return.
 */
package www.sagitalnr.net;

import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class modmain {

	private static modmain mostCurrent = new modmain();
	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public game _game = null;
	public menu _menu = null;
	public g1 _g1 = null;
	public g2 _g2 = null;
	public g3 _g3 = null;
	public httputils2service _httputils2service = null;
	public hebrewcalendarutils _hebrewcalendarutils = null;
    static public Object getObject() {
		  throw new RuntimeException("Code module does not support this method.");
	}
    static public String _process_globals() throws Exception {
		return "";
	}
public static String  _setbuttonattributes(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn,anywheresoftware.b4a.objects.drawable.BitmapDrawable _normal,anywheresoftware.b4a.objects.drawable.BitmapDrawable _pressed,float _fontsize) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
// disabled state shows the normal image, pressed state the pressed image
_sld.AddState(-android.R.attr.state_enabled,_normal.getObject());
_sld.AddState(android.R.attr.state_pressed,_pressed.getObject());
// This state is added last because StateListDrawable uses the first matching state, so an earlier
// catch-all would hide the pressed and disabled images.
_sld.AddCatchAllState(_normal.getObject());
_btn.setBackground(_sld.getObject());
_btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_btn.setTextSize(_fontsize);
return "";
}
}
