// Stands in for B4A's anywheresoftware.b4a.keywords.constants.Gravity (android.view.Gravity values).
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int CENTER = android.view.Gravity.CENTER;
}
