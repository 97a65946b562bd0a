// Stands in for the xCustomListView library class b4a.example3.customlistview: a vertical scrolling list of items raising ItemClick(index, value).
package b4a.example3;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.util.ArrayList;

public class customlistview extends B4AClass.ImplB4AClass {
    public Object _mcallback;
    public String _meventname;
    public int _defaulttextcolor = Color.WHITE, _defaulttextbackgroundcolor = Color.BLACK;
    public ViewGroup _mbase;
    public LinearLayout _items;
    public final ArrayList<Object> _values = new ArrayList<>();

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = _ba;
        _mcallback = _callback;
        _meventname = _eventname.toLowerCase();
        return "";
    }

    /** Puts the scrolling list in the base panel, filling it. */
    public String _designercreateview(Object _base, anywheresoftware.b4a.objects.LabelWrapper _lbl, anywheresoftware.b4a.objects.collections.Map _props) {
        // _lbl and _props are ignored here, so the list has no dividers or pressed colour; the
        // real xCustomListView reads these from the designer properties.
        _mbase = (ViewGroup) (_base instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) _base).getObject() : _base);
        ScrollView sv = new ScrollView(ba.context);
        _items = new LinearLayout(ba.context);
        _items.setOrientation(LinearLayout.VERTICAL);
        sv.addView(_items, new ScrollView.LayoutParams(ScrollView.LayoutParams.MATCH_PARENT, ScrollView.LayoutParams.WRAP_CONTENT));
        _mbase.addView(sv, new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, AbsoluteLayout.LayoutParams.MATCH_PARENT, 0, 0));
        return "";
    }

    /** Adds a panel (its height kept) as an item. */
    public String _add(B4XViewWrapper _pnl, Object _value) {
        View v = _pnl.getObject();
        int h = ViewWrapper.height(v);
        if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
        return _additem(v, h, _value);
    }

    public String _addtextitem(Object _text, Object _value) {
        TextView t = new TextView(ba.context);
        t.setText(String.valueOf(_text));
        t.setTextColor(_defaulttextcolor);
        t.setBackgroundColor(_defaulttextbackgroundcolor);
        t.setTextSize(16);
        int p = Common.DipToCurrent(10);
        t.setPadding(p, p, p, p);
        return _additem(t, LinearLayout.LayoutParams.WRAP_CONTENT, _value);
    }

    private String _additem(View v, int height, Object value) {
        _items.addView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        _values.add(value);
        v.setOnClickListener(x -> {
            int i = _items.indexOfChild(x);
            try { Common.CallSubNew3(ba, _mcallback, _meventname + "_itemclick", i, _values.get(i)); } catch (RuntimeException e) { BA.handleUncaught(e); }
        });
        return "";
    }

    public String _clear() {
        _items.removeAllViews();
        _values.clear();
        return "";
    }

    public B4XViewWrapper _asview() {
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _mbase);
    }
}
