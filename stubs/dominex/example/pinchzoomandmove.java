// Stand-in for the PinchZoomAndMove class module: a real touch handler that drags a view with one finger and
// scales it between min and max with two; raises <prefix>_Changed(scale) on the caller's BA after each gesture.
package dominex.example;

import android.view.MotionEvent;
import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class pinchzoomandmove {
    private View view;
    private float min, max, scale;
    private boolean limitBorder;
    private float lastX, lastY, startDist, startScale;

    public String _initialize(final BA ba, ConcreteViewWrapper v, String prefix, int mode, float minScale, float maxScale, float startScale, boolean enabled, Object module) {
        view = v.getObject();
        min = minScale; max = maxScale; scale = startScale;
        view.setScaleX(scale); view.setScaleY(scale);
        final String ev = prefix.toLowerCase() + "_changed";
        view.setOnTouchListener(!enabled ? null : (x, e) -> {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: lastX = e.getRawX(); lastY = e.getRawY(); break;
                case MotionEvent.ACTION_POINTER_DOWN: startDist = dist(e); this.startScale = scale; break;
                case MotionEvent.ACTION_MOVE:
                    if (e.getPointerCount() > 1 && startDist > 0) {
                        scale = Math.max(min, Math.min(max, this.startScale * dist(e) / startDist));
                        view.setScaleX(scale); view.setScaleY(scale);
                    } else if (e.getPointerCount() == 1) {
                        int dx = (int) (e.getRawX() - lastX), dy = (int) (e.getRawY() - lastY);
                        ViewWrapper.setLayout(view, left() + dx, top() + dy, ViewWrapper.width(view), ViewWrapper.height(view));
                        lastX += dx; lastY += dy; // whole pixels moved; the fraction counts in the next move
                    }
                    keepInside();
                    break;
                case MotionEvent.ACTION_POINTER_UP: startDist = 0; lastX = e.getRawX(); lastY = e.getRawY(); break;
                case MotionEvent.ACTION_UP: ba.raiseEvent(module, ev, scale); break;
            }
            return true;
        });
        return "";
    }

    public String _setlimitborder(boolean b) { limitBorder = b; keepInside(); return ""; }

    /** The fingers' spread in the parent's pixels: the event's coordinates are the view's own, divided by its scale. */
    private float dist(MotionEvent e) { return scale * (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1)); }
    private int left() { return ViewWrapper.left(view); }
    private int top() { return ViewWrapper.top(view); }

    /** With the border limit on, the view as drawn (scaled around its centre) stays inside its parent when it fits. */
    private void keepInside() {
        if (!limitBorder || !(view.getParent() instanceof View)) return;
        View p = (View) view.getParent();
        int w = ViewWrapper.width(view), h = ViewWrapper.height(view);
        float mx = w * (scale - 1) / 2, my = h * (scale - 1) / 2;
        int l = (int) clamp(left(), mx, ViewWrapper.width(p) - w - mx), t = (int) clamp(top(), my, ViewWrapper.height(p) - h - my);
        if (l != left() || t != top()) ViewWrapper.setLayout(view, l, t, w, h);
    }

    private static float clamp(float v, float lo, float hi) { return lo > hi ? (lo + hi) / 2 : Math.max(lo, Math.min(hi, v)); }
}
