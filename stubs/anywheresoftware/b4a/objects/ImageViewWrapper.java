// Stand-in for B4A's ImageViewWrapper (ImageView): a real android.widget.ImageView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override protected View createView(Context c) { ImageView i = new ImageView(c); i.setScaleType(ImageView.ScaleType.FIT_XY); return i; }
    public void setBitmap(Bitmap b) { getObject().setImageBitmap(b); }
    public Bitmap getBitmap() {
        android.graphics.drawable.Drawable d = getObject().getDrawable();
        return d instanceof android.graphics.drawable.BitmapDrawable ? ((android.graphics.drawable.BitmapDrawable) d).getBitmap() : null;
    }
}
