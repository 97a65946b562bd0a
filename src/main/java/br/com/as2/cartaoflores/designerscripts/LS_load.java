/*
 * Scales all views at a 0.3 rate, then sizes b4aloadingindicator1 as a square whose side is 30% of
 * the width.
 */
package br.com.as2.cartaoflores.designerscripts;

import java.util.Map;

public class LS_load {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues LV, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("b4aloadingindicator1").vw.setWidth((int)(width*0.3));
// The height copies the width set above, for example 324 x 324 px for a width of 1080, and its
// position is left as scaled.
views.get("b4aloadingindicator1").vw.setHeight((int)(views.get("b4aloadingindicator1").vw.getWidth()));
}
}
