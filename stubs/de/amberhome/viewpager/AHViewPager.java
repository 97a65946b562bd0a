// Stand-in for AHViewPager: a real view that shows one page of an AHPageContainer at a time and turns pages with a
// horizontal swipe; raises <event>_PageChanged(position).
package de.amberhome.viewpager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AHViewPager extends ViewWrapper<ViewGroup> {
    private BA ba;
    private String event = "";
    private AHPageContainer container;
    private Pages pagesView;
    private int current;
    private boolean pagingEnabled = true;

    @Override protected View createView(Context c) { return new android.widget.AbsoluteLayout(c); }

    @Override public void designerBound(BA ba, String name) { this.ba = ba; event = name.toLowerCase(); }

    /** The pages go into the pager on the next pass of the main looper, as a ViewPager adds them when laid out. */
    public void setPageContainer(AHPageContainer c) {
        container = c;
        if (pagesView == null) {
            pagesView = new Pages(getObject().getContext());
            getObject().addView(pagesView, new android.widget.AbsoluteLayout.LayoutParams(android.widget.AbsoluteLayout.LayoutParams.MATCH_PARENT, android.widget.AbsoluteLayout.LayoutParams.MATCH_PARENT, 0, 0));
        }
        current = Math.min(current, Math.max(0, c.pages.size() - 1));
        BA.handler.post(this::sync);
    }

    private void sync() {
        if (container == null) return;
        for (int i = 0; i < container.pages.size(); i++) {
            View p = container.pages.get(i);
            if (p.getParent() != pagesView) {
                if (p.getParent() instanceof ViewGroup) ((ViewGroup) p.getParent()).removeView(p);
                pagesView.addView(p, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
            p.setVisibility(i == current ? View.VISIBLE : View.GONE);
        }
    }

    public int getCurrentPage() { return current; }
    public void setCurrentPage(int page) { go(page); }

    private void go(int page) {
        if (container == null || page < 0 || page >= container.pages.size()) return;
        boolean changed = page != current;
        current = page;
        sync();
        if (changed && ba != null) ba.raiseEvent(getObject(), event + "_pagechanged", page);
    }

    public void setPagingEnabled(boolean b) { pagingEnabled = b; }

    /** Fills the pager; a horizontal drag longer than three touch slops turns the page. */
    private class Pages extends FrameLayout {
        private float x0, y0;
        private final int slop;
        Pages(Context c) { super(c); slop = ViewConfiguration.get(c).getScaledTouchSlop() * 3; }

        @Override public boolean onInterceptTouchEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) { x0 = e.getX(); y0 = e.getY(); return false; }
            float dx = e.getX() - x0;
            return pagingEnabled && e.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(dx) > slop && Math.abs(dx) > 2 * Math.abs(e.getY() - y0);
        }

        @Override public boolean onTouchEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) { x0 = e.getX(); y0 = e.getY(); }
            else if (e.getActionMasked() == MotionEvent.ACTION_UP && pagingEnabled) {
                float dx = e.getX() - x0;
                // The page changes at once when the finger lifts, while the real ViewPager moves
                // the page with the finger and then slides it into place.
                if (Math.abs(dx) > slop) go(current + (dx < 0 ? 1 : -1));
            }
            return true;
        }
    }
}
