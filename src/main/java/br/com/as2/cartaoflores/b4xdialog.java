/*
 * Builds a modal dialog from plain Android views on each show. It adds an overlay over the whole
 * parent and a bordered panel centred in it, holding an optional title bar, the content and the
 * buttons. The _overlay field doubles as the showing flag. _close removes the views, clears that
 * flag and completes the stored resumable sub with the response code. Only one dialog shows at a
 * time, because _showcustom first closes any earlier one with CANCEL.
 */
package br.com.as2.cartaoflores;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * B4XDialog (XUI Views): shows a content panel (or a template's panel) centred over the parent, on a
 * dimmed overlay, with a title bar and up to three buttons. The returned sub completes with the
 * DialogResponse value given to _close (a button, or a tap on the overlay: CANCEL).
 */
public class b4xdialog extends B4AClass.ImplB4AClass {
public ViewGroup _mparent = null;
public AbsoluteLayout _overlay = null;
public View _content = null;
public BA.ResumableSub _rsub = null;
public Object _title = "";
/**
 * Filled in _initialize from dip values; they size the title bar and the panel border.
 */
public int _titlebarheight, _borderwidth, _bordercornersradius;
public int _titlebarcolor = 0xFF0083EF, _buttonscolor = 0xFF555555, _buttonstextcolor = 0xFF89D5FF, _bordercolor = 0xFF555555;

public String _initialize(BA _ba, B4XViewWrapper _parent) throws Exception{
ba = _ba;
_mparent = (ViewGroup) _parent.getObject();
_titlebarheight = Common.DipToCurrent(30);
_borderwidth = Common.DipToCurrent(2);
_bordercornersradius = Common.DipToCurrent(2);
return "";
}
public boolean _getvisible() {
return _overlay != null;
}
public Common.ResumableSubWrapper _showtemplate(b4xlisttemplate _template, Object _yes, Object _no, Object _cancel) throws Exception{
_template._show(this);
return _showcustom(_template._mbase, _yes, _no, _cancel);
}
public Common.ResumableSubWrapper _showcustom(B4XViewWrapper _view, Object _yes, Object _no, Object _cancel) throws Exception{
// Closes an earlier dialog first, completing its sub with CANCEL, so an old waiter is not left
// pending.
_close(Common.DialogResponse.CANCEL);
_content = _view.getObject();
String title = String.valueOf(_title);
// Pairs of button text and response code, in the order the buttons are placed from the right.
Object[] buttons = {_cancel, Common.DialogResponse.CANCEL, _no, Common.DialogResponse.NEGATIVE, _yes, Common.DialogResponse.POSITIVE};
int cw = ViewWrapper.width(_content), ch = ViewWrapper.height(_content), b = _borderwidth;
// An empty title drops the title bar and its height from the layout.
int tb = title.length() > 0 ? _titlebarheight : 0;
// The 40 dip button row exists only if at least one of the three texts is non-empty.
int bh = String.valueOf(_yes).length() + String.valueOf(_no).length() + String.valueOf(_cancel).length() > 0 ? Common.DipToCurrent(40) : 0;
int pw = ViewWrapper.width(_mparent), ph = ViewWrapper.height(_mparent);
_overlay = new AbsoluteLayout(ba.context);
_overlay.setBackgroundColor(0x96000000);
// A tap outside the panel lands on the overlay and cancels.
_overlay.setOnClickListener(v -> _close(Common.DialogResponse.CANCEL));
PanelWrapper.addView(_mparent, _overlay, 0, 0, pw, ph);
AbsoluteLayout panel = new AbsoluteLayout(ba.context);
GradientDrawable bg = new GradientDrawable();
bg.setColor(0xFF555555);
bg.setStroke(b, _bordercolor);
bg.setCornerRadius(_bordercornersradius);
panel.setBackground(bg);
// Clickable, so taps on the panel are consumed and do not reach the overlay's cancel.
panel.setClickable(true);
// Centred with the border outside the content. Parent 1000×1600, content 600×400, title 60,
// buttons 80 and border 4 give left 196, top 526 and size 608×548.
PanelWrapper.addView(_overlay, panel, (pw - cw) / 2 - b, (ph - ch - tb - bh) / 2 - b, cw + 2 * b, ch + tb + bh + 2 * b);
if (tb > 0) PanelWrapper.addView(panel, _label(title, _titlebarcolor, Colors.White), b, b, cw, tb);
PanelWrapper.addView(panel, _content, b, b + tb, cw, ch);
// Each non-empty button is a third of the content width, placed right to left. With b = 4 and cw =
// 600, cancel sits at 404, no at 204 and yes at 4.
for (int i = 0, right = b + cw; i < buttons.length; i += 2) {
 String text = String.valueOf(buttons[i]);
 if (text.length() == 0) continue;
 // Copied into a final local because the click lambda captures it.
 final int code = (Integer) buttons[i + 1];
 TextView t = _label(text, _buttonscolor, _buttonstextcolor);
 t.setOnClickListener(v -> _close(code));
 right -= cw / 3;
 PanelWrapper.addView(panel, t, right, b + tb + ch, cw / 3, bh);
}
// Stored so _close can complete it; resuming it does nothing.
_rsub = new ResumableSub_Show();
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), _rsub);
}
private TextView _label(String text, int color, int textcolor) {
TextView t = new TextView(ba.context);
t.setText(text);
t.setBackgroundColor(color);
t.setTextColor(textcolor);
t.setTextSize(16);
t.setGravity(Gravity.CENTER);
return t;
}
/** Closes a showing dialog: its sub completes with _result. False when none was showing. */
public boolean _close(int _result) {
// With nothing showing, returns false. Otherwise it first detaches the content from the panel, so
// the same view (such as a template's panel) can be shown again.
if (_overlay == null) return false;
((ViewGroup) _content.getParent()).removeView(_content);
_mparent.removeView(_overlay);
_overlay = null;
Common.ReturnFromResumableSub(_rsub, _result);
return true;
}
// Completed by _close.
public static class ResumableSub_Show extends BA.ResumableSub {
@Override
public void resume(BA ba, Object[] result) throws Exception{
}
}
}
