/*
 * Hosts a static _loadimage that squares a photo and saves it to the internal file the card page
 * reads. It then hands the square to that page's card bitmap and image view, and finishes the crop
 * screen. The static mostCurrent and processBA are set in onCreate and cleared in onDestroy only
 * when they still refer to this instance. _loadimage therefore has to run while the activity is
 * alive.
 */
package br.com.as2.cartaoflores;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileOutputStream;

/** Activity crop: makes the user photo square (its centred square) and returns to the card page. */
public class crop extends Activity {
    public static crop mostCurrent;
    public static BA processBA;

    public static Class<?> getObject() {
        return crop.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        processBA = new BA(this, null, null, "", "br.com.as2.cartaoflores.crop");
        processBA.loadHtSubs(crop.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mostCurrent == this) {
            mostCurrent = null;
            processBA = null;
        }
    }

    /** Crops Dir/FileName to its centred square, writes it as DirInternal/1001.jpg (read by Page_Cartao) and closes. */
    public static String _loadimage(String _dir, String _filename) throws Exception {
        Bitmap b = BitmapFactory.decodeFile(File.Combine(_dir, _filename));
        // Example: a 4000×3000 photo gives s = 3000 and a crop starting at x = 500, y = 0.
        int s = Math.min(b.getWidth(), b.getHeight());
        Bitmap sq = Bitmap.createBitmap(b, (b.getWidth() - s) / 2, (b.getHeight() - s) / 2, s, s);
        // try-with-resources closes the file even when compress throws.
        try (FileOutputStream out = new FileOutputStream(File.Combine(File.getDirInternal(), "1001.jpg"))) {
            sq.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The card page stays on screen under this activity: it shows the square photo now.
        pagecartao card = b4xpages._mainpage(processBA)._pagecartao;
        card.cardBitmap = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), sq);
        card._imgvmain.setBitmap(sq);
        mostCurrent.finish();
        return "";
    }
}
