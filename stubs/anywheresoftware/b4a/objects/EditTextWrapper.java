// Stand-in for B4A's EditTextWrapper (EditText): a real android.widget.EditText.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override protected View createView(Context c) { return new EditText(c); }
}
