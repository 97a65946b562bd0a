// Stands in for B4A's RuntimePermissions library: real permission checks and requests on the Activity.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;
import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public boolean Check(String permission) {
        return BA.applicationContext.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Asks Android for the permission through ba's Activity; its onRequestPermissionsResult raises
     * Activity_PermissionResult(Permission, Result) on the activity's BA. A permission already held is
     * answered at once with that event, posted to the main looper.
     */
    public void CheckAndRequest(BA ba, String permission) {
        BA act = ba.activityBA != null ? ba.activityBA : ba;
        if (Check(permission)) act.raiseEventFromUI(null, "activity_permissionresult", permission, true);
        else ((Activity) act.context).requestPermissions(new String[]{permission}, 1);
    }
    /** The app's own folder on external storage (no permission needed); internal files when there is none. */
    public String GetSafeDirDefaultExternal(String subFolder) {
        java.io.File d = BA.applicationContext.getExternalFilesDir(null);
        if (d == null) d = BA.applicationContext.getFilesDir();
        if (subFolder != null && subFolder.length() > 0) d = new java.io.File(d, subFolder);
        d.mkdirs();
        return d.getAbsolutePath();
    }
}
