// Stand-in for B4A's ButtonWrapper (Button): a real android.widget.Button.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
    @Override protected View createView(Context c) { return new Button(c); }
}
