/*
 * Scales all views at a 0.3 rate, then stretches pnllista to cover the full layout width and
 * height from the top.
 */
package br.com.as2.cartaoflores.designerscripts;

import java.util.Map;

public class LS_listamsg {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues LV, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Its left is not set, so it keeps the value it got from scaling.
views.get("pnllista").vw.setTop((int)(0));
views.get("pnllista").vw.setWidth((int)(width*1.0));
views.get("pnllista").vw.setHeight((int)(height*1.0));
}
}
