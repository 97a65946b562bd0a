// Stand-in for B4A's LabelWrapper (Label): a real android.widget.TextView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
    @Override protected View createView(Context c) { TextView t = new TextView(c); t.setGravity(Gravity.LEFT | Gravity.TOP); return t; }
}
