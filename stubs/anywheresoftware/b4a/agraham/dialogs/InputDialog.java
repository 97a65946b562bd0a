// Stands in for agraham's Dialogs library (ColorPickerDialog) as a real AlertDialog.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class InputDialog {
    /**
     * B4A's modal dialogs block the calling sub until answered; Android can't block its UI thread. So the
     * first call shows the dialog and returns DialogResponse.CANCEL (-3) at once. The user's answer then
     * runs again the sub that started it (the outermost sub of the calling module on the stack that takes
     * no parameters, e.g. btnCor1_Click), and in that run the call returns the answer without a dialog.
     */
    public static final class Modal {
        private static Object[] pending; // {result, value} for the run that replays the answered call
        private final Runnable replay;

        public Modal(BA ba) { replay = replayOf(ba.eventsTarget); }
        /** The answer kept for this run, or null when the dialog has to be shown. */
        public static Object[] take() { Object[] p = pending; pending = null; return p; }
        public void answer(int result, Object value) {
            if (replay == null) return;
            pending = new Object[]{result, value};
            try { replay.run(); } finally { pending = null; }
        }
        private static Runnable replayOf(final Object module) {
            if (module == null) return null;
            StackTraceElement[] st = new Throwable().getStackTrace();
            for (int i = st.length - 1; i >= 0; i--) {
                if (!st[i].getClassName().equals(module.getClass().getName())) continue;
                try {
                    final Method m = module.getClass().getMethod(st[i].getMethodName());
                    return () -> { try { m.invoke(module); } catch (Exception e) { BA.handleUncaught(e instanceof InvocationTargetException ? e.getCause() : e); } };
                } catch (NoSuchMethodException ignored) { }
            }
            return null;
        }
    }

    public static class ColorPickerDialog {
        private final int[] palette = {Color.BLACK, Color.DKGRAY, Color.GRAY, Color.LTGRAY, Color.WHITE, Color.RED,
                Color.rgb(255, 165, 0), Color.YELLOW, Color.GREEN, Color.rgb(0, 128, 0), Color.CYAN, Color.BLUE,
                Color.rgb(0, 0, 128), Color.MAGENTA, Color.rgb(128, 0, 128), Color.rgb(139, 69, 19)};
        private int rgb = Color.BLACK;

        public void setRGB(int color) { rgb = color; }
        public int getRGB() { return rgb; }
        public void SetPaletteAt(int index, int color) { palette[index] = color; }

        /** Returns DialogResponse POSITIVE (-1), CANCEL (-3) or NEGATIVE (-2); see {@link Modal}. */
        public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            Object[] p = Modal.take();
            if (p != null) {
                if ((Integer) p[0] == DialogResponse.POSITIVE) rgb = (Integer) p[1];
                return (Integer) p[0];
            }
            final Modal modal = new Modal(ba);
            final int[] chosen = {rgb};
            android.content.Context ctx = ba.context;
            final View preview = new View(ctx);
            preview.setBackgroundColor(rgb);
            LinearLayout box = new LinearLayout(ctx), row = null;
            box.setOrientation(LinearLayout.VERTICAL);
            int size = (int) (40 * ctx.getResources().getDisplayMetrics().density);
            box.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size / 2));
            for (int i = 0; i < palette.length; i++) {
                if (i % 4 == 0) box.addView(row = new LinearLayout(ctx));
                final int c = palette[i];
                View sw = new View(ctx);
                sw.setBackgroundColor(c);
                sw.setOnClickListener(v -> { chosen[0] = c; preview.setBackgroundColor(c); });
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.setMargins(4, 4, 4, 4);
                row.addView(sw, lp);
            }
            final int[] answer = {DialogResponse.CANCEL};
            DialogInterface.OnClickListener l = (d, which) -> answer[0] = which == DialogInterface.BUTTON_POSITIVE ? DialogResponse.POSITIVE
                    : which == DialogInterface.BUTTON_NEGATIVE ? DialogResponse.NEGATIVE : DialogResponse.CANCEL;
            // The icon argument is never given to the builder, though the Dialogs library shows it
            // in the dialog's title.
            AlertDialog.Builder b = new AlertDialog.Builder(ctx).setTitle(title).setView(box);
            if (positive.length() > 0) b.setPositiveButton(positive, l);
            if (cancel.length() > 0) b.setNeutralButton(cancel, l);
            if (negative.length() > 0) b.setNegativeButton(negative, l);
            b.setOnDismissListener(d -> modal.answer(answer[0], chosen[0]));
            b.show();
            return DialogResponse.CANCEL;
        }
    }
}
