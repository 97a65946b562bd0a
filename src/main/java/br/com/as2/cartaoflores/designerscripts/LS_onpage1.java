/*
 * Positions the first page's views after scaling: a top label, an image down to mid-screen, a
 * bottom label ending at 88% of the height, and a middle label filling the gap between them. Sizes
 * come from fractions of the layout and pnlpage1's width, so later lines depend on tops and
 * heights set by earlier ones.
 */
package br.com.as2.cartaoflores.designerscripts;

public class LS_onpage1 
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<java.lang.String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwsAndAnchors, int layoutWidth, int layoutHeight, float scale) throws Exception
{
			anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
			anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwsAndAnchors);
        
	        vwsAndAnchors.get("lbinfo11").vw.setTop((int)(layoutHeight*(0.04)));
	        vwsAndAnchors.get("lbinfo11").vw.setLeft((int)(layoutWidth*(0.03)));
	        // Fits lbinfo11 inside pnlpage1 with a 3% margin on each side.
	        vwsAndAnchors.get("lbinfo11").vw.setWidth((int)(vwsAndAnchors.get("pnlpage1").vw.getWidth()-layoutWidth*(0.03)-layoutWidth*(0.03)));
	
	    	vwsAndAnchors.get("ivpage1").vw.setTop((int)( vwsAndAnchors.get("lbinfo11").vw.getTop()+vwsAndAnchors.get("lbinfo11").vw.getHeight()+layoutHeight*(0.03)) );
	        // Starts the image 3% below lbinfo11 and ends it at half the height; with height 1920,
	        // label top 76 and label height 100, top is 233 and height is 960 - 233.6, truncated
	        // to 726.
	        vwsAndAnchors.get("ivpage1").vw.setHeight((int)(layoutHeight*(0.5)-(vwsAndAnchors.get("lbinfo11").vw.getTop()+vwsAndAnchors.get("lbinfo11").vw.getHeight()+layoutHeight*(0.03))));
	        vwsAndAnchors.get("ivpage1").vw.setLeft((int)(layoutWidth*(0.05)));
	        vwsAndAnchors.get("ivpage1").vw.setWidth((int)(vwsAndAnchors.get("pnlpage1").vw.getWidth()-layoutWidth*(0.05)-layoutWidth*(0.05)));
	
	        // Must run before lbinfo13, whose height is measured up to this top.
	        vwsAndAnchors.get("lbinfo14").vw.setTop((int)(layoutHeight*(0.88)-vwsAndAnchors.get("lbinfo14").vw.getHeight()));
	
	    	vwsAndAnchors.get("lbinfo13").vw.setTop((int)(vwsAndAnchors.get("ivpage1").vw.getTop()+vwsAndAnchors.get("ivpage1").vw.getHeight()+layoutHeight*(0.01)) );
	        // Fills the space from 1% below the image to 1% above lbinfo14.
	        vwsAndAnchors.get("lbinfo13").vw.setHeight((int)(vwsAndAnchors.get("lbinfo14").vw.getTop()-layoutHeight*(0.01)-(vwsAndAnchors.get("ivpage1").vw.getTop()+vwsAndAnchors.get("ivpage1").vw.getHeight()+layoutHeight*(0.01))));
	        vwsAndAnchors.get("lbinfo13").vw.setLeft((int)(layoutWidth*(0.03)));
        	vwsAndAnchors.get("lbinfo13").vw.setWidth((int)(vwsAndAnchors.get("pnlpage1").vw.getWidth()-layoutWidth*(0.03)-layoutWidth*(0.03)));
	        vwsAndAnchors.get("lbinfo14").vw.setLeft((int)(layoutWidth*(0.03)));
        	vwsAndAnchors.get("lbinfo14").vw.setWidth((int)(vwsAndAnchors.get("pnlpage1").vw.getWidth()-layoutWidth*(0.03)-layoutWidth*(0.03)));
        
}
}
