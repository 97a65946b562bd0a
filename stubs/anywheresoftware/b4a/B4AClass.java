// Stands in for B4A's anywheresoftware.b4a.B4AClass: what every class module instance offers.
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();
    BA getActivityBA();
    boolean IsInitialized();

    abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        public BA getBA() { return ba; }

        /** The BA of the activity this instance was created from (its own BA when there is none). */
        public BA getActivityBA() { return ba.activityBA != null ? ba.activityBA : ba; }

        public boolean IsInitialized() { return ba != null; }
    }
}
