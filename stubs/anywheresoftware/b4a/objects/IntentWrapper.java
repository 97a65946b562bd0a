// Stands in for B4A's IntentWrapper (Core library): a wrapper over a real android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_VIEW = Intent.ACTION_VIEW;

    public void Initialize(String action, String uri) {
        setObject(uri == null || uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri)));
    }
    public void PutExtra(String name, Object value) {
        Intent i = getObject();
        if (value instanceof String) i.putExtra(name, (String) value);
        else if (value instanceof Integer) i.putExtra(name, (Integer) value);
        else if (value instanceof Long) i.putExtra(name, (Long) value);
        else if (value instanceof Boolean) i.putExtra(name, (Boolean) value);
        else if (value instanceof Parcelable) i.putExtra(name, (Parcelable) value);
        else if (value instanceof java.io.Serializable) i.putExtra(name, (java.io.Serializable) value);
        else i.putExtra(name, String.valueOf(value));
    }
    /** Keeps the data URI, as B4A does (Intent.setType alone would clear it). */
    public void SetType(String type) { getObject().setDataAndType(getObject().getData(), type); }
    /** "package/class"; "" removes the component. */
    public void SetComponent(String component) {
        getObject().setComponent(component == null || component.length() == 0 ? null : ComponentName.unflattenFromString(component));
    }
    public void SetPackage(String pkg) { getObject().setPackage(pkg); }
    public void AddCategory(String category) { getObject().addCategory(category); }
    public void setFlags(int flags) { getObject().setFlags(flags); }
    public boolean HasExtra(String name) { return getObject().hasExtra(name); }
    public Object GetExtra(String name) { Bundle b = getObject().getExtras(); return b == null ? null : b.get(name); }
    public String ExtrasToString() {
        Bundle b = getObject().getExtras();
        if (b == null) return "no extras";
        StringBuilder sb = new StringBuilder("Bundle[{");
        for (String k : b.keySet()) sb.append(sb.length() > 8 ? ", " : "").append(k).append('=').append(b.get(k));
        return sb.append("}]").toString();
    }
    public void WrapAsIntentChooser(String title) { setObject(Intent.createChooser(getObject(), title)); }
}
