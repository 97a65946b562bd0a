/*
 * Sets the scale rate and, only when LayoutBuilder reports a screen size above 6.5, gives both
 * header labels a 24*scale margin on each side inside pheader; no view is scaled here.
 */
package br.com.as2.cartaoflores.designerscripts;

public class LS_navheaderlayout 
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<java.lang.String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwsAndAnchors, int layoutWidth, int layoutHeight, float scale) throws Exception
{
			anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5)
        {
            vwsAndAnchors.get("lbheader").vw.setLeft((int)(24.0*scale));
            // With pheader 1000 wide and scale 3 this gives left 72 and width 1000 - 72 - 72 =
            // 856.
            vwsAndAnchors.get("lbheader").vw.setWidth((int)(vwsAndAnchors.get("pheader").vw.getWidth()-24.0*scale-24.0*scale));
            
            vwsAndAnchors.get("lbsubheader").vw.setLeft((int)(24.0*scale));
            vwsAndAnchors.get("lbsubheader").vw.setWidth((int)(vwsAndAnchors.get("pheader").vw.getWidth()-24.0*scale-24.0*scale));
        }
}
}
