// Stand-in for B4A's CSBuilder (rich text): a real SpannableStringBuilder with a stack of open spans.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.ArrayDeque;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    private final ArrayDeque<Object[]> open = new ArrayDeque<>();

    public CSBuilder Initialize() { setObject(new SpannableStringBuilder()); open.clear(); return this; }
    public CSBuilder Append(CharSequence s) { getObject().append(s); return this; }
    private CSBuilder push(Object span) { open.push(new Object[]{span, getObject().length()}); return this; }

    /** Closes the last opened style: it covers the text appended since it was opened. */
    public CSBuilder Pop() {
        Object[] o = open.pop();
        int start = (Integer) o[1], end = getObject().length();
        if (end > start) getObject().setSpan(o[0], start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CSBuilder PopAll() { while (!open.isEmpty()) Pop(); return this; }
    public CSBuilder Color(int c) { return push(new ForegroundColorSpan(c)); }
    public CSBuilder Bold() { return push(new StyleSpan(Typeface.BOLD)); }
    /** Text size in dip. */
    public CSBuilder Size(int size) { return push(new AbsoluteSizeSpan(size, true)); }
    public CSBuilder Typeface(Typeface t) { return push(new TypefaceSpan(t)); }
    public CSBuilder Alignment(Layout.Alignment a) { return push(new AlignmentSpan.Standard(a)); }

    /** Moves the text's baseline up by shift pixels. */
    public CSBuilder VerticalAlign(final int shift) {
        return push(new MetricAffectingSpan() {
            @Override public void updateMeasureState(TextPaint p) { p.baselineShift -= shift; }
            @Override public void updateDrawState(TextPaint p) { p.baselineShift -= shift; }
        });
    }

    /** Appends the bitmap, drawn width x height, as an image character. */
    public CSBuilder Image(Bitmap b, int width, int height, boolean alignBottom) {
        android.graphics.drawable.BitmapDrawable d = new android.graphics.drawable.BitmapDrawable(BA.applicationContext.getResources(), b);
        d.setBounds(0, 0, width, height);
        int start = getObject().length();
        getObject().append("_");
        getObject().setSpan(new ImageSpan(d, alignBottom ? ImageSpan.ALIGN_BOTTOM : ImageSpan.ALIGN_BASELINE), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    @Override public String toString() { return IsInitialized() ? getObject().toString() : ""; }
}
