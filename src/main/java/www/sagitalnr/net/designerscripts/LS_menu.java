/*
 * Lays out the menu screen by scaling all views, then stretching panel3 over the full width and
 * height and centering exitpanel using its scaled size.
 */
package www.sagitalnr.net.designerscripts;

public class LS_menu {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This call replaces the 0.3 rate just set, so scaleAll runs at 1.0.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// panel3 fills the whole screen
views.get("panel3").vw.setLeft(0);
views.get("panel3").vw.setWidth((int)((1.0d * width) - 0.0d));
views.get("panel3").vw.setTop(0);
views.get("panel3").vw.setHeight((int)((1.0d * height) - 0.0d));
// exitpanel is centered on screen
views.get("exitpanel").vw.setTop((int)((0.5d * height) - (views.get("exitpanel").vw.getHeight() / 2)));
views.get("exitpanel").vw.setLeft((int)((0.5d * width) - (views.get("exitpanel").vw.getWidth() / 2)));
}
}
