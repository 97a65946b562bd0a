// Class module B4XSwitchAS (a switch view): only the view field that Page_Main's menu cell sets.
package br.com.as2.cartaoflores;

/**
 * No initialize sub is declared, so the field stays null until set from outside.
 */
public class b4xswitchas extends anywheresoftware.b4a.B4AClass.ImplB4AClass {
public anywheresoftware.b4a.objects.B4XViewWrapper _switchview = null;
}
