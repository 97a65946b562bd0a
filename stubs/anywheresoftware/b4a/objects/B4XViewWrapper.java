// Stand-in for B4A's XUI B4XViewWrapper (B4XView, XUI, B4XFont, B4XBitmap): any real View seen through one cross-platform API.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

@SuppressWarnings("deprecation")
public class B4XViewWrapper extends ViewWrapper<View> {
    private TextView tv() { return (TextView) getObject(); }
    private ViewGroup vg() { return (ViewGroup) getObject(); }

    public String getText() { return String.valueOf(tv().getText()); }
    public void setText(CharSequence s) { tv().setText(s); }
    public void setTextColor(int c) { tv().setTextColor(c); }
    public float getTextSize() { return tv().getTextSize() / tv().getResources().getDisplayMetrics().scaledDensity; }
    public void setTextSize(float sp) { tv().setTextSize(TypedValue.COMPLEX_UNIT_SP, sp); }
    public void setFont(B4XFont f) { tv().setTypeface(f.getObject()); tv().setTextSize(TypedValue.COMPLEX_UNIT_SP, f.size); }
    public void SetBitmap(Bitmap b) { ((ImageView) getObject()).setImageBitmap(b); }

    /** Background colour with a border and round corners (a GradientDrawable). */
    public void SetColorAndBorder(int color, int borderWidth, int borderColor, int radius) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(color); g.setStroke(borderWidth, borderColor); g.setCornerRadius(radius);
        getObject().setBackground(g);
    }

    /** Draws the view, at its current size, into a new bitmap. */
    public B4XBitmapWrapper Snapshot() {
        View v = getObject();
        int w = Math.max(1, v.getWidth() > 0 ? v.getWidth() : getWidth()), h = Math.max(1, v.getHeight() > 0 ? v.getHeight() : getHeight());
        if (v.getWidth() == 0) { v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)); v.layout(0, 0, w, h); }
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        B4XBitmapWrapper r = new B4XBitmapWrapper(); r.setObject(b);
        return r;
    }

    public LayoutValues LoadLayout(String name, BA ba) throws Exception { return LayoutBuilder.loadLayout(name, ba, vg()); }
    public void AddView(View v, int left, int top, int width, int height) { PanelWrapper.addView(vg(), v, left, top, width, height); }
    public B4XViewWrapper GetView(int index) { B4XViewWrapper w = new B4XViewWrapper(); w.setObject(vg().getChildAt(index)); return w; }

    /** XUI: the cross-platform helpers (all static; B4A code calls them through an instance too). */
    public static class XUI {

        public static int Color_RGB(int r, int g, int b) { return Color.rgb(r, g, b); }
        /** B4A ignores the name on Android: the default folder is File.DirInternal. */
        public static void SetDataFolder(String name) { }
        public static String getDefaultFolder() { return anywheresoftware.b4a.objects.streams.File.getDirInternal(); }
        public static int PaintOrColorToColor(Object o) { return ((Number) o).intValue(); }

        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper(); p.Initialize(ba, eventName);
            B4XViewWrapper w = new B4XViewWrapper(); w.setObject(p.getObject());
            return w;
        }

        public static B4XFont CreateFont(Typeface t, float size) { B4XFont f = new B4XFont(); f.setObject(t); f.size = size; return f; }

        public static B4XBitmapWrapper LoadBitmap(String dir, String file) throws java.io.IOException {
            CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper(); b.Initialize(dir, file);
            B4XBitmapWrapper r = new B4XBitmapWrapper(); r.setObject(b.getObject()); return r;
        }

        public static B4XBitmapWrapper LoadBitmapResize(String dir, String file, int width, int height, boolean keepRatio) throws java.io.IOException {
            CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper(); b.InitializeResize(dir, file, width, height, keepRatio);
            B4XBitmapWrapper r = new B4XBitmapWrapper(); r.setObject(b.getObject()); return r;
        }
    }

    /** A typeface with a size (in sp). */
    public static class B4XFont extends AbsObjectWrapper<Typeface> {
        public float size;
    }

    /** A bitmap seen through XUI. */
    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
    }
}
