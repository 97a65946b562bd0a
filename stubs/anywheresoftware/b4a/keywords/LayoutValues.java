// Stand-in for B4A's LayoutValues: a screen's (or panel's) size in pixels and its scale.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width, Height;
    public float Scale = 1f;

    /** Diagonal in inches (160 dpi at scale 1). */
    public double getApproximateScreenSize() { return Math.sqrt((double) Width * Width + (double) Height * Height) / (160.0 * Scale); }

    @Override public String toString() { return Width + " x " + Height + ", scale = " + Scale + " (" + (int) (Scale * 160) + " dpi)"; }
}
