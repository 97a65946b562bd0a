/*
 * A test helper that starts the app in Robolectric the way Android would: first the starter
 * service, then the main activity, then the main looper runs for six seconds. Because the JVM
 * keeps static fields between tests, newProcess clears them whenever Robolectric supplies a new
 * Application, so each test behaves like a first run. The other methods look up pages in the
 * B4XPages manager and save a screenshot of an activity.
 */
package br.com.as2.cartaoflores;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

// Test helper: starts the app as Android does (the starter service, then the main activity) and runs its looper.
public final class App {
    private App() {}

    public static main start() {
        // A new Application object signals a new test, and only then are the statics reset.
        if (process != RuntimeEnvironment.getApplication()) newProcess();
        Robolectric.buildService(starter.class).create();
        // setup() takes the activity through create, start and resume before the looper runs.
        main m = Robolectric.buildActivity(main.class).setup().get();
        idle(6000);
        return m;
    }

    private static android.app.Application process;

    // Each test is a new install in a new process (Robolectric gives it a new Application), but the JVM keeps
    // the app's statics: clear what a new process would not have, so each test starts as a first run.
    static void newProcess() {
        process = RuntimeEnvironment.getApplication();
        // Clearing the application context makes the next BA pick up the new test's context.
        anywheresoftware.b4a.BA.applicationContext = null;
        starter.processBA = main.processBA = firebasemessaging.processBA = msgerro.processBA = crop.processBA = null;
        anywheresoftware.b4a.objects.BillingClientWrapper.ResetForTest();
        try {
            // The flag is private, so reflection resets it and Process_Globals runs again for the
            // new test.
            java.lang.reflect.Field f = main.class.getDeclaredField("processGlobalsDone");
            f.setAccessible(true);
            f.set(null, false);
        } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
    }

    // Runs the main looper for ms of its clock, letting background threads (unzip, logcat) post their results.
    public static void idle(long ms) {
        // 6000 ms is 60 steps of 100 ms of looper time. The 2 ms real sleep lets background
        // threads finish and post their results between steps.
        for (long t = 0; t < ms; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try { Thread.sleep(2); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T page(String id) {
        // The id is lowercased before lookup, so the lookup ignores case. An unknown id makes get
        // return null, and reading .page then throws.
        return (T) b4xpages._getmanager(null).pages.get(id.toLowerCase()).page;
    }

    public static Object shown() {
        // Gives the page currently shown by the manager.
        return b4xpages._getmanager(null).shown.page;
    }

    public static void png(Activity a, String file) throws Exception {
        View v = a.getWindow().getDecorView();
        // The decor view must already be laid out, because createBitmap rejects a width or height
        // of 0.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        // PNG is lossless, so the quality of 100 is ignored.
        try (FileOutputStream o = new FileOutputStream(file)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
}
