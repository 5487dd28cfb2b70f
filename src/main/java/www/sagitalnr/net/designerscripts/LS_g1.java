/*
 * Sets the layout scale rate to 0.3, then scales every view in the map by that rate.
 */
package www.sagitalnr.net.designerscripts;

public class LS_g1 {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
	
}
}
