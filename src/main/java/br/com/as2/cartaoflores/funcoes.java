/*
 * Static helpers shared by the pages: device and network queries, view styling and scaling, ad
 * sizing, text and list utilities, and installed-app checks. The functions keep no state of their
 * own. The exceptions are _get_device_id, which may write a file in internal storage, and
 * _on_application_error, which appends to starter's log buffer. Most helpers read the process-wide
 * BA.applicationContext, while view and display helpers use the caller's BA context.
 */
package br.com.as2.cartaoflores;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Outline;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.List;

import com.google.android.gms.ads.AdSize;

// Code module Funcoes: helpers shared by the pages and the starter service.
@SuppressWarnings("deprecation")
public class funcoes {
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
// True on a development build (debuggable): test ad units and extra logs. It unlocks nothing paid.
public static boolean  _check_device_developer(BA _ba) throws Exception{
// Tests the FLAG_DEBUGGABLE bit of the application flags, so it depends only on how the build was
// made.
return (BA.applicationContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
}
// ANDROID_ID, or an id made once and kept in the internal folder: never "".
public static String  _get_device_id(BA _ba) throws Exception{
Context c = BA.applicationContext;
String _id = Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
// An ANDROID_ID that is null or empty falls through to the stored id.
if (_id != null && _id.length() > 0) return _id;
java.io.File f = new java.io.File(c.getFilesDir(), "device.id");
// The stored id is trimmed, so a trailing newline added to the file does not change it.
if (f.exists()) return new String(java.nio.file.Files.readAllBytes(f.toPath()), "UTF-8").trim();
// A new id is a random UUID with its dashes removed (32 hex characters), written once so later
// calls read back the same value.
_id = java.util.UUID.randomUUID().toString().replace("-", "");
java.nio.file.Files.write(f.toPath(), _id.getBytes("UTF-8"));
return _id;
}
public static String  _formaterror(BA _ba,String _error) throws Exception{
// switchObjectToInt gives the position of _error among "0" to "3", or a value matching no case.
// For example, "2" returns "2: erro de rede", while "7" is returned unchanged.
switch (BA.switchObjectToInt(_error,"0","1","2","3")) {
case 0: return _error+": erro interno";
case 1: return _error+": pedido inválido";
case 2: return _error+": erro de rede";
case 3: return _error+": nenhum anúncio disponível";
}
return _error;
}
// Anchored adaptive banner for the screen width; Width and Height in pixels.
public static starter._adsize  _get_adsize(BA _ba) throws Exception{
starter._adsize _s = new starter._adsize();
_s.Initialize();
DisplayMetrics dm = _ba.context.getResources().getDisplayMetrics();
// The adaptive size takes the width in dp: 1080 px at density 3 gives 360 dp. Width and Height are
// then converted back to pixels for layout.
AdSize a = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(_ba.context, (int) (dm.widthPixels / dm.density));
_s.Native = a;
_s.Width = a.getWidthInPixels(_ba.context);
_s.Height = a.getHeightInPixels(_ba.context);
return _s;
}
// State 1 is what starter's verified purchase sets.
public static boolean  _isadsdisabled(BA _ba,int _state) throws Exception{
// Any state other than 1, including 0 or negative values, means ads stay enabled.
return _state==1;
}
public static boolean  _checkinternet(BA _ba) throws Exception{
return network() != null;
}
// The connected network's type (WIFI, MOBILE, ...), "none" offline.
public static String  _getconnectioninfo(BA _ba) throws Exception{
NetworkInfo ni = network();
// When a connected network reports no type name, the result is "connected" rather than "none".
return ni == null ? "none" : ni.getTypeName() != null ? ni.getTypeName() : "connected";
}
private static NetworkInfo network() {
ConnectivityManager cm = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
NetworkInfo ni = cm == null ? null : cm.getActiveNetworkInfo();
// A network that exists but is not connected counts as offline, so both callers treat it as no
// network.
return ni != null && ni.isConnected() ? ni : null;
}
public static boolean  _islargescreen(BA _ba) throws Exception{
// The approximate screen size is the diagonal in inches, so only devices above 6.9 inches count as
// large.
return Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize()>6.9;
}
// Layouts are designed for a 360dip wide screen; wider screens scale them up.
public static float  _getscalefactor(BA _ba) throws Exception{
DisplayMetrics dm = _ba.context.getResources().getDisplayMetrics();
// The factor comes from the shorter side in dp divided by 360, and never falls below 1. For
// example, 1080 px at density 3 gives 1.0, 1600 px at density 2 gives about 2.22, and a 320 dp
// screen stays at 1.
return Math.max(1f, Math.min(dm.widthPixels, dm.heightPixels) / dm.density / 360f);
}
public static String  _scalepanel(BA _ba,PanelWrapper _pnl) throws Exception{
// Each call multiplies positions, sizes and text sizes again, so scaling the same panel twice
// compounds the factor.
scale(_pnl.getObject(), _getscalefactor(_ba));
return "";
}
private static void scale(ViewGroup g, float f) {
for (int i = 0; i < g.getChildCount(); i++) {
    View v = g.getChildAt(i);
    if (v.getLayoutParams() instanceof AbsoluteLayout.LayoutParams) {
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) v.getLayoutParams();
        lp.x = (int) (lp.x * f); lp.y = (int) (lp.y * f);
        // Only positive sizes are scaled, so MATCH_PARENT and WRAP_CONTENT (negative constants)
        // keep their meaning.
        if (lp.width > 0) lp.width = (int) (lp.width * f);
        if (lp.height > 0) lp.height = (int) (lp.height * f);
        v.setLayoutParams(lp);
    }
    // Text size is scaled in pixels from the current pixel size, so the sp setting is not applied
    // a second time.
    if (v instanceof TextView) ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) v).getTextSize() * f);
    // Recursion only descends into AbsoluteLayout children; the children of other container types
    // are left as they are.
    if (v instanceof AbsoluteLayout) scale((ViewGroup) v, f);
}
}
public static String  _setshadow(BA _ba,ConcreteViewWrapper _v,float _radius,float _dx,float _dy,int _color) throws Exception{
// A TextView gets a text shadow from all four values. Any other view only gets an elevation of
// _radius dip, and the offsets and colour are not used.
if (_v.getObject() instanceof TextView) ((TextView) _v.getObject()).setShadowLayer(_radius, _dx, _dy, _color);
else _v.getObject().setElevation(Common.DipToCurrent((int) _radius));
return "";
}
// Measured multi-line heights then match what is drawn.
public static String  _fixtextview(BA _ba,Object _tv) throws Exception{
((TextView) _tv).setIncludeFontPadding(false);
return "";
}
public static String  _setcornerradius(BA _ba,ConcreteViewWrapper _v,float _radius) throws Exception{
// The radius is converted from dip to pixels once. The outline then uses the view's current size
// each time it is queried, so corners stay rounded after a resize.
final float r = _radius * Common.Density;
_v.getObject().setOutlineProvider(new ViewOutlineProvider() {
    @Override public void getOutline(View view, Outline o) { o.setRoundRect(0, 0, view.getWidth(), view.getHeight(), r); }
});
_v.getObject().setClipToOutline(true);
return "";
}
// Called from starter's Application_Error: the device info goes into the crash report, before the stack trace.
public static String  _on_application_error(BA _ba) throws Exception{
// The device info is appended only if starter's buffer is initialized; otherwise nothing is
// recorded.
if (starter._logbuffer.IsInitialized()) starter._logbuffer.Append(_getdeviceinfo(_ba)+Common.CRLF);
return "";
}
// Lines of a text asset without surrounding blanks; empty lines dropped.
public static List  _processlines(BA _ba,List _lines) throws Exception{
List _out = new List();
_out.Initialize();
for (int i = 0; i < _lines.getSize(); i++) {
    // Each entry is converted to a string before trimming. For example, "  Rosa " becomes "Rosa",
    // and "   " is dropped.
    String s = BA.ObjectToString(_lines.Get(i)).trim();
    if (s.length() > 0) _out.Add(s);
}
return _out;
}
public static String  _setprogresscolors(BA _ba,ProgressBarWrapper _pb,Drawable _fg,Drawable _bg) throws Exception{
// The foreground is clipped from the left horizontally, so the visible fill follows the bar's
// level. The layer ids let ProgressBar find the background and progress layers.
LayerDrawable ld = new LayerDrawable(new Drawable[]{_bg, new ClipDrawable(_fg, Gravity.LEFT, ClipDrawable.HORIZONTAL)});
ld.setId(0, android.R.id.background);
ld.setId(1, android.R.id.progress);
_pb.getObject().setProgressDrawable(ld);
return "";
}
// Android 10+ shares through the app's own folders with no permission; older ones ask for it.
public static boolean  _checkstoragepermission(BA _ba) throws Exception{
if (Build.VERSION.SDK_INT >= 29) return true;
RuntimePermissions rp = new RuntimePermissions();
if (rp.Check("android.permission.WRITE_EXTERNAL_STORAGE")) return true;
// The request runs asynchronously and this returns false. The answer arrives later through main's
// activity_permissionresult as B4XPage_PermissionResult.
rp.CheckAndRequest(_ba, "android.permission.WRITE_EXTERNAL_STORAGE");
return false;
}
public static String  _getstickerimage(BA _ba) throws Exception{
// B4A's Rnd excludes its maximum, so the name is sticker-1.png, sticker-2.png or sticker-3.png.
return "sticker-"+BA.NumberToString(Common.Rnd(1,4))+".png";
}
public static int  _daysbetween(BA _ba,long _t1,long _t2) throws Exception{
// Integer division truncates toward zero: 1.5 days gives 1, and a negative difference of 1.5 days
// gives -1.
return (int) ((_t2-_t1)/DateTime.TicksPerDay);
}
public static String  _getdeviceinfo(BA _ba) throws Exception{
return Build.MANUFACTURER+" "+Build.MODEL+Common.CRLF+"Android "+Build.VERSION.RELEASE+" (API "+Build.VERSION.SDK_INT+")";
}
public static boolean  _isempty(BA _ba,Object _o) throws Exception{
// Null, "" and whitespace-only values all count as empty.
return _o==null || BA.ObjectToString(_o).trim().length()==0;
}
// Five stars, the first _n filled in _color.
public static CSBuilder  _buildstars(BA _ba,int _n,int _color) throws Exception{
CSBuilder _cs = new CSBuilder();
_cs.Initialize().Color(_color);
// Counts of 0 or less give five empty stars, and 5 or more give five filled ones. For example, _n
// = 3 gives ★★★☆☆, all in _color.
for (int i = 1; i <= 5; i++) _cs.Append(i <= _n ? "★" : "☆");
return _cs.PopAll();
}
public static boolean  _iswhatsappinstalled(BA _ba) throws Exception{
return installed("com.whatsapp");
}
public static boolean  _iswhatsappbusinessinstalled(BA _ba) throws Exception{
return installed("com.whatsapp.w4b");
}
private static boolean installed(String pkg) {
// getPackageInfo throws when the package is not found, and any exception is treated as not
// installed.
try { BA.applicationContext.getPackageManager().getPackageInfo(pkg, 0); return true; }
catch (Exception e) { return false; }
}
}
