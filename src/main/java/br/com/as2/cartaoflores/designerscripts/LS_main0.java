/*
 * Lays out the main screen after the views have been scaled, placing each view relative to the
 * layout size or to views already positioned. Order matters because later lines read tops and
 * heights that earlier lines set: pcontent0 first, then each label, then the button above it.
 * Every key must be in the map, since get returns null for a missing name and the following .vw
 * throws NullPointerException.
 */
package br.com.as2.cartaoflores.designerscripts;

public class LS_main0 
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<java.lang.String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwsAndAnchors, int layoutWidth, int layoutHeight, float scale) throws Exception
{
			// The rate must be set before scaleAll, which uses it to scale every view in the map.
			anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
			anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwsAndAnchors);
        

            vwsAndAnchors.get("pcontent0").vw.setWidth((int)((1.0)*layoutWidth));
            // Leaves a 48*scale strip at the bottom; with height 1920 and scale 3 this gives 1920
            // - 144 = 1776.
            vwsAndAnchors.get("pcontent0").vw.setHeight((int)((1.0)*layoutHeight - 48.0*scale));

            vwsAndAnchors.get("lbdeslize").vw.setTop((int)((1.0)*layoutHeight - vwsAndAnchors.get("lbdeslize").vw.getHeight()));
            // Centres lbdeslize on the 45% line, so at width 1080 its centre sits at 486.
            vwsAndAnchors.get("lbdeslize").vw.setLeft((int)((0.45)*layoutWidth - vwsAndAnchors.get("lbdeslize").vw.getWidth()/2));

			vwsAndAnchors.get("btncriarcartao").vw.setHeight((int)((0.1)*layoutHeight));
			// Makes the button square, with its side equal to 10% of the layout height (192 at
			// height 1920).
			vwsAndAnchors.get("btncriarcartao").vw.setWidth(vwsAndAnchors.get("btncriarcartao").vw.getHeight());
            vwsAndAnchors.get("btncriarcartao").vw.setLeft((int)((0.72)*layoutWidth - vwsAndAnchors.get("btncriarcartao").vw.getWidth()/2));
            
            vwsAndAnchors.get("lbcriarcartao").vw.setLeft((int)((0.72)*layoutWidth - vwsAndAnchors.get("lbcriarcartao").vw.getWidth()/2));
            // Depends on pcontent0's height from above: the label's bottom sits 4.5% of the layout
            // height above pcontent0's bottom.
            vwsAndAnchors.get("lbcriarcartao").vw.setTop((int)(vwsAndAnchors.get("pcontent0").vw.getHeight() -0.045*layoutHeight-vwsAndAnchors.get("lbcriarcartao").vw.getHeight()));
            // Stacks the button directly on its label, so it must run after the label's top is
            // set.
            vwsAndAnchors.get("btncriarcartao").vw.setTop(vwsAndAnchors.get("lbcriarcartao").vw.getTop()-vwsAndAnchors.get("btncriarcartao").vw.getHeight());
            

            vwsAndAnchors.get("btnstickers").vw.setLeft((int)((0.28)*layoutWidth - vwsAndAnchors.get("btnstickers").vw.getWidth()/2));
            
            vwsAndAnchors.get("lbsticker").vw.setLeft((int)((0.28)*layoutWidth - vwsAndAnchors.get("lbsticker").vw.getWidth()/2));
            vwsAndAnchors.get("lbsticker").vw.setTop((int)(vwsAndAnchors.get("pcontent0").vw.getHeight() - 0.04*layoutHeight-vwsAndAnchors.get("lbsticker").vw.getHeight()));
            vwsAndAnchors.get("btnstickers").vw.setTop(vwsAndAnchors.get("lbsticker").vw.getTop()-vwsAndAnchors.get("btnstickers").vw.getHeight());

            // Centres psticker vertically on btnstickers' top edge, raised 2*scale, and so needs
            // the top set just before.
            vwsAndAnchors.get("psticker").vw.setTop((int)(vwsAndAnchors.get("btnstickers").vw.getTop() - vwsAndAnchors.get("psticker").vw.getHeight()/2.0 - 2.0*scale));
            // Centres psticker on btnstickers' right edge, shifted 3*scale to the right.
            vwsAndAnchors.get("psticker").vw.setLeft((int)(vwsAndAnchors.get("btnstickers").vw.getLeft()+vwsAndAnchors.get("btnstickers").vw.getWidth() - vwsAndAnchors.get("psticker").vw.getWidth()/2.0 + 3.0*scale));


            vwsAndAnchors.get("ivlogo").vw.setHeight((int)((0.24)*layoutHeight));
            vwsAndAnchors.get("ivlogo").vw.setWidth(vwsAndAnchors.get("ivlogo").vw.getHeight());
            vwsAndAnchors.get("ivlogo").vw.setTop((int)((0.17)*layoutHeight - vwsAndAnchors.get("ivlogo").vw.getHeight()/2));
            // ivlogo is a square 24% of the height, centred at 74% of the width and 17% of the
            // height.
            vwsAndAnchors.get("ivlogo").vw.setLeft((int)((0.74)*layoutWidth - vwsAndAnchors.get("ivlogo").vw.getWidth()/2));


            vwsAndAnchors.get("lbmsg").vw.setLeft((int)( (0.05)*layoutWidth));
            // Spans from 5% to 95% of the width, which is 972 at width 1080.
            vwsAndAnchors.get("lbmsg").vw.setWidth((int)( (0.95)*layoutWidth-(0.05)*layoutWidth));
            vwsAndAnchors.get("lbshare1").vw.setTop(vwsAndAnchors.get("lbmsg").vw.getTop()+vwsAndAnchors.get("lbmsg").vw.getHeight());
            // Puts lbshare1 just below lbmsg with their right edges aligned; lbmsg's top is not
            // set here, so its current value is used.
            vwsAndAnchors.get("lbshare1").vw.setLeft(vwsAndAnchors.get("lbmsg").vw.getLeft()+vwsAndAnchors.get("lbmsg").vw.getWidth()-vwsAndAnchors.get("lbshare1").vw.getWidth());

            vwsAndAnchors.get("pnlprop").vw.setLeft((int)(layoutWidth*(0.03)));
            // Centres pnlprop vertically on ivlogo's centre, so the logo lines must run first.
            vwsAndAnchors.get("pnlprop").vw.setTop((int)(vwsAndAnchors.get("ivlogo").vw.getTop()+vwsAndAnchors.get("ivlogo").vw.getHeight()/2.0-vwsAndAnchors.get("pnlprop").vw.getHeight()/2));
            // Stacks ivprop1 under lbconfira and then lbapp under ivprop1, so the two lines must
            // stay in this order.
            vwsAndAnchors.get("ivprop1").vw.setTop(vwsAndAnchors.get("lbconfira").vw.getTop()+vwsAndAnchors.get("lbconfira").vw.getHeight());
            vwsAndAnchors.get("lbapp").vw.setTop(vwsAndAnchors.get("ivprop1").vw.getTop()+vwsAndAnchors.get("ivprop1").vw.getHeight());
            
            
			
}
}
