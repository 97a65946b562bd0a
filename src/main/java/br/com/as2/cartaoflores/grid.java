/*
 * Lays out picture cards in a fixed number of equal columns inside a ScrollView placed on the
 * parent panel, and reports taps to a callback. _initialize builds the scroll view and inner
 * AbsoluteLayout. _addsticker and _setitem create cell views through _newitem, and each one
 * triggers _refresh, which sizes every cell and positions it by its index in _items. _items holds
 * the cell views in grid order; null entries keep empty slots, so later items keep their
 * positions. _cols must be at least 1, because _refresh divides by it.
 */
package br.com.as2.cartaoflores;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.util.ArrayList;

/** Grid class module: items (picture, title, subtitle) in _cols columns on a scrolling panel; a tap raises Grid_ItemClick(value, index) on the callback. */
@SuppressWarnings("deprecation")
public class grid extends B4AClass.ImplB4AClass {
    public Object _callback = null;
    public PanelWrapper _parent = null;
    public int _cols = 0;
    public int _gap = 0;
    public int _textsize = 0;
    public int _textcolor = 0;
    public int _backcolor = 0;
    public int _border = 0;
    public boolean _elevated = false;
    public ScrollView _sv = null;
    public AbsoluteLayout _inner = null;
    /**
     * The list index is the grid position (row = index / _cols, column = index % _cols). Entries
     * may be null when _setitem skipped ahead.
     */
    public final ArrayList<View> _items = new ArrayList<>();

    /** Creates the grid on parent (a fresh one each call: earlier items go). */
    public String _initialize(BA _ba, Object _cb, PanelWrapper _pnl, int _ncols, int _ngap, int _tsize, int _tcolor, int _bcolor, int _bwidth, boolean _elev) throws Exception {
        // The BA is created only on the first call, so re-initializing reuses it.
        if (ba == null) ba = new BA(_ba, this, null, "br.com.as2.cartaoflores.grid");
        _clear();
        // The previous scroll view is detached from its parent before a new one replaces it, so
        // only one grid stays on screen.
        if (_sv != null && _sv.getParent() != null) ((android.view.ViewGroup) _sv.getParent()).removeView(_sv);
        _callback = _cb; _parent = _pnl; _cols = _ncols; _gap = _ngap; _textsize = _tsize;
        _textcolor = _tcolor; _backcolor = _bcolor; _border = _bwidth; _elevated = _elev;
        _sv = new ScrollView(ba.context);
        _inner = new AbsoluteLayout(ba.context);
        // The inner layout starts at height 0; _refresh sets its height to the content's bottom.
        _sv.addView(_inner, new ScrollView.LayoutParams(ScrollView.LayoutParams.MATCH_PARENT, 0));
        _pnl.AddView(_sv, 0, 0, _pnl.getWidth(), _pnl.getHeight());
        return "";
    }

    /** Adds an item whose click value is _id. */
    public String _addsticker(int _id, String _title, String _sub, int _color, CanvasWrapper.BitmapWrapper _bmp) throws Exception {
        // The new cell goes at the next position, but its click value is _id, which may differ
        // from that position.
        _items.add(_newitem(_id, _items.size(), _title, _sub, _color, (Bitmap) _bmp.getObject()));
        _refresh();
        return "";
    }

    /** Sets (or adds) item _idx, with a copy of the bitmap (the caller reuses its wrapper); its click value is _idx. */
    public String _setitem(int _idx, String _title, String _sub, int _color, CanvasWrapper.BitmapWrapper _bmp) throws Exception {
        Bitmap _b = (Bitmap) _bmp.getObject();
        // Copying means later changes to the caller's bitmap do not reach the cell. A bitmap
        // without a config is copied as ARGB_8888.
        _b = _b.copy(_b.getConfig() == null ? Bitmap.Config.ARGB_8888 : _b.getConfig(), false);
        // Pads with nulls up to _idx, so setting item 5 on an empty grid leaves slots 0 to 4
        // empty.
        while (_items.size() <= _idx) {
            _items.add(null);
        }
        if (_items.get(_idx) != null) _inner.removeView(_items.get(_idx));
        _items.set(_idx, _newitem(_idx, _idx, _title, _sub, _color, _b));
        _refresh();
        return "";
    }

    /**
     * Cell children are created in a fixed order: 0 is the image, 1 the title, 2 the subtitle.
     * _refresh reaches them by these indexes.
     */
    private View _newitem(final Object _value, final int _index, String _title, String _sub, int _color, Bitmap _b) {
        AbsoluteLayout _cell = new AbsoluteLayout(ba.context);
        GradientDrawable _bg = new GradientDrawable();
        _bg.setColor(_backcolor);
        // The corner radius is three times the border width, and the stroke uses the item's
        // colour.
        _bg.setCornerRadius(_border * 3);
        _bg.setStroke(_border, _color);
        _cell.setBackground(_bg);
        if (_elevated) _cell.setElevation(_border);
        ImageView _iv = new ImageView(ba.context);
        _iv.setImageBitmap(_b);
        _iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        _iv.setTag("image");
        _cell.addView(_iv);
        _cell.addView(_label(_title, _textsize, _textcolor, true));
        _cell.addView(_label(_sub, _textsize - 4, _color, false));
        _cell.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The callback receives grid_itemclick with the item's value and index. Runtime
                // exceptions from it go to BA.handleUncaught instead of escaping the click
                // handler.
                try { Common.CallSubNew3(ba, _callback, "grid_itemclick", _value, _index); } catch (RuntimeException e) { BA.handleUncaught(e); }
            }
        });
        _inner.addView(_cell);
        return _cell;
    }

    private TextView _label(String _text, int _size, int _color, boolean _bold) {
        TextView _t = new TextView(ba.context);
        _t.setText(_text);
        // setTextSize with one argument uses sp.
        _t.setTextSize(_size);
        _t.setTextColor(_color);
        _t.setGravity(Gravity.CENTER);
        if (_bold) _t.setTypeface(Typeface.DEFAULT_BOLD);
        // Empty text is hidden as GONE, and _refresh skips it, so it takes no height.
        _t.setVisibility(_text.length() == 0 ? View.GONE : View.VISIBLE);
        return _t;
    }

    /** Lays the items out again for the parent's current size. */
    public String _refresh() throws Exception {
        // Does nothing before _initialize, because _sv is still null.
        if (_sv == null) return "";
        int _w = _parent.getWidth(), _h = _parent.getHeight();
        _sv.setLayoutParams(new AbsoluteLayout.LayoutParams(_w, _h, 0, 0));
        // Worked example: width 1080, gap 20 and 3 columns give (1080 - 80) / 3 = 333 px per cell,
        // with at least 1 px on very narrow parents.
        int _cw = Math.max(1, (_w - _gap * (_cols + 1)) / _cols);
        int _pad = _border + Common.DipToCurrent(4);
        // _ch is shared by all cells and only grows, so every cell gets the height of the tallest
        // one and rows line up.
        int _ch = _cw;
        for (View _cell : _items) {
            if (_cell == null) continue;
            // Labels start at _cw - _pad, just below the square image, and stack downward.
            int _y = _cw - _pad;
            for (int _k = 1; _k < 3; _k++) {
                View _t = ((AbsoluteLayout) _cell).getChildAt(_k);
                if (_t.getVisibility() == View.GONE) continue;
                _t.measure(View.MeasureSpec.makeMeasureSpec(_cw - 2 * _pad, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                _t.setLayoutParams(new AbsoluteLayout.LayoutParams(_cw - 2 * _pad, _t.getMeasuredHeight(), _pad, _y));
                _y += _t.getMeasuredHeight();
                _ch = Math.max(_ch, _y + _pad);
            }
            ((AbsoluteLayout) _cell).getChildAt(0).setLayoutParams(new AbsoluteLayout.LayoutParams(_cw - 2 * _pad, _cw - 2 * _pad, _pad, _pad));
        }
        int _bottom = 0;
        for (int _i = 0; _i < _items.size(); _i++) {
            if (_items.get(_i) == null) continue;
            // Worked example with 3 columns and the numbers above: index 4 falls in column 1 of
            // row 1, so x = 20 + 353 = 373.
            int _x = _gap + (_i % _cols) * (_cw + _gap), _top = _gap + (_i / _cols) * (_ch + _gap);
            _items.get(_i).setLayoutParams(new AbsoluteLayout.LayoutParams(_cw, _ch, _x, _top));
            // Because indexes rise, the last non-null item sets _bottom, which becomes the
            // scrollable height.
            _bottom = _top + _ch + _gap;
        }
        _inner.setLayoutParams(new ScrollView.LayoutParams(ScrollView.LayoutParams.MATCH_PARENT, _bottom));
        return "";
    }

    /** Removes every item. */
    public String _clear() throws Exception {
        // The item views are removed and the list is emptied together, so no stale position stays
        // behind.
        if (_inner != null) _inner.removeAllViews();
        _items.clear();
        return "";
    }
}
