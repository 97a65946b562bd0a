/*
 * Builds a paged onboarding view inside a designer base panel. Four text buttons are made once in
 * _designercreateview, and each page added with _addpage becomes a full-size panel placed beneath
 * them. _currentindex is the only navigation state: every change goes through _setcurrentindex or
 * a setter that calls _refresh, which shows the current page and picks the visible buttons. Clicks
 * either move the index or raise getstartedbuttonclick, skipbuttonclicked and pagechange on the
 * callback. _designercreateview must run before _addpage and the setters, because they use _mbase
 * and the buttons.
 */
package br.com.as2.cartaoflores;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/** ASSlidingOnboarding (custom view): full-size pages shown one at a time, with back, next, skip and get-started buttons. */
public class asslidingonboarding extends B4AClass.ImplB4AClass {
public Object _mcallback = null;
public String _meventname = "";
public ViewGroup _mbase = null;
public _pagelist _pages = new _pagelist();
public int _currentindex = 0;
public boolean _showskip = true;
/**
 * Compared with _skipbuttonmode_close(): "Close" raises the skip event, and any other value jumps
 * to the last page.
 */
public String _skipmode = "Next";
public TextView _btnback, _btnnext, _btnskip, _btnstart;

/** The pages, counted with _getsize() as the callers do. */
public static class _pagelist extends java.util.ArrayList<ViewGroup> {
public int _getsize() { return size(); }
}
public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception{
ba = _ba;
_mcallback = _callback;
// Lowercased once, so every event name raised below is all lower case.
_meventname = _eventname.toLowerCase();
return "";
}
public String _designercreateview(Object _base, anywheresoftware.b4a.objects.LabelWrapper _lbl, anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (ViewGroup) (_base instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) _base).getObject() : _base);
// The bottom buttons share a 50 dip row. With w = 900, back spans 0–300, next spans 600–900 and
// start covers the right half, 450–900.
int w = ViewWrapper.width(_mbase), h = ViewWrapper.height(_mbase), bh = Common.DipToCurrent(50);
_btnback = _button("Voltar", 0, h - bh, w / 3, bh, v -> _setcurrentindex(_currentindex - 1));
_btnnext = _button("Próximo", w - w / 3, h - bh, w / 3, bh, v -> _setcurrentindex(_currentindex + 1));
_btnstart = _button("Get Started", w / 2, h - bh, w / 2, bh, v -> Common.CallSubNew(ba, _mcallback, _meventname + "_getstartedbuttonclick"));
// Skip sits near the top right, its left edge 110 dip in from the base's right edge.
_btnskip = _button("Pular", w - Common.DipToCurrent(110), Common.DipToCurrent(25), Common.DipToCurrent(100), Common.DipToCurrent(40), v -> {
 if (_skipmode.equals(_skipbuttonmode_close())) Common.CallSubNew2(ba, _mcallback, _meventname + "_skipbuttonclicked", String.valueOf(_btnskip.getText()));
 else _setcurrentindex(_pages.size() - 1);
});
_refresh();
return "";
}
private TextView _button(String text, int left, int top, int width, int height, View.OnClickListener click) {
TextView b = new TextView(ba.context);
b.setText(text);
b.setTextColor(Color.WHITE);
b.setTextSize(16);
b.setGravity(Gravity.CENTER);
// Runtime exceptions from a click go to BA.handleUncaught instead of leaving the listener.
b.setOnClickListener(v -> { try { click.onClick(v); } catch (RuntimeException e) { BA.handleUncaught(e); } });
PanelWrapper.addView(_mbase, b, left, top, width, height);
return b;
}
/** Adds a page under the buttons; the view is placed in it as given. */
public String _addpage(String _title, String _text, int _color, B4XViewWrapper _view, String _value) throws Exception{
AbsoluteLayout p = new AbsoluteLayout(ba.context);
p.setBackgroundColor(_color);
p.setTag(_value);
// Inserted at index _pages.size(), so it follows the earlier pages but comes before the buttons,
// which were added first and therefore draw on top.
_mbase.addView(p, _pages.size(), new AbsoluteLayout.LayoutParams(ViewWrapper.width(_mbase), ViewWrapper.height(_mbase), 0, 0));
if (_view.IsInitialized()) p.addView(_view.getObject());
// The label appears only when title or text is non-empty. It starts at mid-height and is a third
// of the height tall: h = 1200 gives top 600 and height 400.
if (_title.length() + _text.length() > 0) {
 TextView t = new TextView(ba.context);
 t.setText(_title + "\n" + _text);
 t.setTextColor(Color.WHITE);
 t.setGravity(Gravity.CENTER);
 PanelWrapper.addView(p, t, 0, ViewWrapper.height(_mbase) / 2, ViewWrapper.width(_mbase), ViewWrapper.height(_mbase) / 3);
}
_pages.add(p);
// A new page stays hidden unless it is the current one. As the new last page, it makes the start
// button show for the current page only if that page is last.
_refresh();
return "";
}
public B4XViewWrapper _pagepanel(int _index){
return _wrap(_pages.get(_index));
}
public _pagelist _getpages(){
return _pages;
}
public int _getcurrentindex(){
return _currentindex;
}
/** Shows the page at _index (kept within the pages) and raises PageChange when it changed. */
public String _setcurrentindex(int _index){
// Clamped to the pages: with 4 pages, -1 becomes 0 and 7 becomes 3. With no pages, min gives -1
// and max lifts it to 0.
_index = Math.max(0, Math.min(_index, _pages.size() - 1));
boolean changed = _index != _currentindex;
_currentindex = _index;
_refresh();
// Raised after _refresh, so the handler sees the new page on screen. Back on the first page or
// next on the last raises nothing.
if (changed) Common.CallSubNew2(ba, _mcallback, _meventname + "_pagechange", _index);
return "";
}
private void _refresh() {
// With no pages, last is -1, so no page is touched and all four buttons end up GONE.
int last = _pages.size() - 1;
for (int i = 0; i <= last; i++) _pages.get(i).setVisibility(i == _currentindex ? View.VISIBLE : View.INVISIBLE);
_btnback.setVisibility(_currentindex > 0 ? View.VISIBLE : View.GONE);
_btnnext.setVisibility(_currentindex < last ? View.VISIBLE : View.GONE);
_btnstart.setVisibility(_currentindex == last ? View.VISIBLE : View.GONE);
_btnskip.setVisibility(_showskip && _currentindex < last ? View.VISIBLE : View.GONE);
}
public String _setshowskipbutton(boolean _show){
_showskip = _show;
_refresh();
return "";
}
public String _skipbuttonmode_close() {
return "Close";
}
/**
 * Takes effect on the next skip click; no refresh is needed, since visibility does not depend on
 * the mode.
 */
public String _setskipbuttonmode(String _mode){
_skipmode = _mode;
return "";
}
public String _setgetstartedbuttontext(String _text){
_btnstart.setText(_text);
return "";
}
public B4XViewWrapper _skipbutton() { return _wrap(_btnskip); }
public B4XViewWrapper _getstartedbutton() { return _wrap(_btnstart); }
public B4XViewWrapper _nextbutton() { return _wrap(_btnnext); }
public B4XViewWrapper _getbackbutton() { return _wrap(_btnback); }
private static B4XViewWrapper _wrap(View v) {
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), v);
}
}
