/*
 * A page class with one field: _root holds the page's root view. _initialize sets up the BA once
 * per instance and runs class_globals, which resets _root. The page system then calls
 * _b4xpage_created with the real root. The sub table is static and loaded by the first instance
 * only, so later instances share it.
 */
package br.com.as2.cartaoflores;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// Page_Assina: a B4XPage that B4XPages creates, shows and closes with the back key; it holds no views.
public class pageassina extends B4AClass.ImplB4AClass{
    /**
     * Shared by every instance and filled once from this class's subs.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cartaoflores.pageassina");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // class_globals runs on every _initialize, so _root is reset to a new wrapper each time.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}
public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
// Returns the page itself, so the caller can keep the initialized instance.
return this;
}
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_root = _root1;
return "";
}
}
