// Stand-in for B4A's PanelWrapper: a panel is a real android.widget.AbsoluteLayout.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

@SuppressWarnings("deprecation")
public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override protected View createView(Context c) { return new AbsoluteLayout(c); }

    /** Loads res/layout/&lt;name&gt;.xml into this panel (see LayoutBuilder). */
    public LayoutValues LoadLayout(String name, BA ba) throws Exception { return LayoutBuilder.loadLayout(name, ba, getObject()); }

    public void AddView(View v, int left, int top, int width, int height) { addView(getObject(), v, left, top, width, height); }

    public static void addView(ViewGroup g, View v, int left, int top, int width, int height) {
        // Detaches a view that already has a parent, unlike B4A, where Android then throws
        // IllegalStateException.
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        g.addView(v, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public ConcreteViewWrapper GetView(int index) { ConcreteViewWrapper w = new ConcreteViewWrapper(); w.setObject(getObject().getChildAt(index)); return w; }
    public void RemoveAllViews() { getObject().removeAllViews(); }
}
