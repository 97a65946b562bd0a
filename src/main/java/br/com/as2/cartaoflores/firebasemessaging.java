/*
 * Sets up the push-notification messaging object when the service is created and subscribes it to
 * a topic on request. Android's onCreate builds the process BA and raises service_create, which
 * reaches _service_create and initializes _fm with the event prefix "fm". _subscribetotopics
 * relies on that having run first, because _fm is null until then.
 */
package br.com.as2.cartaoflores;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;

// Service FirebaseMessaging: the push notifications' topics (starter calls SubscribeToTopics at start).
public class firebasemessaging extends Service {
public static BA processBA;
public static FirebaseNotificationsService.FirebaseMessageWrapper _fm;
public static Class<?> getObject() {
    return firebasemessaging.class;
}
@Override
public void onCreate() {
    super.onCreate();
    // processBA is static and stays with the process, so other code can reach this service's BA
    // after creation.
    processBA = new BA(this, null, null, "br.com.as2.cartaoflores", "br.com.as2.cartaoflores.firebasemessaging");
    processBA.loadHtSubs(firebasemessaging.class);
    processBA.service = this;
    processBA.raiseEvent(null, "service_create");
}
@Override
public int onStartCommand(Intent intent, int flags, int startId) {
    // START_NOT_STICKY: if the process is killed, Android does not restart the service on its own.
    return START_NOT_STICKY;
}
@Override
public IBinder onBind(Intent intent) {
    // Returns null because the service does not allow binding; it is only started.
    return null;
}
public static String  _service_create() throws Exception{
_fm = new FirebaseNotificationsService.FirebaseMessageWrapper();
// "fm" is the event prefix, so message events are raised to subs named fm_....
_fm.Initialize("fm");
return "";
}
public static String  _subscribetotopics() throws Exception{
// Needs _service_create to have run first, since _fm is null before it; the only topic used is
// "general".
_fm.SubscribeToTopic("general");
return "";
}
}
