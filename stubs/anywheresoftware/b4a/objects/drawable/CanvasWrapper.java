// Stand-in for B4A's CanvasWrapper (Canvas, Bitmap, Rect): a real android.graphics.Canvas drawing on a view's bitmap.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
    private Canvas canvas;
    private BitmapWrapper bw;
    private View target;

    /** Draws on a mutable copy of the view's size; the view shows it (as image or background). */
    public void Initialize(View v) {
        Bitmap b = Bitmap.createBitmap(Math.max(1, anywheresoftware.b4a.objects.ViewWrapper.width(v)), Math.max(1, anywheresoftware.b4a.objects.ViewWrapper.height(v)), Bitmap.Config.ARGB_8888);
        Initialize2(b);
        target = v;
        if (v instanceof ImageView) ((ImageView) v).setImageBitmap(b);
        else v.setBackground(new android.graphics.drawable.BitmapDrawable(v.getResources(), b));
    }

    public void Initialize2(Bitmap mutable) { canvas = new Canvas(mutable); bw = new BitmapWrapper(); bw.setObject(mutable); target = null; }
    public BitmapWrapper getBitmap() { return bw; }


    /** Draws b into dest, mirrored vertically and/or horizontally around dest's centre. */
    public void DrawBitmapFlipped(Bitmap b, Rect src, Rect dest, boolean vertically, boolean horizontally) {
        canvas.save();
        canvas.scale(horizontally ? -1 : 1, vertically ? -1 : 1, dest.exactCenterX(), dest.exactCenterY());
        canvas.drawBitmap(b, src, dest, null);
        canvas.restore();
        invalidate();
    }

    private void invalidate() { if (target != null) target.invalidate(); }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) { setObject(new Rect(left, top, right, bottom)); }
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String file) throws IOException { Initialize2(File.OpenInput(dir, file).getObject()); }

        public void Initialize2(InputStream in) throws IOException {
            try { Bitmap b = BitmapFactory.decodeStream(in); if (b == null) throw new IOException("Error loading bitmap."); setObject(b); }
            finally { in.close(); }
        }

        /** A copy of the given bitmap. */
        public void Initialize3(Bitmap b) { setObject(b.copy(b.getConfig() == null ? Bitmap.Config.ARGB_8888 : b.getConfig(), true)); }


        /** Decodes with a power-of-two sample size so that the bitmap stays near width x height. */
        public void InitializeSample(String dir, String file, int width, int height) throws IOException {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            InputStream in = File.OpenInput(dir, file).getObject();
            try { BitmapFactory.decodeStream(in, null, o); } finally { in.close(); }
            int s = 1;
            while (o.outWidth / (s * 2) >= width && o.outHeight / (s * 2) >= height) s *= 2;
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = s;
            in = File.OpenInput(dir, file).getObject();
            try { Bitmap b = BitmapFactory.decodeStream(in, null, o2); if (b == null) throw new IOException("Error loading bitmap."); setObject(b); }
            finally { in.close(); }
        }

        public void InitializeResize(String dir, String file, int width, int height, boolean keepRatio) throws IOException {
            InitializeSample(dir, file, width, height);
            setObject(scale(getObject(), width, height, keepRatio));
        }

        public static Bitmap scale(Bitmap b, int width, int height, boolean keepRatio) {
            if (keepRatio) {
                float r = Math.min(width / (float) b.getWidth(), height / (float) b.getHeight());
                width = Math.max(1, Math.round(b.getWidth() * r)); height = Math.max(1, Math.round(b.getHeight() * r));
            }
            return Bitmap.createScaledBitmap(b, Math.max(1, width), Math.max(1, height), true);
        }

        public int getWidth() { return getObject().getWidth(); }
        public int getHeight() { return getObject().getHeight(); }
        public void WriteToStream(java.io.OutputStream out, int quality, Bitmap.CompressFormat f) throws IOException { getObject().compress(f, quality, out); out.flush(); }
    }
}
