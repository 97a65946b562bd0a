// Stands in for B4A's keywords anywheresoftware.b4a.keywords.Common (the `__c` of generated code).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.util.Random;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    /**
     * Starts at 1 here, so DipToCurrent returns its argument unchanged unless something assigns
     * Density; in B4A it holds the device's scale.
     */
    public static float Density = 1f;
    // Static libraries reached through null fields, as B4A does (`__c.Colors.RGB(...)`).
    public static final Colors Colors = null;
    public static final File File = null;
    public static final DateTime DateTime = null;
    public static final Regex Regex = null;
    public static final TypefaceWrapper Typeface = null;
    public static final DialogResponse DialogResponse = null;
    public static final B4AApplication Application = null;
    private static final Random random = new Random();
    private static ProgressDialog progressDialog;

    /** The value an async sub returns: wraps its ResumableSub so callers can Wait For its Complete. */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    // ---- resumable subs ----
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        BA.addWaitFor(event, ba, rs, senderFilter);
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(() -> BA.resumeSafely(rs, ba, null, false), Math.max(0, ms));
    }

    /** Raises "complete"(value) with rs as sender, after the caller had its chance to Wait For it. */
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
        BA.handler.post(() -> BA.completeResumableSub(rs, value));
    }

    // ---- calling subs of other modules ----
    /**
     * The BA that runs `component`'s subs: a class instance's own BA, else a Class's static `processBA`
     * (activities and services set it when they start). Null when that module is not running.
     */
    private static BA targetBA(Object component) {
        if (component instanceof B4AClass) return ((B4AClass) component).getBA();
        if (component instanceof Class) {
            try {
                Field f = ((Class<?>) component).getDeclaredField("processBA");
                f.setAccessible(true);
                return (BA) f.get(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return null;
    }

    public static Object CallSubNew(BA ba, Object component, String sub) { return callSub(component, sub); }
    public static Object CallSubNew2(BA ba, Object component, String sub, Object a1) { return callSub(component, sub, a1); }
    public static Object CallSubNew3(BA ba, Object component, String sub, Object a1, Object a2) { return callSub(component, sub, a1, a2); }

    private static Object callSub(Object component, String sub, Object... args) {
        BA t = targetBA(component);
        return t == null ? null : t.raiseEvent2(null, true, sub, true, args);
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) { callSubDelayed(ba, component, sub); }
    public static void CallSubDelayed3(BA ba, Object component, String sub, Object a1, Object a2) { callSubDelayed(ba, component, sub, a1, a2); }

    /**
     * Runs the sub from the message loop. An activity or service whose static processBA is null (or, for an
     * activity, paused) is started, and the call waits until that module's BA is created or resumed.
     */
    private static void callSubDelayed(final BA ba, final Object component, final String sub, final Object... args) {
        BA.handler.post(() -> deliver(ba, component, sub, args, true));
    }

    private static void deliver(final BA ba, final Object component, final String sub, final Object[] args, boolean start) {
        BA t = targetBA(component);
        boolean activity = component instanceof Class && Activity.class.isAssignableFrom((Class<?>) component);
        if (t != null && !(activity && t.isActivityPaused())) {
            t.raiseEvent2(null, true, sub, false, args);
        } else if (component instanceof Class) {
            Class<?> c = (Class<?>) component;
            BA.runWhenStarted(c.getName(), () -> deliver(ba, component, sub, args, false));
            if (!start) return;
            Intent in = new Intent(ba.context, c);
            if (Service.class.isAssignableFrom(c)) ba.context.startService(in);
            else startActivity(ba, in);
        }
    }

    // ---- activities and services ----
    /** Starts an activity given as its Class (module getObject()), module name or Intent. */
    public static void StartActivity(BA ba, Object activity) {
        Intent in;
        if (activity instanceof ObjectWrapper) activity = ((ObjectWrapper<?>) activity).getObject();
        if (activity instanceof Intent) in = (Intent) activity;
        else if (activity instanceof Class) in = new Intent(ba.context, (Class<?>) activity);
        else {
            String n = String.valueOf(activity);
            in = new Intent().setClassName(ba.context, n.contains(".") ? n : ba.context.getPackageName() + "." + n.toLowerCase());
        }
        startActivity(ba, in);
    }

    private static void startActivity(BA ba, Intent in) {
        if (!(ba.context instanceof Activity)) in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ba.context.startActivity(in);
    }

    // ---- sizes ----
    public static int DipToCurrent(int length) {
        return (int) (length * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100f * screenSize(ba, true));
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100f * screenSize(ba, false));
    }

    /** The activity's content size when laid out, else the display's. */
    private static int screenSize(BA ba, boolean width) {
        if (ba.vg != null && ba.vg.getWidth() > 0) return width ? ba.vg.getWidth() : ba.vg.getHeight();
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        return width ? dm.widthPixels : dm.heightPixels;
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    // ---- logs, toasts, dialogs ----
    /** Writes to the Android log (tag "B4A") and hands the line to the LogCat reader where no logcat runs. */
    public static void LogImpl(String id, String message, int color) {
        // The id and color arguments are ignored here, while B4A passes the color on to its IDE
        // log.
        Log.i("B4A", message);
        anywheresoftware.b4a.phone.Phone.LogCat.feed(message);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        return Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    /** A real AlertDialog; its answer (DialogResponse value) is raised as msgbox_result with the dialog as sender. */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
                                      String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title).setCancelable(cancelable);
        if (icon != null && icon.IsInitialized())
            b.setIcon(new BitmapDrawable(ba.context.getResources(), icon.getObject()));
        final AlertDialog[] d = new AlertDialog[1];
        final boolean[] answered = new boolean[1];
        DialogInterface.OnClickListener l = (dialog, which) -> {
            answered[0] = true;
            ba.raiseEvent(d[0], "msgbox_result", which);
        };
        if (positive.length() > 0) b.setPositiveButton(positive, l);
        if (cancel.length() > 0) b.setNeutralButton(cancel, l);
        if (negative.length() > 0) b.setNegativeButton(negative, l);
        b.setOnDismissListener(dialog -> {
            if (!answered[0]) ba.raiseEvent(d[0], "msgbox_result", DialogResponse.CANCEL);
        });
        d[0] = b.create();
        d[0].show();
        return d[0];
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progressDialog = ProgressDialog.show(ba.context, "", text, true, false);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.getLastException());
        return e;
    }

    // ---- bitmaps ----
    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.InitializeSample(dir, fileName, maxWidth, maxHeight);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.InitializeResize(dir, fileName, width, height, keepAspectRatio);
        return b;
    }

    // ---- numbers, strings, collections ----
    public static int Rnd(int min, int max) { return min + random.nextInt(max - min); }
    public static double Floor(double d) { return Math.floor(d); }
    public static double Ceil(double d) { return Math.ceil(d); }
    public static char Chr(int code) { return (char) code; }
    public static boolean Not(boolean b) { return !b; }

    public static String BytesToString(byte[] data, int start, int length, String charset) throws java.io.UnsupportedEncodingException {
        return new String(data, start, length, charset);
    }

    /** Smart string $format{value}$: "date"/"time" use DateTime's formats; "" is plain text. */
    public static String SmartStringFormatter(String format, Object value) {
        if (format.equals("date")) return DateTime.Date(BA.ObjectToLongNumber(value));
        if (format.equals("time")) return DateTime.Time(BA.ObjectToLongNumber(value));
        // Any other format falls through to plain text here, while B4A applies formats such as
        // "xml" or numeric ones like "1.2".
        return value instanceof Number ? BA.NumberToString(((Number) value).doubleValue()) : String.valueOf(value);
    }

    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    public static List ArrayToList(Object[] items) {
        List l = new List();
        l.Initialize();
        for (Object o : items) l.Add(o);
        return l;
    }

    public static List ArrayToList(int[] items) {
        List l = new List();
        l.Initialize();
        for (int o : items) l.Add(o);
        return l;
    }
}
