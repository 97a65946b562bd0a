// Stand-in for B4A's ViewWrapper: base of the view wrappers, over a real android.view.View placed by AbsoluteLayout params.
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings({"deprecation", "unchecked"})
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** Makes the view for Initialize; subclasses return their own view type. */
    protected View createView(Context c) { return new View(c); }

    public void Initialize(BA ba, String eventName) {
        setObject((T) createView(ba.context));
        bindEvents(ba, getObject(), eventName);
    }

    /** Called by LoadLayout on the wrapper it puts in the caller's field (name: the view's tag). */
    public void designerBound(BA ba, String name) { }

    /** Binds prefix_Click, _LongClick and _Touch(action, x, y) to the subs of ba's module that exist. */
    public static void bindEvents(final BA ba, final View v, String eventName) {
        if (eventName == null || eventName.length() == 0) return;
        final String p = eventName.toLowerCase();
        if (ba.subExists(p + "_click")) v.setOnClickListener(x -> ba.raiseEvent(v, p + "_click"));
        if (ba.subExists(p + "_longclick")) v.setOnLongClickListener(x -> { ba.raiseEvent(v, p + "_longclick"); return true; });
        if (ba.subExists(p + "_touch")) v.setOnTouchListener((x, e) -> {
            Object r = ba.raiseEvent(v, p + "_touch", e.getAction(), e.getX(), e.getY());
            return !(r instanceof Boolean) || (Boolean) r;
        });
    }

    /** The view's layout params: AbsoluteLayout ones unless its parent is another kind of layout. */
    private static ViewGroup.LayoutParams params(View v) {
        ViewGroup.LayoutParams l = v.getLayoutParams();
        if (l == null || !(l instanceof AbsoluteLayout.LayoutParams) && (v.getParent() == null || v.getParent() instanceof AbsoluteLayout)) {
            l = l == null ? new AbsoluteLayout.LayoutParams(0, 0, 0, 0) : new AbsoluteLayout.LayoutParams(l.width, l.height, 0, 0);
            v.setLayoutParams(l);
        }
        return l;
    }

    public static int left(View v) {
        ViewGroup.LayoutParams l = v.getLayoutParams();
        return l instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) l).x : l instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) l).leftMargin : v.getLeft();
    }

    public static int top(View v) {
        ViewGroup.LayoutParams l = v.getLayoutParams();
        return l instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) l).y : l instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) l).topMargin : v.getTop();
    }

    public static int width(View v) {
        ViewGroup.LayoutParams l = v.getLayoutParams();
        if (l != null && l.width >= 0) return l.width;
        if (v.getWidth() > 0) return v.getWidth();
        return l == null ? 0 : (v.getParent() instanceof View ? width((View) v.getParent()) : v.getResources().getDisplayMetrics().widthPixels);
    }

    public static int height(View v) {
        ViewGroup.LayoutParams l = v.getLayoutParams();
        if (l != null && l.height >= 0) return l.height;
        if (v.getHeight() > 0) return v.getHeight();
        return l == null ? 0 : (v.getParent() instanceof View ? height((View) v.getParent()) : v.getResources().getDisplayMetrics().heightPixels);
    }

    /** Sets the given parts (null: unchanged) of the view's place and size, in pixels. */
    public static void set(View v, Integer left, Integer top, Integer w, Integer h) {
        ViewGroup.LayoutParams l = params(v);
        if (l instanceof AbsoluteLayout.LayoutParams) {
            if (left != null) ((AbsoluteLayout.LayoutParams) l).x = left;
            if (top != null) ((AbsoluteLayout.LayoutParams) l).y = top;
        } else if (l instanceof ViewGroup.MarginLayoutParams) {
            if (left != null) ((ViewGroup.MarginLayoutParams) l).leftMargin = left;
            if (top != null) ((ViewGroup.MarginLayoutParams) l).topMargin = top;
        }
        if (w != null) l.width = w;
        if (h != null) l.height = h;
        v.setLayoutParams(l);
    }

    public static void setLayout(View v, int left, int top, int w, int h) { set(v, left, top, w, h); }

    public int getLeft() { return left(getObject()); }
    public int getTop() { return top(getObject()); }
    public int getWidth() { return width(getObject()); }
    public int getHeight() { return height(getObject()); }
    public void setLeft(int x) { set(getObject(), x, null, null, null); }
    public void setTop(int y) { set(getObject(), null, y, null, null); }
    public void setWidth(int w) { set(getObject(), null, null, w, null); }
    public void setHeight(int h) { set(getObject(), null, null, null, h); }

    /** Moves and resizes the view to the given place over ms milliseconds (at once when ms <= 0). */
    public void SetLayoutAnimated(int ms, int left, int top, int w, int h) { layoutAnimated(getObject(), ms, left, top, w, h); }

    private static void layoutAnimated(final View v, int ms, final int left, final int top, final int w, final int h) {
        if (ms <= 0) { setLayout(v, left, top, w, h); return; }
        final int l0 = left(v), t0 = top(v), w0 = width(v), h0 = height(v);
        ValueAnimator an = ValueAnimator.ofFloat(0f, 1f).setDuration(ms);
        an.addUpdateListener(x -> {
            float f = (Float) x.getAnimatedValue();
            setLayout(v, (int) (l0 + (left - l0) * f), (int) (t0 + (top - t0) * f), (int) (w0 + (w - w0) * f), (int) (h0 + (h - h0) * f));
        });
        an.start();
    }

    /** Fades the view in or out over ms milliseconds. */
    public void SetVisibleAnimated(int ms, boolean visible) { visibleAnimated(getObject(), ms, visible); }

    private static void visibleAnimated(final View v, int ms, boolean visible) {
        v.animate().cancel();
        if (visible) {
            if (v.getVisibility() != View.VISIBLE) v.setAlpha(0f);
            v.setVisibility(View.VISIBLE);
            v.animate().alpha(1f).setDuration(Math.max(ms, 0)).start();
        } else if (ms <= 0) v.setVisibility(View.GONE);
        else v.animate().alpha(0f).setDuration(ms).withEndAction(() -> { v.setVisibility(View.GONE); v.setAlpha(1f); }).start();
    }

    /** Changes the background colour from one colour to another over ms milliseconds. */
    public void SetColorAnimated(int ms, int from, int to) { colorAnimated(getObject(), ms, from, to); }

    public static void colorAnimated(final View v, int ms, int from, int to) {
        if (ms <= 0) { setColor(v, to); return; }
        ValueAnimator an = ValueAnimator.ofArgb(from, to).setDuration(ms);
        an.addUpdateListener(x -> setColor(v, (Integer) x.getAnimatedValue()));
        an.start();
    }

    public void SetRotationAnimated(int ms, float degrees) { getObject().animate().rotation(degrees).setDuration(Math.max(ms, 0)).start(); }

    /** Keeps the corners of a GradientDrawable background; otherwise a plain colour background. */
    public static void setColor(View v, int color) {
        Drawable d = v.getBackground();
        if (d instanceof GradientDrawable) ((GradientDrawable) d.mutate()).setColor(color);
        else v.setBackground(new ColorDrawable(color));
    }

    public void setColor(int color) { setColor(getObject(), color); }
    public void setBackground(Drawable d) { getObject().setBackground(d); }
    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean b) { getObject().setVisibility(b ? View.VISIBLE : View.GONE); }
    public void setEnabled(boolean b) { getObject().setEnabled(b); }
    public void setTag(Object o) { getObject().setTag(o); }
    public Object getParent() { return getObject().getParent(); }
    public void BringToFront() { getObject().bringToFront(); }
    public void RemoveView() { ViewGroup g = (ViewGroup) getObject().getParent(); if (g != null) g.removeView(getObject()); }
    public android.graphics.drawable.BitmapDrawable SetBackgroundImageNew(android.graphics.Bitmap b) {
        android.graphics.drawable.BitmapDrawable d = new android.graphics.drawable.BitmapDrawable(getObject().getResources(), b);
        getObject().setBackground(d);
        return d;
    }
}
