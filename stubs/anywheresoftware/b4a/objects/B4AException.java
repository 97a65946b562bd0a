// Stands in for B4A's anywheresoftware.b4a.objects.B4AException (the Exception keyword / LastException).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
    /** As in B4A: the exception's class and message, e.g. "java.io.IOException: ...". */
    public String getMessage() { return getObject().toString(); }
}
