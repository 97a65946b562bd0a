// Stands in for B4A's anywheresoftware.b4a.objects.collections.List (over java.util.ArrayList).
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
    public void Initialize() { setObject(new ArrayList<>()); }

    public void Add(Object item) { getObject().add(item); }

    public void AddAll(List other) { getObject().addAll(other.getObject()); }

    public void Clear() { getObject().clear(); }

    public Object Get(int index) { return getObject().get(index); }

    public int getSize() { return getObject().size(); }
}
