/*
 * Creates the module's BA on the first initialize call only; later calls leave it unchanged and do
 * nothing else.
 */
package br.com.as2.cartaoflores;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/** BitmapCreatorEffects class module: Page_Sticker1 only initializes it. */
public class bitmapcreatoreffects extends B4AClass.ImplB4AClass {
    public String _initialize(BA _ba) throws Exception {
        if (ba == null) ba = new BA(_ba, this, null, "br.com.as2.cartaoflores.bitmapcreatoreffects");
        return "";
    }
}
