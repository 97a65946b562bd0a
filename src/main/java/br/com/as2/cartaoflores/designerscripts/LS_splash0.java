/*
 * Scales all splash views, then stretches pcontentsplash to cover the whole layout, filling the
 * screen whatever the size of the device.
 */
package br.com.as2.cartaoflores.designerscripts;

public class LS_splash0 
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<java.lang.String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwsAndAnchors, int layoutWidth, int layoutHeight, float scale) throws Exception
{
			anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
			anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwsAndAnchors);

            // The (int) cast truncates, so a fractional layout size would be rounded down.
            vwsAndAnchors.get("pcontentsplash").vw.setWidth((int)((1.0)*layoutWidth));
            vwsAndAnchors.get("pcontentsplash").vw.setHeight((int)((1.0)*layoutHeight));

}
}
