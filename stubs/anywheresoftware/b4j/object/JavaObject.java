// Stands in for B4A's JavaObject library: calls Java members by reflection and turns interfaces into events.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** ba's context: the Activity for activities and the pages made from them, the Service for services. */
    public JavaObject InitializeContext(BA ba) { setObject(ba.context); return this; }
    /** Wraps the class itself, so RunMethod and GetField reach its static members. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(load(className)); return this;
    }
    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (java.lang.reflect.Constructor<?> c : load(className).getConstructors())
            if (fits(c.getParameterTypes(), a)) { setObject(c.newInstance(a)); return this; }
        throw new NoSuchMethodException(className + ".<init> with " + a.length + " argument(s)");
    }
    public Object RunMethod(String method, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        boolean isStatic = getObject() instanceof Class;
        Object target = isStatic ? null : getObject();
        for (Class<?> c = isStatic ? (Class<?>) getObject() : getObject().getClass(); c != null; c = c.getSuperclass()) {
            java.util.List<Method> ms = new java.util.ArrayList<>(java.util.Arrays.asList(c.getDeclaredMethods()));
            if (!isStatic) for (Class<?> i : c.getInterfaces()) ms.addAll(java.util.Arrays.asList(i.getMethods()));
            for (Method m : ms)
                if (m.getName().equals(method) && fits(m.getParameterTypes(), a) && (!isStatic || Modifier.isStatic(m.getModifiers()))
                        && m.trySetAccessible()) {
                    try { return m.invoke(target, a); }
                    catch (InvocationTargetException e) { throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e; }
                }
        }
        throw new NoSuchMethodException(method + " with " + a.length + " argument(s)");
    }
    public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(method, args));
        return jo;
    }
    public Object GetField(String field) throws Exception {
        boolean isStatic = getObject() instanceof Class;
        for (Class<?> c = isStatic ? (Class<?>) getObject() : getObject().getClass(); c != null; c = c.getSuperclass())
            try {
                Field f = c.getDeclaredField(field);
                if (f.trySetAccessible()) return f.get(isStatic ? null : getObject());
            } catch (NoSuchFieldException ignored) { }
        throw new NoSuchFieldException(field);
    }
    /**
     * An object of the named interface whose every call raises EventName_Event(MethodName As String,
     * Args() As Object) on ba, with the wrapped object as sender; the sub's return value (or
     * defaultReturnValue when it returns nothing) is the call's result.
     */
    public Object CreateEvent(BA ba, String interfaceName, String eventName, Object defaultReturnValue) throws ClassNotFoundException {
        return proxy(ba, interfaceName, eventName, defaultReturnValue, false);
    }
    /** As CreateEvent, but the event is posted to the main looper and the call returns defaultReturnValue. */
    public Object CreateEventFromUI(BA ba, String interfaceName, String eventName, Object defaultReturnValue) throws ClassNotFoundException {
        return proxy(ba, interfaceName, eventName, defaultReturnValue, true);
    }

    private Object proxy(final BA ba, String interfaceName, String eventName, final Object def, final boolean fromUI) throws ClassNotFoundException {
        final Class<?> iface = load(interfaceName);
        final String ev = eventName.toLowerCase() + "_event";
        final Object sender = getObjectOrNull();
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface}, (p, m, args) -> {
            switch (m.getName()) {
                case "equals": if (m.getParameterTypes().length == 1) return p == args[0]; break;
                case "hashCode": if (m.getParameterTypes().length == 0) return System.identityHashCode(p); break;
                case "toString": if (m.getParameterTypes().length == 0) return "JavaObject event " + ev; break;
            }
            Object[] a = args == null ? new Object[0] : args;
            Object r = null;
            if (fromUI) ba.raiseEventFromUI(sender, ev, m.getName(), a);
            else r = ba.raiseEvent(sender, ev, m.getName(), a);
            if (r == null) r = def;
            Class<?> rt = m.getReturnType();
            if (r == null && rt.isPrimitive() && rt != void.class)
                return rt == boolean.class ? Boolean.FALSE : rt == char.class ? (Object) '\0' : convert(0, rt);
            return rt.isPrimitive() && r instanceof Number ? convert((Number) r, rt) : r;
        });
    }
    /** Class.forName, also for nested classes written with dots ("a.b.Outer.Inner"). */
    static Class<?> load(String name) throws ClassNotFoundException {
        for (String n = name; ; ) {
            try { return Class.forName(n); }
            catch (ClassNotFoundException e) {
                int i = n.lastIndexOf('.');
                if (i < 0) throw new ClassNotFoundException(name);
                n = n.substring(0, i) + "$" + n.substring(i + 1);
            }
        }
    }
    private static final Class<?>[][] BOX = {{boolean.class, Boolean.class}, {int.class, Integer.class}, {long.class, Long.class},
            {float.class, Float.class}, {double.class, Double.class}, {short.class, Short.class}, {byte.class, Byte.class}, {char.class, Character.class}};
    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (args[i] == null) { if (t.isPrimitive()) return false; continue; }
            if (t.isPrimitive()) {
                for (Class<?>[] b : BOX) if (b[0] == t) t = b[1];
                if (!t.isInstance(args[i]) && !(args[i] instanceof Number && Number.class.isAssignableFrom(t))) return false;
                if (t != args[i].getClass()) args[i] = convert((Number) args[i], types[i]);
            } else if (!t.isInstance(args[i])) return false;
        }
        return true;
    }
    private static Object convert(Number n, Class<?> t) {
        if (t == int.class) return n.intValue();
        if (t == long.class) return n.longValue();
        if (t == float.class) return n.floatValue();
        if (t == double.class) return n.doubleValue();
        if (t == short.class) return n.shortValue();
        if (t == byte.class) return n.byteValue();
        return n;
    }
}
