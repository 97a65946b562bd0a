// Stand-in for B4A's ProgressBarWrapper (ProgressBar): a real android.widget.ProgressBar.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
    @Override protected View createView(Context c) { return new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal); }
    public void setProgress(int p) { getObject().setProgress(p); }
}
