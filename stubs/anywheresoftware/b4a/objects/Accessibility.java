// Stand-in for B4A's Accessibility library: sets a real view's content description.
package anywheresoftware.b4a.objects;

import android.view.View;

public class Accessibility {
    public static void SetContentDescription(View v, CharSequence s) { v.setContentDescription(s); }
}
