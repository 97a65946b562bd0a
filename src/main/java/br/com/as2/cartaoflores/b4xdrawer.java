// Class module B4XDrawer, this app's version: Initialize takes a 5th argument, the top offset (the action bar's height); the left panel slides in over the page below it.
package br.com.as2.cartaoflores;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xdrawer extends B4AClass.ImplB4AClass {
public B4XViewWrapper _mleftpanel = null;
public B4XViewWrapper _mdarkpanel = null;
public boolean _mleftopen = false;
/**
 * Width of the left panel; its closed x is -_mwidth, just off the left edge.
 */
public int _mwidth = 0;
public String  _initialize(BA _ba,Object _callback,String _eventname,B4XViewWrapper _parent,int _leftpanelwidth,int _top) throws Exception{
ba = new BA(_ba, this, null, "br.com.as2.cartaoflores.b4xdrawer");
ba.loadHtSubs(this.getClass());
_mwidth = _leftpanelwidth;
_mdarkpanel = B4XViewWrapper.XUI.CreatePanel(ba,"mDarkPanel");
_mdarkpanel.setColor(0x80000000);
_mdarkpanel.setVisible(false);
// Both panels start at _top and fill the height below it, leaving the strip above uncovered.
_parent.AddView((android.view.View)(_mdarkpanel.getObject()),(int) (0),_top,_parent.getWidth(),_parent.getHeight()-_top);
_mleftpanel = B4XViewWrapper.XUI.CreatePanel(ba,"");
_mleftpanel.setColor(Colors.White);
// Touches on the panel stay in it and do not reach the dark panel below.
_mleftpanel.getObject().setClickable(true);
_parent.AddView((android.view.View)(_mleftpanel.getObject()),-_mwidth,_top,_mwidth,_parent.getHeight()-_top);
return "";
}
public B4XViewWrapper  _getleftpanel() throws Exception{
return _mleftpanel;
}
public boolean  _getleftopen() throws Exception{
return _mleftopen;
}
public String  _setleftopen(boolean _b) throws Exception{
// Asking for the state already in place does nothing, so no animation restarts.
if (_b==_mleftopen) { 
return "";};
_mleftopen = _b;
_mdarkpanel.setVisible(_b);
if (_b) { 
// Dark panel first and left panel second, so the left panel ends above the dimming and both sit
// above every other child of the parent.
_mdarkpanel.BringToFront();
_mleftpanel.BringToFront();
};
// Slides over 200 ms between x = 0 and x = -_mwidth, keeping top and height.
_mleftpanel.SetLayoutAnimated((int) (200),(_b ? 0 : -_mwidth),_mleftpanel.getTop(),_mwidth,_mleftpanel.getHeight());
return "";
}
/**
 * A tap on the dimmed area closes the drawer.
 */
public String  _mdarkpanel_click() throws Exception{
_setleftopen(false);
return "";
}
}
