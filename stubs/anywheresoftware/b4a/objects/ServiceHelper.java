// Stands in for B4A's anywheresoftware.b4a.objects.ServiceHelper: the starter service's start-up glue.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public final Service service;

    public ServiceHelper(Service service) { this.service = service; }

    /** Called once per process when the starter is first created: nothing more to set up here. */
    public static void init() { }

    /**
     * Starter coordination: an activity that starts before the starter's Service_Create has run queues
     * its start-up with startFromActivity; starter.onCreate runs the queue through runWaitForLayouts.
     */
    public static class StarterHelper {
        private static final ArrayList<Runnable> waiting = new ArrayList<>();
        private static Context readyIn, waitingIn; // the Application whose starter ran Service_Create / that queued

        private static ArrayList<Runnable> waiting() {
            if (waitingIn != BA.applicationContext) { waiting.clear(); waitingIn = BA.applicationContext; }
            return waiting;
        }

        /** True when the starter already ran Service_Create (the caller runs whenReady itself); else queues it and starts the starter. */
        public static boolean startFromActivity(Activity activity, Runnable whenReady) {
            if (readyIn == BA.applicationContext) return true;
            waiting().add(whenReady);
            try {
                activity.startService(new Intent(activity, Class.forName(activity.getPackageName() + ".starter")));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            return false;
        }

        /** From starter.onCreate after Service_Create: runs what waited for it. */
        public static boolean runWaitForLayouts() {
            readyIn = BA.applicationContext;
            ArrayList<Runnable> todo = new ArrayList<>(waiting());
            waiting.clear();
            for (Runnable r : todo) r.run();
            return true;
        }

        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (readyIn != BA.applicationContext) return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) { waiting().add(r); }

        public static void removeWaitForLayout() { waiting.clear(); }

        /** The intent that started the service (the receiver's original one when it came through starter_BR). */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            Intent in = intent;
            if (in != null && in.hasExtra("b4a_internal_intent")) in = in.getParcelableExtra("b4a_internal_intent");
            return AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), in);
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean starter, Class<?> unused) {
            context.startService(intent);
        }
    }
}
