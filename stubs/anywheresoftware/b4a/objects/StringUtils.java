// Stand-in for B4A's StringUtils: measures text with a real StaticLayout.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** Height in pixels of text laid out in the label's width, font and size. */
    public int MeasureMultilineTextHeight(TextView tv, CharSequence text) {
        int w = ViewWrapper.width(tv) - tv.getPaddingLeft() - tv.getPaddingRight();
        StaticLayout l = StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), Math.max(1, w))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
                .setIncludePad(tv.getIncludeFontPadding()).build();
        return l.getHeight();
    }
}
