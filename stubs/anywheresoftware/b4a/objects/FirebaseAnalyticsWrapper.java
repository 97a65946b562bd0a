// Stands in for B4A's Firebase Analytics wrapper: logs each event it is given (no network).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseAnalyticsWrapper {
    public void Initialize() { }
    /**
     * Only writes the event to the log, unlike B4A's FirebaseAnalytics, which sends it to
     * Firebase.
     */
    public void SendEvent(String eventName, Map parameters) {
        Object p = parameters == null ? null : parameters.getObjectOrNull();
        Common.LogImpl("", "Analytics event: " + eventName + (p == null ? "" : " " + p), 0);
    }
}
