// Stand-in for B4A's ConcreteViewWrapper: a plain View wrapper (the type GetView returns).
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
