/*
 * Sets the scale rate and scales every view of the search template, with no further positioning;
 * setScaleRate must come first for scaleAll to use the rate.
 */
package br.com.as2.cartaoflores.designerscripts;

public class LS_searchtemplate 
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<java.lang.String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwsAndAnchors, int layoutWidth, int layoutHeight, float scale) throws Exception
{
			anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
			anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwsAndAnchors);
			
}
}
