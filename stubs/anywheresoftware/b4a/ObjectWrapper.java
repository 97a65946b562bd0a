// Stands in for B4A's anywheresoftware.b4a.ObjectWrapper: a wrapper around one Android/Java object.
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
    T getObject();
    T getObjectOrNull();
    void setObject(T o);
}
