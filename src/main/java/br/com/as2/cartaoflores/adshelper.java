/*
 * Keeps a consent status string and answers every consent call at once. The info update always
 * sets the status to NOT_REQUIRED. Both flows hand back a resumable sub that has already completed
 * with True, so a caller's Wait For gets its result at once.
 */
package br.com.as2.cartaoflores;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

// Class AdsHelper: the ads consent (UMP) status and flows. With the ads stand-in there is no consent
// service: an info update answers NOT_REQUIRED and no form is ever needed.
public class adshelper extends B4AClass.ImplB4AClass {
/**
 * Only _getconsentinfo changes this field, and always to the same value. The _reset argument
 * changes nothing.
 */
public String _consentstatus = "UNKNOWN";
public String  _initialize(BA _ba) throws Exception{
ba = new BA(_ba, this, null, "br.com.as2.cartaoflores.adshelper");
return "";
}
// UNKNOWN until an info update, then NOT_REQUIRED, REQUIRED or OBTAINED.
public String  _getconsentstatus() throws Exception{
return _consentstatus;
}
/**
 * Always false, so callers never reach a form-showing branch.
 */
public boolean  _isconsentformavailable() throws Exception{
return false;
}
// Complete(Success As Boolean) once the consent information is updated (reset: asked again from UNKNOWN).
public Common.ResumableSubWrapper  _getconsentinfo(boolean _reset) throws Exception{
_consentstatus = "NOT_REQUIRED";
return complete(true);
}
// Complete(Success As Boolean): there is never a form to show.
public Common.ResumableSubWrapper  _showconsentifrequired() throws Exception{
return complete(true);
}
/**
 * Runs the one-step sub before wrapping it, so the returned wrapper already carries _success.
 */
private Common.ResumableSubWrapper complete(boolean _success) throws Exception{
ResumableSub_Complete rsub = new ResumableSub_Complete(_success);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Complete extends BA.ResumableSub {
final boolean _success;
ResumableSub_Complete(boolean _success) { this._success = _success; }
@Override
public void resume(BA ba, Object[] result) throws Exception{
state = -1;
Common.ReturnFromResumableSub(this, _success);
}
}
}
