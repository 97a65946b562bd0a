// Stands in for B4A's runtime core anywheresoftware.b4a.BA: subs by name, events, Wait For, conversions.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * One BA per module instance. Events: {@link #raiseEvent2} lower-cases the name, resumes a pending
 * Wait For (see {@link #addWaitFor}), else offers it to the target's SubDelegator.callSub, else calls
 * the method `_name` found by {@link #loadHtSubs}; a missing sub returns null.
 * Uncaught errors: {@link #handleUncaught} hands a Throwable to starter's Application_Error(B4AException,
 * String) and then throws {@link B4AUncaughtException} (the "crash") unless that sub returned False.
 * Errors thrown by subs run from events and from posted work (Sleep, CallSubDelayed, ...) go there.
 * Activity results: {@link #startActivityForResult}; the activity hands its onActivityResult to
 * {@link #onActivityResult}.
 */
public class BA {
    public static Context applicationContext;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();

    public Context context;
    public final ViewGroup vg;
    public final Object eventsTarget;
    public HashMap<String, Method> htSubs;
    public final String className;
    public BA activityBA;
    public Service service;
    private boolean activityPaused;
    private Exception lastException;

    /** Root BA of an activity or service (vg: the activity's content panel, may be null). */
    public BA(Context context, ViewGroup vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.vg = vg;
        this.eventsTarget = null;
        this.className = className;
        this.activityBA = context instanceof Activity ? this : null;
        if (context != null && context.getApplicationContext() != applicationContext) {
            // a new process (a new Application): nothing waits from the old one
            applicationContext = context.getApplicationContext();
            waiters.clear();
            pending.clear();
            resultListeners.clear();
        }
        if (context != null)
            anywheresoftware.b4a.keywords.Common.Density = context.getResources().getDisplayMetrics().density;
        runPending();
    }

    /** BA of a class instance created from the BA `parent`. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.vg = parent.vg;
        this.activityBA = parent.activityBA;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
    }

    public static abstract class ResumableSub {
        public int state;
        public int catchState;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();
        Object Get(int index);
    }

    /** Thrown after an error was handed to Application_Error: the app's "crash". */
    public static class B4AUncaughtException extends RuntimeException {
        public B4AUncaughtException(Throwable cause) { super(cause); }
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getDeclaredMethods()) {
            String n = m.getName();
            if (n.length() > 1 && n.charAt(0) == '_' && !m.isSynthetic()) {
                m.setAccessible(true);
                htSubs.put(n.substring(1).toLowerCase(), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase());
    }

    // ---- Wait For ----
    private static final class Waiter {
        final BA ba; final String event; final ResumableSub rs; final Object sender;
        Waiter(BA ba, String event, ResumableSub rs, Object sender) { this.ba = ba; this.event = event; this.rs = rs; this.sender = sender; }
    }
    private static final ArrayList<Waiter> waiters = new ArrayList<>();

    /**
     * Registers a Wait For: the next `event` raised on `ba` (from `sender` unless null) resumes rs. Senders
     * compare by identity after unwrapping wrappers (a ResumableSubWrapper stands for its ResumableSub).
     */
    public static void addWaitFor(String event, BA ba, ResumableSub rs, Object sender) {
        sender = unwrapSender(sender);
        event = event.toLowerCase();
        for (int i = waiters.size() - 1; i >= 0; i--) if (waiters.get(i).rs == rs) waiters.remove(i);
        waiters.add(new Waiter(ba, event, rs, sender));
    }

    private static Object unwrapSender(Object sender) {
        return sender instanceof ObjectWrapper ? ((ObjectWrapper<?>) sender).getObjectOrNull() : sender;
    }

    /**
     * Removes and returns the oldest waiter for event on ba whose filter is this sender, else one without a
     * filter (ba null: any BA, and the filter must be this sender).
     */
    private static Waiter takeWaiter(BA ba, String event, Object sender) {
        sender = unwrapSender(sender);
        for (int pass = 0; pass < (ba == null ? 1 : 2); pass++) {
            for (int i = 0; i < waiters.size(); i++) {
                Waiter w = waiters.get(i);
                if ((ba == null || w.ba == ba) && w.event.equals(event) && w.sender == (pass == 0 ? sender : null))
                    return waiters.remove(i);
            }
        }
        return null;
    }

    /** Resumes whoever waits for "complete" from this resumable sub (see Common.ReturnFromResumableSub). */
    public static void completeResumableSub(ResumableSub rs, Object value) {
        Waiter w = takeWaiter(null, "complete", rs);
        if (w != null) resumeSafely(w.rs, w.ba, new Object[]{value}, false);
    }

    /** Resumes rs; an error goes to the caller when throwErrors, else to handleUncaught. */
    public static void resumeSafely(ResumableSub rs, BA ba, Object[] args, boolean throwErrors) {
        try {
            rs.resume(ba, args);
        } catch (Throwable e) {
            if (throwErrors) throw rethrow(e);
            handleUncaught(e);
        }
    }

    // ---- events ----
    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrors, Object... params) {
        event = event.toLowerCase();
        Waiter w = takeWaiter(this, event, sender);
        if (w != null) {
            resumeSafely(w.rs, this, params, throwErrors);
            return null;
        }
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound) return r;
            }
            Method m = htSubs == null ? null : htSubs.get(event);
            if (m == null) return null;
            senderHolder.set(sender);
            Object target = Modifier.isStatic(m.getModifiers()) ? null : eventsTarget;
            return m.invoke(target, convertArgs(m.getParameterTypes(), params));
        } catch (Throwable e) {
            Throwable t = e instanceof InvocationTargetException ? e.getCause() : e;
            if (throwErrors) throw rethrow(t);
            handleUncaught(t);
            return null;
        }
    }

    /** Raises the event later on the main looper. */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    /** Fits event arguments to a sub's parameters: wraps raw objects in the wrapper type, converts numbers. */
    public static Object[] convertArgs(Class<?>[] types, Object[] params) throws Exception {
        Object[] out = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object o = params != null && i < params.length ? params[i] : null;
            Class<?> t = types[i];
            if (ObjectWrapper.class.isAssignableFrom(t) && !t.isInstance(o)) {
                @SuppressWarnings("unchecked") ObjectWrapper<Object> w = (ObjectWrapper<Object>) t.getDeclaredConstructor().newInstance();
                if (o instanceof ObjectWrapper) o = ((ObjectWrapper<?>) o).getObjectOrNull();
                if (o != null) w.setObject(o);
                o = w;
            } else if (t.isPrimitive()) {
                if (o instanceof ObjectWrapper) o = ((ObjectWrapper<?>) o).getObjectOrNull();
                if (t == boolean.class) o = o != null && ObjectToBoolean(o);
                else if (t == char.class) o = o == null ? '\0' : o instanceof Character ? o : String.valueOf(o).charAt(0);
                else {
                    double d = o == null ? 0 : ObjectToNumber(o);
                    if (t == int.class) o = (int) d; else if (t == long.class) o = o instanceof Long ? o : (long) d;
                    else if (t == float.class) o = (float) d; else if (t == double.class) o = d;
                    else if (t == short.class) o = (short) d; else o = (byte) d;
                }
            } else if (t == String.class && o != null && !(o instanceof String)) {
                o = ObjectToString(o);
            } else if (o instanceof ObjectWrapper && !t.isInstance(o)) {
                o = ((ObjectWrapper<?>) o).getObjectOrNull();
            }
            out[i] = o;
        }
        return out;
    }

    // ---- errors ----
    static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) return (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new RuntimeException(t);
    }

    /** Routes an uncaught error to starter's Application_Error; throws B4AUncaughtException unless it returned False. */
    public static void handleUncaught(Throwable t) {
        if (t instanceof B4AUncaughtException) throw (B4AUncaughtException) t;
        Log.e("B4A", "Uncaught error", t);
        try {
            Class<?> starter = Class.forName(applicationContext.getPackageName() + ".starter");
            Method m = starter.getMethod("_application_error", anywheresoftware.b4a.objects.B4AException.class, String.class);
            anywheresoftware.b4a.objects.B4AException ex = new anywheresoftware.b4a.objects.B4AException();
            ex.setObject(t instanceof Exception ? (Exception) t : new Exception(t));
            Object r = m.invoke(null, ex, Log.getStackTraceString(t));
            if (Boolean.FALSE.equals(r)) return;
        } catch (ReflectiveOperationException | NullPointerException notThere) {
            // no Application_Error: plain crash
        }
        throw new B4AUncaughtException(t);
    }

    public void setLastException(Exception e) {
        lastException = e;
        Log.w("B4A", "caught: " + e);
    }

    public Exception getLastException() {
        return lastException;
    }

    // ---- lifecycle ----
    public void setActivityPaused(boolean paused) {
        activityPaused = paused;
        if (!paused) runPending();
    }

    private static final HashMap<String, ArrayList<Runnable>> pending = new HashMap<>();

    /** Queues r until a root BA of module className is created or resumed (CallSubDelayed to a module not running). */
    public static void runWhenStarted(String className, Runnable r) {
        pending.computeIfAbsent(className, k -> new ArrayList<>()).add(r);
    }

    private void runPending() {
        ArrayList<Runnable> l = pending.remove(className);
        if (l != null) for (Runnable r : l) handler.post(r);
    }
    public boolean isActivityPaused() { return activityPaused; }
    public boolean runHook(String hook, Object target, Object[] args) { return false; }
    public static boolean isShellModeRuntimeCheck(BA ba) { return false; }
    public static void LogInfo(String msg) { Log.i("B4A", msg); }

    // ---- activity results ----
    private static final HashMap<Integer, IOnActivityResult> resultListeners = new HashMap<>();
    private static int nextRequestCode = 1;

    public void startActivityForResult(IOnActivityResult listener, Intent intent) {
        int code = nextRequestCode++;
        resultListeners.put(code, listener);
        Activity a = (Activity) (activityBA != null ? activityBA.context : context);
        a.startActivityForResult(intent, code);
    }

    /** The activity's onActivityResult calls this. Returns false when the request was not started here. */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult l = resultListeners.remove(requestCode);
        if (l == null) return false;
        l.ResultArrived(resultCode, data);
        return true;
    }

    // ---- conversions ----
    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence) return (CharSequence) o;
        return ObjectToString(o);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float) return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
        return Double.toString(d);
    }

    public static String NumberToString(float f) {
        if (f == Math.rint(f) && Math.abs(f) < 1e15) return Long.toString((long) f);
        return Float.toString(f);
    }

    public static String NumberToString(int i) { return Integer.toString(i); }
    public static String NumberToString(long l) { return Long.toString(l); }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Character) return (Character) o;
        if (o instanceof Boolean) throw new NumberFormatException("Boolean is not a number");
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        String s = String.valueOf(o).trim();
        try { return Long.parseLong(s); } catch (NumberFormatException e) { return (long) Double.parseDouble(s); }
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean) return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o).trim());
    }

    /** Index of the first value equal to test (numbers by value), -1 if none: B4A's Select Case. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue()) return i;
            } else if (test instanceof Number && v != null || v instanceof Number && test != null) {
                try { if (ObjectToNumber(test) == ObjectToNumber(v)) return i; } catch (NumberFormatException ignored) { }
            } else if (test == null ? v == null : test.equals(v)) return i;
        }
        return -1;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equalsIgnoreCase(s2);
    }

    /** B4A's ToString of a Type: [Field1=value, ...]. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
            f.setAccessible(true);
            String n = f.getName().startsWith("_") ? f.getName().substring(1) : f.getName();
            if (sb.length() > 1) sb.append(", ");
            try { sb.append(n).append('=').append(f.get(o)); } catch (IllegalAccessException e) { sb.append(n); }
        }
        return sb.append(']').toString();
    }
}
