// Stands in for B4A's FirebaseNotifications library (Firebase Cloud Messaging): no network, subscribing only logs.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.keywords.Common;

public class FirebaseNotificationsService {
    public static class FirebaseMessageWrapper {
        public void Initialize(String eventName) { }
        /**
         * Only logs the topic, unlike B4A, which subscribes the device to it through Firebase
         * Cloud Messaging.
         */
        public void SubscribeToTopic(String topic) { Common.LogImpl("", "Firebase messaging: subscribed to " + topic, 0); }
    }
}
