/*
 * Scales all views at a 0.3 rate, then makes pnlmain fill the layout, pins pnlrodape to the bottom
 * and fits pager between pnlab and pnlrodape, all at full width.
 */
package br.com.as2.cartaoflores.designerscripts;

import java.util.Map;

public class LS_main {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues LV, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlmain").vw.setWidth((int)(width*1.0));
views.get("pnlmain").vw.setHeight((int)(height*1.0));
views.get("pnlab").vw.setWidth((int)(width*1.0));
views.get("pnlrodape").vw.setWidth((int)(width*1.0));
views.get("pnlrodape").vw.setTop((int)(height*1.0-views.get("pnlrodape").vw.getHeight()));
views.get("pager").vw.setWidth((int)(width*1.0));
views.get("pager").vw.setTop((int)(views.get("pnlab").vw.getHeight()));
// For example, a height of 2000, a 150 px footer and a 120 px header give a footer top of 1850 and
// a pager height of 1730.
views.get("pager").vw.setHeight((int)(views.get("pnlrodape").vw.getTop()-views.get("pnlab").vw.getHeight()));
}
}
