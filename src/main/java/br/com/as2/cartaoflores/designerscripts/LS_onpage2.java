/*
 * Positions the second page's views after scaling: an image filling 2% to 50% of the height, a
 * label centred on the 88% line, and a label stretched between them.
 */
package br.com.as2.cartaoflores.designerscripts;

public class LS_onpage2 
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<java.lang.String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwsAndAnchors, int layoutWidth, int layoutHeight, float scale) throws Exception
{
			anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
			anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwsAndAnchors);
        

            // Centres horizontally using the image's width after scaling, as the width is not
            // changed here.
            vwsAndAnchors.get("ivpage2").vw.setLeft((int)(0.5*layoutWidth-vwsAndAnchors.get("ivpage2").vw.getWidth()/2));
            vwsAndAnchors.get("ivpage2").vw.setTop((int)((0.02)*layoutHeight) );
            vwsAndAnchors.get("ivpage2").vw.setHeight((int)(layoutHeight*(0.5)-(0.02)*layoutHeight));
	
    	    // Centres lbinfo24 vertically on the 88% line.
    	    vwsAndAnchors.get("lbinfo24").vw.setTop((int)((0.88)*layoutHeight - vwsAndAnchors.get("lbinfo24").vw.getHeight()/2));
    	
            vwsAndAnchors.get("lbinfo22").vw.setTop((int)(vwsAndAnchors.get("ivpage2").vw.getTop()+vwsAndAnchors.get("ivpage2").vw.getHeight()+(0.02)*layoutHeight) );
            // Spans from 2% below the image to 1% above lbinfo24, so both must be placed first.
            vwsAndAnchors.get("lbinfo22").vw.setHeight((int)( vwsAndAnchors.get("lbinfo24").vw.getTop()-(0.01)*layoutHeight-(vwsAndAnchors.get("ivpage2").vw.getTop()+vwsAndAnchors.get("ivpage2").vw.getHeight()+(0.02)*layoutHeight)));
    }   

}
