/*
 * Only scales all views of its layout at a 0.3 rate and sets no explicit positions or sizes.
 */
package br.com.as2.cartaoflores.designerscripts;

import java.util.Map;

public class LS_leftmenu {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues LV, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 // The rate is set first so that scaleAll applies 0.3.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
