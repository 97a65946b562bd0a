/*
 * Lays out a bar across the top of a parent panel, with a title label spanning it and square image
 * buttons added from both ends. Two cursors track the free space: _leftx grows from 0 and _rightx
 * shrinks from the parent width, each by the bar height per button. Clicks are raised as events on
 * the callback module's BA, with this bar as sender.
 */
package br.com.as2.cartaoflores;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/** Class module clsactionbar: a bar in the given panel with a title and image actions (left ones first, right ones from the end). */
public class clsactionbar extends B4AClass.ImplB4AClass {
    public LabelWrapper _titlelabel = null;
    public PanelWrapper _bar = null;
    public ConcreteViewWrapper _homeview = null;
    public Object _callback = null;
    /**
     * Bar height, and also the side of every square button.
     */
    public int _height = 0;
    public int _leftx = 0;
    public int _rightx = 0;

    public String _initialize(BA _ba, PanelWrapper _parent, boolean _b1, boolean _b2, int _h, boolean _b3, Object _cb) throws Exception {
        ba = new BA(_ba, this, null, "br.com.as2.cartaoflores.clsactionbar");
        _callback = _cb;
        _height = _h;
        _bar = new PanelWrapper();
        _bar.Initialize(ba, "");
        _parent.AddView(_bar.getObject(), 0, 0, _parent.getWidth(), _h);
        _rightx = _parent.getWidth();
        _titlelabel = new LabelWrapper();
        _titlelabel.Initialize(ba, "");
        _titlelabel.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // The title spans the whole width; buttons added later lie on top of it.
        _bar.AddView(_titlelabel.getObject(), 0, 0, _rightx, _h);
        return "";
    }

    /** Adds an image button; _side 1 puts it after the left ones (the first is the home view), -1 before the right ones.
     *  A click raises _clicksub(this, view) on the callback module. */
    public ConcreteViewWrapper _addaction(Bitmap _bmp, String _text, byte _b, short _side, String _clicksub, String _longclicksub, int _index) throws Exception {
        ImageView iv = new ImageView(ba.context);
        iv.setImageBitmap(_bmp);
        iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        iv.setContentDescription(_text);
        final ConcreteViewWrapper v = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), iv);
        // The raised event gets this bar and the button's wrapper as its two arguments.
        iv.setOnClickListener(x -> ((B4AClass) _callback).getBA().raiseEvent(this, _clicksub, this, v));
        // Example with height 48 and parent width 480: the first right button goes at 432 and the
        // next at 384. Left ones go at 0, then 48.
        if (_side < 0) {
            _rightx -= _height;
            _bar.AddView(iv, _rightx, 0, _height, _height);
        } else {
            _bar.AddView(iv, _leftx, 0, _height, _height);
            _leftx += _height;
            // Only the first left-side button becomes the home view; later ones do not replace it.
            if (_homeview == null) _homeview = v;
        }
        return v;
    }

    public String _setbackground(Drawable _d) throws Exception {
        _bar.getObject().setBackground(_d);
        return "";
    }

    public ConcreteViewWrapper _gethomeview() throws Exception {
        return _homeview;
    }
}
