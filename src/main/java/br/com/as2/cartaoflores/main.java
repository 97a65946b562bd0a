/*
 * The launcher activity. It creates the process BA, sets one AbsoluteLayout as its content, and
 * has the B4XPages manager build the pages on that panel once the starter service has been set up.
 * Lifecycle changes are forwarded to every page as B4XPage_Foreground and B4XPage_Background. The
 * back key and the home button become a close request to the manager, and permission results are
 * passed on to all pages. mostCurrent and processBA are static, so the current activity and BA are
 * refreshed on create and resume.
 */
package br.com.as2.cartaoflores;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

import com.google.android.gms.ads.AdListener;

// Activity Main: the launcher. Its content is one panel that the B4XPages manager fills with the pages.
@SuppressWarnings("deprecation")
public class main extends Activity {
public static main mostCurrent;
public static BA processBA;
private static boolean processGlobalsDone;
BA activityBA;

// Run once per process (starter.onCreate calls it by reflection): each module's Process_Globals.
public static void initializeProcessGlobals() {
    // The flag is set before the call, so a Process_Globals that throws is not run again.
    if (processGlobalsDone) return;
    processGlobalsDone = true;
    try {
        starter._process_globals();
    } catch (Exception e) {
        // The checked exception is wrapped because this method declares none.
        throw new RuntimeException(e);
    }
}
// Hidden strings stay hidden: nothing is decoded.
public static String decodeString(byte[] _data, int _key) {
    return "";
}
public static Class<?> getObject() {
    return main.class;
}

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // activityBA and the static processBA start as the same object. Static subs such as
    // _activity_permissionresult use processBA.
    activityBA = processBA = new BA(this, null, null, "br.com.as2.cartaoflores", "br.com.as2.cartaoflores.main");
    activityBA.loadHtSubs(main.class);
    final AbsoluteLayout panel = new AbsoluteLayout(this);
    setContentView(panel);
    // As in B4A, the starter's Service_Create runs before the activity builds its pages.
    Runnable create = () -> {
        try {
            new b4xpages.b4xpagesmanager()._initialize(activityBA, panel);
        } catch (Exception e) {
            BA.handleUncaught(e);
        }
    };
    // When the helper returns true, the starter is started and the pages are built right away.
    // Otherwise create is only handed to the helper and is not run here.
    if (ServiceHelper.StarterHelper.startFromActivity(this, create)) {
        startService(new Intent(this, starter.class));
        create.run();
    }
}
@Override
protected void onResume() {
    super.onResume();
    mostCurrent = this;
    // processBA is pointed back at this activity's BA on resume, matching mostCurrent.
    processBA = activityBA;
    activityBA.setActivityPaused(false);
    // The manager is null until the pages have been built, so early lifecycle calls are skipped.
    if (b4xpages._getmanager(activityBA) != null) b4xpages._getmanager(activityBA)._raiseonall("B4XPage_Foreground");
}
@Override
protected void onPause() {
    super.onPause();
    activityBA.setActivityPaused(true);
    if (b4xpages._getmanager(activityBA) != null) b4xpages._getmanager(activityBA)._raiseonall("B4XPage_Background");
}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
    // The back key is always consumed; the manager decides whether a page closes.
    _closerequest();
    return true;
}
@Override
public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() != android.R.id.home) return super.onOptionsItemSelected(item);
    _closerequest();
    return true;
}
private void _closerequest() {
    try {
        if (b4xpages._getmanager(activityBA) != null) b4xpages._getmanager(activityBA)._closerequest();
    } catch (Exception e) {
        BA.handleUncaught(e);
    }
}
@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // permissions and grantResults are paired by index, giving one event per permission with a
    // granted flag.
    for (int i = 0; i < permissions.length; i++)
        activityBA.raiseEvent(null, "activity_permissionresult", permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
}
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    activityBA.onActivityResult(requestCode, resultCode, data);
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
// Every page receives the permission result, not only the one that asked.
b4xpages._getmanager(processBA)._raiseonall("B4XPage_PermissionResult", _permission, _result);
return "";
}
// Menu value 710: the activity starts again, from the splash.
public static String  _restart_activity() throws Exception{
// The old activity finishes before a new one is started through processBA.
mostCurrent.finish();
Common.StartActivity(processBA, main.getObject());
return "";
}
// The native ads' listener (pagemain's LoadNativeAd): the stand-in loader reports only a load.
public static class MyAdListener extends AdListener {
    public MyAdListener(String name) { }
}
}
