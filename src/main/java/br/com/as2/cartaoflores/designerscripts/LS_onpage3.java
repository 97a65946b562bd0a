/*
 * Positions the third page's views after scaling: a centred image near the top, a centred button
 * ending at 84% of the height, and a label filling the space between them inside pnlpage3 with 2%
 * side margins.
 */
package br.com.as2.cartaoflores.designerscripts;

public class LS_onpage3 
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<java.lang.String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwsAndAnchors, int layoutWidth, int layoutHeight, float scale) throws Exception
{
			anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
			anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwsAndAnchors);
        
       
    
        
            vwsAndAnchors.get("ivpage3").vw.setTop((int)((0.04)*layoutHeight) );
            vwsAndAnchors.get("ivpage3").vw.setHeight((int)(0.28*layoutHeight));
            vwsAndAnchors.get("ivpage3").vw.setWidth((int)(0.75*layoutWidth));
            // Centres using the width just set, so this must follow the width line; at width 1080
            // the image is 810 wide and its left is 135.
            vwsAndAnchors.get("ivpage3").vw.setLeft((int)(0.5*layoutWidth-vwsAndAnchors.get("ivpage3").vw.getWidth()/2));


     	    // Only the top is set here; the button is centred horizontally at the end.
     	    vwsAndAnchors.get("btn3").vw.setTop((int)((0.84)*layoutHeight - vwsAndAnchors.get("btn3").vw.getHeight()));


    	    vwsAndAnchors.get("lbinfo33").vw.setTop((int)(vwsAndAnchors.get("ivpage3").vw.getTop()+vwsAndAnchors.get("ivpage3").vw.getHeight()+(0.01)*layoutHeight) );
            // Runs from 1% below the image to 1% above btn3, so btn3's top must already be set.
            vwsAndAnchors.get("lbinfo33").vw.setHeight((int)( vwsAndAnchors.get("btn3").vw.getTop()-(0.01)*layoutHeight-(vwsAndAnchors.get("ivpage3").vw.getTop()+vwsAndAnchors.get("ivpage3").vw.getHeight()+(0.01)*layoutHeight)));
            vwsAndAnchors.get("lbinfo33").vw.setLeft((int)(0.02*layoutWidth) );
            vwsAndAnchors.get("lbinfo33").vw.setWidth((int)(vwsAndAnchors.get("pnlpage3").vw.getWidth()-0.02*layoutWidth-0.02*layoutWidth) );

    	    // Centres btn3 horizontally using its width after scaling.
    	    vwsAndAnchors.get("btn3").vw.setLeft((int)((0.5)*layoutWidth-vwsAndAnchors.get("btn3").vw.getWidth()/2));
    	    
    }    
	
                    
}
