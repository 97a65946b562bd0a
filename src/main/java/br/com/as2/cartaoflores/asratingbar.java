// Class module ASRatingBar (custom view): a row of five star images; a touch sets the rating and raises RatingChange.
package br.com.as2.cartaoflores;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class asratingbar extends B4AClass.ImplB4AClass {
/**
 * Target module of the RatingChange event, together with _meventname as its prefix.
 */
public Object _mcallback = null;
public String _meventname = "";
public B4XViewWrapper _mbase = null;
public B4XViewWrapper.B4XBitmapWrapper _mactive = null;
public B4XViewWrapper.B4XBitmapWrapper _minactive = null;
/**
 * Holds the last value given to _setcurrentrating even before images or the view exist, so
 * _setimages can draw it later.
 */
public int _mrating = 0;
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = new BA(_ba, this, null, "br.com.as2.cartaoflores.asratingbar");
ba.loadHtSubs(this.getClass());
_mcallback = _callback;
_meventname = _eventname;
return "";
}
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
_mbase = new B4XViewWrapper();
_mbase.setObject((View)(_base));
// Each star gets a fifth of the base width, rounded down: a 203-pixel base gives 40-pixel stars
// and 3 spare pixels at the right.
int _w = (int) (_mbase.getWidth()/(double)5);
// The stars must be the base's first five children, because _setcurrentrating finds them by index
// 0 to 4.
for (int _k = 0; _k < 5; _k++) {
ImageViewWrapper _iv = new ImageViewWrapper();
_iv.Initialize(ba,"");
_mbase.AddView((View)(_iv.getObject()),_k*_w,(int) (0),_w,_mbase.getHeight());
}
// Added last, so it lies over the stars and gets the touches; its "touch" prefix routes them to
// _touch_touch.
B4XViewWrapper _touch = B4XViewWrapper.XUI.CreatePanel(ba,"touch");
_mbase.AddView((View)(_touch.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
return "";
}
public boolean  _touch_touch(int _action,float _x,float _y) throws Exception{
// the star under the finger gives the rating (1 to 5)
if (_action==MotionEvent.ACTION_UP) { 
// Example: base 200 wide and x = 130 give 130/40 = 3.25, truncated to 3, plus 1, which is star 4.
// The clamp turns touches past either edge into 1 or 5.
int _r = Math.max(1, Math.min(5, (int) (_x/(_mbase.getWidth()/(double)5))+1));
_setcurrentrating(_r);
// Raised on every release, even when the rating did not change.
Common.CallSubNew2(ba,_mcallback,_meventname+"_RatingChange",(Object)(_r));
};
return true;
}
public B4XViewWrapper.B4XBitmapWrapper  _fonttobitmap(String _text,boolean _ismaterialicons,float _fontsize,int _color) throws Exception{
Paint _p = new Paint(Paint.ANTI_ALIAS_FLAG);
_p.setTypeface(_ismaterialicons ? TypefaceWrapper.getMATERIALICONS() : TypefaceWrapper.getFONTAWESOME());
_p.setTextSize(Common.DipToCurrent((int) (_fontsize)));
_p.setColor(_color);
// A square side large enough for both the glyph width and the line spacing: width 20.3 and spacing
// 23.4 give 24.
int _s = (int) Math.ceil(Math.max(_p.measureText(_text), _p.getFontSpacing()));
Bitmap _bmp = Bitmap.createBitmap(Math.max(1,_s),Math.max(1,_s),Bitmap.Config.ARGB_8888);
// Centres the glyph: horizontally by half the spare width, and vertically by putting the baseline
// where the ascent–descent midpoint lands on the square's middle.
new Canvas(_bmp).drawText(_text,(_s-_p.measureText(_text))/2,_s/2f-(_p.ascent()+_p.descent())/2,_p);
B4XViewWrapper.B4XBitmapWrapper _res = new B4XViewWrapper.B4XBitmapWrapper();
_res.setObject(_bmp);
return _res;
}
public String  _setimages(B4XViewWrapper.B4XBitmapWrapper _active,B4XViewWrapper.B4XBitmapWrapper _inactive) throws Exception{
_mactive = _active;
_minactive = _inactive;
// Redraws at once with the rating stored earlier.
_setcurrentrating(_mrating);
return "";
}
public String  _setcurrentrating(int _rating) throws Exception{
_mrating = _rating;
// Before the images or the view exist, only the number is stored.
if (_mactive==null || _mbase==null) { 
return "";};
for (int _k = 0; _k < 5; _k++) {
// Stars with an index below the rating show the active image: rating 3 makes 0, 1 and 2 active and
// 3 and 4 inactive, and rating 0 leaves all five inactive.
_mbase.GetView(_k).SetBitmap((_k<_rating ? _mactive : _minactive).getObject());
}
return "";
}
}
