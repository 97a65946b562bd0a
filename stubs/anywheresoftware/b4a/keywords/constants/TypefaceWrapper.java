// Stands in for B4A's anywheresoftware.b4a.keywords.constants.TypefaceWrapper (Typeface keywords).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface DEFAULT = Typeface.DEFAULT, DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
    public static final int STYLE_BOLD = Typeface.BOLD;
    private static Typeface fontAwesome, materialIcons;

    public static Typeface CreateNew(Typeface family, int style) { return Typeface.create(family, style); }

    public static Typeface LoadFromAssets(String fileName) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName.toLowerCase());
    }

    /** B4A's icon fonts, read from the assets (b4x_fontawesome.otf, b4x_materialicons.ttf) when shipped. */
    public static Typeface getFONTAWESOME() {
        if (fontAwesome == null) fontAwesome = assetOrDefault("b4x_fontawesome.otf");
        return fontAwesome;
    }

    public static Typeface getMATERIALICONS() {
        if (materialIcons == null) materialIcons = assetOrDefault("b4x_materialicons.ttf");
        return materialIcons;
    }

    private static Typeface assetOrDefault(String name) {
        try {
            BA.applicationContext.getAssets().open(name).close();
            return LoadFromAssets(name);
        } catch (Exception e) {
            return Typeface.DEFAULT;
        }
    }
}
