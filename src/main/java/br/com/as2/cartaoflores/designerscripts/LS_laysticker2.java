/*
 * Positions the views of a sticker screen after scaling them all at a 0.3 rate. A banner, whose
 * height depends on screen size, is pinned to the bottom. The space above the banner goes to
 * pnlbacksticker, which stacks pinfo under pnlab, then pcontent, then pnlbtnwhats. pcompartilha
 * takes that same space and holds a centered square card above a row of share buttons. Many
 * statements read sizes written by earlier ones, so they cannot be freely reordered.
 */
package br.com.as2.cartaoflores.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_laysticker2 {
/**
 * Runs after the layout file loads and positions views in pixels from the layout's width and height.
 * The order matters because later steps read sizes and positions set by earlier ones.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues LV, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 // The rate is set before scaleAll so that call uses 0.3, and the explicit sizes below then
 // override what scaling produced.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Smaller banner below a screen size of 6.9 inches
views.get("pbanner").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<6.9) ? (55.0*scale) : (92.0*scale))))));
views.get("pbanner").vw.setLeft((int)(0));
views.get("pbanner").vw.setWidth((int)(1.0*width-0.0));
// This needs the height from the line above: with height 2000 and a 110 px banner, its top is
// 1890, so the banner ends at the bottom edge.
views.get("pbanner").vw.setTop((int)(1.0*height-views.get("pbanner").vw.getHeight()));
views.get("pnlbacksticker").vw.setLeft((int)(0));
views.get("pnlbacksticker").vw.setWidth((int)(1.0*width-0.0));
views.get("pnlbacksticker").vw.setTop((int)(0));
// pnlbacksticker runs from the top down to the banner's top edge, so the two never overlap.
views.get("pnlbacksticker").vw.setHeight((int)(views.get("pbanner").vw.getTop()-0.0));
views.get("pnlab").vw.setWidth((int)(1.0*width));
views.get("pcontent").vw.setLeft((int)(0));
views.get("pcontent").vw.setWidth((int)(1.0*width-0.0));
views.get("pinfo").vw.setWidth((int)(1.0*width));
// pnlab's top and height are not set here, so pinfo sits under wherever pnlab ended up after
// scaling.
views.get("pinfo").vw.setTop((int)(views.get("pnlab").vw.getTop()+views.get("pnlab").vw.getHeight()));
views.get("lbinfotexto").vw.setLeft((int)(width*0.02));
// This leaves a 2% margin on each side: with width 1080, left is 21 and width is 1080 - 21.6 -
// 21.6 = 1036.8, truncated to 1036.
views.get("lbinfotexto").vw.setWidth((int)(views.get("pinfo").vw.getWidth()-width*0.02-width*0.02));
views.get("pnlbtnwhats").vw.setLeft((int)(0));
views.get("pnlbtnwhats").vw.setWidth((int)(1.0*width-0.0));
// This puts pnlbtnwhats's bottom at y equal to pnlbacksticker's height, keeping the height it got
// from scaling.
views.get("pnlbtnwhats").vw.setTop((int)(views.get("pnlbacksticker").vw.getHeight()-views.get("pnlbtnwhats").vw.getHeight()));
views.get("pb1").vw.setLeft((int)(0));
views.get("pb1").vw.setWidth((int)(1.0*width-0.0));
views.get("btnwhatsstk").vw.setLeft((int)(width*0.08));
views.get("btnwhatsstk").vw.setWidth((int)(width*0.92-width*0.08));
views.get("pcontent").vw.setTop((int)(views.get("pinfo").vw.getTop()+views.get("pinfo").vw.getHeight()));
// pcontent fills the gap between pinfo's bottom and pnlbtnwhats's top, so it must run after both
// have been placed.
views.get("pcontent").vw.setHeight((int)(views.get("pnlbtnwhats").vw.getTop()-(views.get("pinfo").vw.getTop()+views.get("pinfo").vw.getHeight())));
views.get("lbanuncio").vw.setLeft((int)(views.get("pinfo").vw.getWidth()-width*0.03-views.get("lbanuncio").vw.getWidth()));
views.get("lbpremium").vw.setLeft((int)(views.get("pinfo").vw.getWidth()-width*0.01-views.get("lbpremium").vw.getWidth()));
views.get("lbtipo2").vw.setLeft((int)(views.get("lbinfo2").vw.getLeft()));
// This reads lbpremium's left from the line above, so lbtipo2 stretches from lbinfo2's left to 3%
// of the width short of lbpremium.
views.get("lbtipo2").vw.setWidth((int)(views.get("lbpremium").vw.getLeft()-width*0.03-views.get("lbinfo2").vw.getLeft()));
views.get("lbclique").vw.setLeft((int)(0));
views.get("lbclique").vw.setWidth((int)(views.get("pinfo").vw.getWidth()-0.0));
// The six images are centered at 25% to 75% of pinfo's width in 10% steps, by subtracting half of
// each image's width.
views.get("iv1").vw.setLeft((int)(views.get("pinfo").vw.getWidth()*0.25-views.get("iv1").vw.getWidth()/2));
views.get("iv2").vw.setLeft((int)(views.get("pinfo").vw.getWidth()*0.35-views.get("iv2").vw.getWidth()/2));
views.get("iv3").vw.setLeft((int)(views.get("pinfo").vw.getWidth()*0.45-views.get("iv3").vw.getWidth()/2));
views.get("iv4").vw.setLeft((int)(views.get("pinfo").vw.getWidth()*0.55-views.get("iv4").vw.getWidth()/2));
views.get("iv5").vw.setLeft((int)(views.get("pinfo").vw.getWidth()*0.65-views.get("iv5").vw.getWidth()/2));
views.get("iv6").vw.setLeft((int)(views.get("pinfo").vw.getWidth()*0.75-views.get("iv6").vw.getWidth()/2));
views.get("pcompartilha").vw.setTop((int)(0));
views.get("pcompartilha").vw.setHeight((int)(views.get("pbanner").vw.getTop()-0.0));
views.get("pcompartilha").vw.setWidth((int)(1.0*width));
views.get("pnlbotoes2").vw.setLeft((int)(width*0.01));
views.get("pnlbotoes2").vw.setWidth((int)(width*0.99-width*0.01));
views.get("pnlbotoes2").vw.setHeight((int)(views.get("pcompartilha").vw.getHeight()-height*0.01));
// This centers pnlbotoes2 vertically: because its height is pcompartilha's minus 1% of the height,
// its top works out to 0.5% of the height, for example 10 px when the height is 2000.
views.get("pnlbotoes2").vw.setTop((int)(views.get("pcompartilha").vw.getHeight()/2.0-views.get("pnlbotoes2").vw.getHeight()/2));
views.get("btnfechar2").vw.setTop((int)(height*0.01));
// btnfechar2's own top is used as its right margin, so the gap to pnlbotoes2's right edge equals
// the 1% gap at the top, and the top set just above must come first.
views.get("btnfechar2").vw.setLeft((int)(views.get("pnlbotoes2").vw.getWidth()-views.get("btnfechar2").vw.getTop()-views.get("btnfechar2").vw.getWidth()));
views.get("pnlbtncomp").vw.setLeft((int)(width*0.02));
views.get("pnlbtncomp").vw.setWidth((int)(views.get("pnlbotoes2").vw.getWidth()-width*0.02-width*0.02));
views.get("lbcompartilha2").vw.setLeft((int)(width*0.01));
views.get("lbcompartilha2").vw.setWidth((int)(views.get("pnlbtncomp").vw.getWidth()-width*0.01-width*0.01));
views.get("prodape1").vw.setLeft((int)(0));
views.get("prodape1").vw.setWidth((int)(views.get("pnlbotoes2").vw.getWidth()-0.0));
views.get("prodape1").vw.setTop((int)(views.get("pnlbotoes2").vw.getHeight()-views.get("prodape1").vw.getHeight()));
views.get("pcartaostory").vw.setLeft((int)(width*0.01));
views.get("pcartaostory").vw.setWidth((int)(views.get("pnlbotoes2").vw.getWidth()-width*0.01-width*0.01));
views.get("pcartaostory").vw.setTop((int)(height*0.01));
views.get("pcartaostory").vw.setHeight((int)(views.get("pnlbotoes2").vw.getHeight()-height*0.01-height*0.01));
views.get("pcartao").vw.setLeft((int)(width*0.01));
views.get("pcartao").vw.setWidth((int)(views.get("pcartaostory").vw.getWidth()-width*0.01-width*0.01));
views.get("pcartao").vw.setHeight((int)(views.get("pcartao").vw.getWidth()));
// The card is square because its height copies its width, and this line centers it in
// pcartaostory, lifted by 2% of the height.
views.get("pcartao").vw.setTop((int)(views.get("pcartaostory").vw.getHeight()/2.0-height*0.02-views.get("pcartao").vw.getHeight()/2));
views.get("lbsite").vw.setLeft((int)(views.get("pcartaostory").vw.getWidth()/2.0-views.get("lbsite").vw.getWidth()/2));
views.get("lbsite").vw.setTop((int)(views.get("pcartaostory").vw.getHeight()-height*0.02-views.get("lbsite").vw.getHeight()));
views.get("lbcartao").vw.setLeft((int)(width*0.02));
views.get("lbcartao").vw.setWidth((int)(views.get("pcartao").vw.getWidth()-width*0.02-width*0.02));
views.get("lbcartao").vw.setTop((int)(views.get("pcartao").vw.getHeight()-views.get("lbcartao").vw.getHeight()));
views.get("ivcartao").vw.setTop((int)(height*0.01));
views.get("ivcartao").vw.setHeight((int)(views.get("lbcartao").vw.getTop()-height*0.01-height*0.01));
// ivcartao fills the space above lbcartao with a 1% margin at the top and bottom, and its width
// copies its height to keep it square.
views.get("ivcartao").vw.setWidth((int)(views.get("ivcartao").vw.getHeight()));
views.get("ivcartao").vw.setLeft((int)(views.get("pcartao").vw.getWidth()/2.0-views.get("ivcartao").vw.getWidth()/2));
// Center pnlbtncomp vertically between the bottom of pcartao and prodape1
views.get("pnlbtncomp").vw.setTop((int)(Double.parseDouble(BA.NumberToString((Double.parseDouble(BA.NumberToString(views.get("prodape1").vw.getTop()))-Double.parseDouble(BA.NumberToString(views.get("pcartao").vw.getTop()+views.get("pcartao").vw.getHeight()))-views.get("pnlbtncomp").vw.getHeight())/2.0+Double.parseDouble(BA.NumberToString(views.get("pcartao").vw.getTop()+views.get("pcartao").vw.getHeight()))))));
// btntexto goes just above pnlbtncomp with a gap of 2% of the height, so it depends on the panel
// top computed above.
views.get("btntexto").vw.setTop((int)(views.get("pnlbtncomp").vw.getTop()-height*0.02-views.get("btntexto").vw.getHeight()));
views.get("btntexto").vw.setLeft((int)(width*0.02));
views.get("btntexto").vw.setWidth((int)(views.get("pcartaostory").vw.getWidth()-(width*0.02)));
// The six buttons are centered at fractions of pnlbtncomp's width that mirror around the middle:
// 0.09 and 0.91, 0.25 and 0.75, 0.415 and 0.585.
views.get("btnwhats").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.09-views.get("btnwhats").vw.getWidth()/2));
views.get("btninsta").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.25-views.get("btninsta").vw.getWidth()/2));
views.get("btntelegram").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.415-views.get("btntelegram").vw.getWidth()/2));
views.get("btnface").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.585-views.get("btnface").vw.getWidth()/2));
views.get("btntiktok").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.75-views.get("btntiktok").vw.getWidth()/2));
views.get("btnshare2").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.91-views.get("btnshare2").vw.getWidth()/2));
views.get("iv1").vw.setLeft((int)(views.get("pinfo").vw.getWidth()*0.25-views.get("iv1").vw.getWidth()/2));
views.get("iv2").vw.setLeft((int)(views.get("pinfo").vw.getWidth()*0.35-views.get("iv2").vw.getWidth()/2));
views.get("iv3").vw.setLeft((int)(views.get("pinfo").vw.getWidth()*0.45-views.get("iv3").vw.getWidth()/2));
views.get("iv4").vw.setLeft((int)(views.get("pinfo").vw.getWidth()*0.55-views.get("iv4").vw.getWidth()/2));
views.get("iv5").vw.setLeft((int)(views.get("pinfo").vw.getWidth()*0.65-views.get("iv5").vw.getWidth()/2));
views.get("iv6").vw.setLeft((int)(views.get("pinfo").vw.getWidth()*0.75-views.get("iv6").vw.getWidth()/2));
}
}
