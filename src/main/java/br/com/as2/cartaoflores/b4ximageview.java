/*
 * Adds one ImageView that fills the designer base and scales any bitmap to fit inside it, keeping
 * its proportions. _designercreateview must run before _setbitmap, which uses that view.
 */
package br.com.as2.cartaoflores;

import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/** B4XImageView (XUI Views custom view): an image view filling its base panel, the bitmap fitted inside. */
public class b4ximageview extends B4AClass.ImplB4AClass {
public ImageView _iv = null;
public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception{
ba = _ba;
return "";
}
public String _designercreateview(Object _base, anywheresoftware.b4a.objects.LabelWrapper _lbl, anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
ViewGroup base = (ViewGroup) (_base instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) _base).getObject() : _base);
_iv = new ImageView(ba.context);
_iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
base.addView(_iv, new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, AbsoluteLayout.LayoutParams.MATCH_PARENT, 0, 0));
return "";
}
public String _setbitmap(Object _bmp) throws Exception{
// Accepts either a bitmap wrapper or a raw Bitmap. A wrapper holding nothing gives null, which
// clears the image.
_iv.setImageBitmap((android.graphics.Bitmap) (_bmp instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) _bmp).getObjectOrNull() : _bmp));
return "";
}
}
