// Stand-in for B4A's LayoutBuilder (designer layouts): inflates res/layout/<name>.xml, binds its tagged views
// to the caller's fields and subs, then runs the layout's designer script (designerscripts.LS_<name>).
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings({"deprecation", "unchecked", "rawtypes"})
public class LayoutBuilder {
    private static double scaleRate = 0.3;
    private static DisplayMetrics metrics;

    /** A layout's view as its designer script sees it. */
    public static class ViewWrapperAndAnchor {
        public final ConcreteViewWrapper vw = new ConcreteViewWrapper();
        public ViewWrapperAndAnchor(View v) { vw.setObject(v); }
    }

    /**
     * Inflates the layout into parent: the root's children (AbsoluteLayout positions, dp turned to px by the
     * inflater) move into parent; each view with android:tag="name" sets the caller's field _name, gets its
     * name_Click/_LongClick/_Touch subs, or, for a custom-view class field, is the base of a new instance.
     */
    public static LayoutValues loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        Context ctx = ba.context;
        metrics = ctx.getResources().getDisplayMetrics();
        String lname = name.toLowerCase();
        // Layouts are Android layout resources looked up by lowercased name under res/layout,
        // unlike B4A, which loads designer .bal files from the assets.
        int id = ctx.getResources().getIdentifier(lname, "layout", ctx.getPackageName());
        if (id == 0) throw new RuntimeException("Layout not found: " + name);
        ViewGroup root = (ViewGroup) LayoutInflater.from(ctx).inflate(id, null);
        if (root.getBackground() != null) parent.setBackground(root.getBackground());
        ArrayList<View> top = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) top.add(root.getChildAt(i));
        root.removeAllViews();
        for (View v : top) parent.addView(v, v.getLayoutParams());
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        ArrayList<Object[]> custom = new ArrayList<>();
        Object target = ba.eventsTarget;
        for (View v : top) bind(ba, target, v, views, custom);
        LayoutValues lv = new LayoutValues();
        lv.Width = ViewWrapper.width(parent);
        lv.Height = ViewWrapper.height(parent);
        lv.Scale = metrics.density;
        try {
            Class<?> ls = Class.forName(ctx.getPackageName() + ".designerscripts.LS_" + lname);
            ls.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
                    .invoke(null, ba, parent, lv, new HashMap<>(), views, lv.Width, lv.Height, lv.Scale);
        } catch (ClassNotFoundException e) {
            // a layout without a designer script
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
        for (Object[] c : custom) createCustomView(ba, target, (Field) c[0], (View) c[1], (String) c[2]);
        return lv;
    }

    private static void bind(BA ba, Object target, View v, Map<String, ViewWrapperAndAnchor> views, ArrayList<Object[]> custom) throws Exception {
        Object tag = v.getTag();
        boolean isCustom = false;
        if (tag instanceof String && ((String) tag).length() > 0) {
            String key = ((String) tag).toLowerCase();
            views.put(key, new ViewWrapperAndAnchor(v));
            Field f = null;
            try { f = target == null ? null : target.getClass().getField("_" + key); } catch (NoSuchFieldException e) { }
            isCustom = f != null && hasMethod(f.getType(), "_designercreateview");
            if (isCustom) custom.add(new Object[]{f, v, key});
            else {
                if (f != null && AbsObjectWrapper.class.isAssignableFrom(f.getType())) {
                    AbsObjectWrapper w = (AbsObjectWrapper) f.getType().getDeclaredConstructor().newInstance();
                    w.setObject(v);
                    if (w instanceof ViewWrapper) ((ViewWrapper) w).designerBound(ba, key);
                    f.set(target, w);
                }
                ViewWrapper.bindEvents(ba, v, key);
            }
        }
        if (v instanceof ViewGroup && !isCustom) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) bind(ba, target, g.getChildAt(i), views, custom);
        }
    }

    private static boolean hasMethod(Class<?> c, String name) {
        for (Method m : c.getMethods()) if (m.getName().equals(name)) return true;
        return false;
    }

    private static Method method(Class<?> c, String name) {
        for (Method m : c.getMethods()) if (m.getName().equals(name)) return m;
        throw new RuntimeException(c.getName() + " has no " + name);
    }

    /** new T(); _initialize(ba, caller, name); _designercreateview(base, label, props); caller._name = it. */
    private static void createCustomView(BA ba, Object target, Field f, View base, String key) throws Exception {
        Object cv = f.getType().getDeclaredConstructor().newInstance();
        // _initialize gets the lowercased tag as its event name, while B4A passes the EventName
        // property set in the designer, which need not equal the view's name.
        method(f.getType(), "_initialize").invoke(cv, ba, target, key);
        Method dc = method(f.getType(), "_designercreateview");
        Class<?>[] pt = dc.getParameterTypes();
        LabelWrapper lbl = new LabelWrapper();
        // When the base is a TextView, the label handed to the custom view is that same view here,
        // whereas B4A passes a separate label carrying the designer's text settings.
        lbl.setObject(base instanceof TextView ? (TextView) base : new TextView(ba.context));
        // The props map given to _designercreateview is always empty in this stub, whereas B4A
        // fills it with the custom properties set in the designer.
        anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
        props.Initialize();
        dc.invoke(cv, BA.convertArgs(pt, new Object[]{base, lbl, props}));
        f.set(target, cv);
    }

    public static void setScaleRate(double rate) { scaleRate = rate; }

    /** B4A's AutoScale: 1 + rate * ((screen width + height) / (320 + 430) dip - 1). */
    private static double getScale() {
        double d = (metrics.widthPixels + metrics.heightPixels) / (metrics.density * 750.0) - 1;
        return 1 + scaleRate * d;
    }

    /** Scales every view's place, size and text size by getScale(). */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        double s = getScale();
        if (Math.abs(s - 1) < 1e-6) return;
        for (ViewWrapperAndAnchor v : views.values()) {
            View o = v.vw.getObject();
            ViewGroup.LayoutParams l = o.getLayoutParams();
            ViewWrapper.set(o, (int) (ViewWrapper.left(o) * s), (int) (ViewWrapper.top(o) * s), l.width > 0 ? (int) (l.width * s) : l.width, l.height > 0 ? (int) (l.height * s) : l.height);
            if (o instanceof TextView) ((TextView) o).setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) o).getTextSize() * s));
        }
    }

    /** Screen diagonal in inches. */
    public static double getScreenSize() {
        return Math.sqrt(Math.pow(metrics.widthPixels / metrics.xdpi, 2) + Math.pow(metrics.heightPixels / metrics.ydpi, 2));
    }
}
