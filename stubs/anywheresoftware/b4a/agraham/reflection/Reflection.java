// Stands in for agraham's Reflection library: calls a method of Target by name with named parameter types.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
    public Object Target;

    /** Types are class names; "java.lang.int", "java.lang.float" ... name the primitive types. */
    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] t = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++) t[i] = type(types[i]);
        return Target.getClass().getMethod(method, t).invoke(Target, args);
    }
    private static Class<?> type(String n) throws ClassNotFoundException {
        switch (n) {
            case "java.lang.int": return int.class;
            case "java.lang.float": return float.class;
            case "java.lang.boolean": return boolean.class;
            case "java.lang.long": return long.class;
            case "java.lang.double": return double.class;
            case "java.lang.short": return short.class;
            case "java.lang.byte": return byte.class;
            case "java.lang.char": return char.class;
            default: return Class.forName(n);
        }
    }
}
