/*
 * Owns a 300×300 dip panel holding a CustomListView. The caller fills _options, and the dialog's
 * _showtemplate calls _show to list them. A tap stores the tapped value in _selecteditem and
 * closes the dialog with POSITIVE. _xdialog is set only in _show, so items must be listed through
 * the dialog before any click.
 */
package br.com.as2.cartaoflores;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/** B4XListTemplate (XUI Views): the options in a list; picking one closes the dialog with POSITIVE. */
public class b4xlisttemplate extends B4AClass.ImplB4AClass {
    /**
     * Shared by all instances, so the subs are looked up once and reused by later BA objects.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
public B4XViewWrapper _mbase = null;
public b4a.example3.customlistview _customlistview1 = null;
public anywheresoftware.b4a.objects.collections.List _options = null;
public String _selecteditem = "";
public b4xdialog _xdialog = null;

public Object _initialize(BA _ba) throws Exception{
// The BA is made only on the first call; each call rebuilds the panel, the list and an empty
// options list.
if (ba == null) {
 ba = new BA(_ba, this, htSubs, "br.com.as2.cartaoflores.b4xlisttemplate");
 if (htSubs == null) {
  ba.loadHtSubs(this.getClass());
  htSubs = ba.htSubs;
 }
}
_mbase = B4XViewWrapper.XUI.CreatePanel(ba, "");
_mbase.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(300), Common.DipToCurrent(300));
_customlistview1 = new b4a.example3.customlistview();
_customlistview1._initialize(ba, this, "customlistview1");
_customlistview1._designercreateview(_mbase, null, null);
_options = new anywheresoftware.b4a.objects.collections.List();
_options.Initialize();
return this;
}
public String _resize(int _width, int _height) throws Exception{
_mbase.SetLayoutAnimated(0, 0, 0, _width, _height);
return "";
}
/** Called by b4xdialog._showtemplate: fills the list with the options. */
public String _show(b4xdialog _dialog) throws Exception{
_xdialog = _dialog;
_customlistview1._clear();
for (int i = 0; i < _options.getSize(); i++) _customlistview1._addtextitem(_options.Get(i), _options.Get(i));
return "";
}
public String _customlistview1_itemclick(int _index, Object _value) throws Exception{
_selecteditem = String.valueOf(_value);
_xdialog._close(Common.DialogResponse.POSITIVE);
return "";
}
}
