/*
 * Builds the app's root page. When the page is created it sets the date and time formats, records
 * a device id, opens a key-value store and starts an asynchronous ad-consent check. It then
 * registers six pages with the page manager and prepares a banner ad view unless starter._fl_v is
 * set. Finally it loads the splash layout and runs a timed animation that ends on Page_Main.
 * _initialize must run first, because it invokes class_globals to create the wrapper fields that
 * _b4xpage_created then fills. The Adv1 ad callbacks only record whether an ad is currently
 * loaded.
 */
package br.com.as2.cartaoflores;

import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

/**
 * Static, so it is shared by every instance of this class; it is filled once by reflection on the
 * first initialization and reused afterwards.
 */
private static HashMap<String, Method> htSubs;
	private void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception {
        // The BA context is created only on the first call for this instance; later calls keep the
        // existing one.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "br.com.as2.cartaoflores.b4xmainpage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch runs class_globals, which replaces every wrapper field with a fresh
        // object; in shell mode the call goes through reflection instead of the event mechanism.
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) 	{
			 this.getClass().getMethod("_class_globals", b4xmainpage.class).invoke(this, new Object[] {null});}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public B4XViewWrapper _rootlayout = null;
public B4XViewWrapper.XUI _xui = null;
public br.com.as2.cartaoflores.pagemain _pagemain = null;
public br.com.as2.cartaoflores.pagesticker1 _pagesticker1 = null;
public br.com.as2.cartaoflores.pagesticker2 _pagesticker2 = null;
public br.com.as2.cartaoflores.pageabertura _pageabertura = null;
public br.com.as2.cartaoflores.pageassina _pageassina = null;
public br.com.as2.cartaoflores.pagecartao _pagecartao = null;
public br.com.as2.cartaoflores.adshelper _adshelper = null;
public PanelWrapper _pcontentsplash = null;
public B4XViewWrapper _background = null;
public ImageViewWrapper _imgsplash = null;
public B4XViewWrapper _titlelabel = null;
public B4XViewWrapper _splashpanel = null;
public int _colorbackground = 0;
public int _colortext = 0;
public B4XViewWrapper.B4XFont _boldfont = null;
public B4XViewWrapper.B4XFont _regularfont = null;
public B4XViewWrapper.B4XFont _headerfont = null;
public boolean _splashflag = false;
public AdViewWrapper _adview = null;
/**
 * Copied from _adsize.Height in _b4xpage_created; it stays 0 when that step has not run.
 */
public int _adheight = 0;
public br.com.as2.cartaoflores.starter._adsize _adsize = null;
/**
 * Set true by Adv1_ReceiveAd and false on failure or when the ad screen is dismissed.
 */
public boolean _ad_load = false;
public br.com.as2.cartaoflores.keyvaluestore _keyvaluestore = null;
public dateutils _dateutils = null;
public br.com.as2.cartaoflores.main _main = null;
public br.com.as2.cartaoflores.historico _historico = null;
public br.com.as2.cartaoflores.starter _starter = null;
public br.com.as2.cartaoflores.firebasemessaging _firebasemessaging = null;
public br.com.as2.cartaoflores.funcoes _funcoes = null;
public br.com.as2.cartaoflores.crop _crop = null;
public br.com.as2.cartaoflores.msgerro _msgerro = null;
public br.com.as2.cartaoflores.scalexy _scalexy = null;
public br.com.as2.cartaoflores.statemanager _statemanager = null;
public br.com.as2.cartaoflores.b4xpages _b4xpages = null;
public br.com.as2.cartaoflores.b4xcollections _b4xcollections = null;
public br.com.as2.cartaoflores.httputils2service _httputils2service = null;
public br.com.as2.cartaoflores.xuiviewsutils _xuiviewsutils = null;
/**
 * The Adv1 prefix matches the event name given to _adview.Initialize2, which is how these handlers
 * are reached.
 */
public String  _adv1_adscreendismissed() throws Exception{
_ad_load = __c.False;
return "";
}
public String  _adv1_failedtoreceivead(String _error) throws Exception{
// The error text goes through funcoes formatting before logging, and the loaded flag is cleared.
__c.LogImpl("61572867","Adv1 failed: "+funcoes._formaterror(ba,_error),0);
_ad_load = __c.False;
return "";
}
public String  _adv1_receivead() throws Exception{
// Only developer devices get the log line, but the flag is set on every device.
if (funcoes._check_device_developer(ba)) { 
__c.LogImpl("61638402","Adv1 received",0);};
_ad_load = __c.True;
return "";
}
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_rootlayout = _root1;
// These are process-wide DateTime settings, so later date and time formatting elsewhere also uses
// day/month/year with 24-hour time.
DateTime.setDateFormat("dd/MM/yyyy");
DateTime.setTimeFormat("HH:mm:ss");
__c.LogImpl("6786437","Date/time: "+__c.SmartStringFormatter("date",(Object)(DateTime.getNow()))+" "+__c.SmartStringFormatter("time",(Object)(DateTime.getNow())),0);
starter._deviceid = funcoes._get_device_id(ba);
__c.LogImpl("6786440",starter._deviceid,0);
// The data folder must be set before getDefaultFolder is read, so that kvs.dat is opened inside
// the "kvs" folder.
B4XViewWrapper.XUI.SetDataFolder("kvs");
_keyvaluestore._initialize(ba,B4XViewWrapper.XUI.getDefaultFolder(),"kvs.dat");
// Returns at its first WaitFor, so the pages below are registered without waiting for the consent
// result.
_checkconsentandaddads();
// Each page is initialized before it is added under its string id; the splash later switches to
// the "Page_Main" id.
_pagemain._initialize(ba);
b4xpages._addpage(ba,"Page_Main",_pagemain);
_pageabertura._initialize(ba);
b4xpages._addpage(ba,"Page_Abertura",_pageabertura);
_pagesticker1._initialize(ba);
b4xpages._addpage(ba,"Page_Sticker1",_pagesticker1);
_pagesticker2._initialize(ba);
b4xpages._addpage(ba,"Page_Sticker2",_pagesticker2);
_pageassina._initialize(ba);
b4xpages._addpage(ba,"Page_Assina",_pageassina);
_pagecartao._initialize(ba);
b4xpages._addpage(ba,"Page_Cartao",_pagecartao);
// The size is computed whether or not ads are set up; its Native value is what the ad view
// receives.
_adsize = funcoes._get_adsize(ba);
_adheight = _adsize.Height;
// When starter._fl_v is true, no ad view is initialized at all.
if (!starter._fl_v) { 
// Developer devices get one ad unit id and every other device gets the second one.
try { if (funcoes._check_device_developer(ba)) { 
_adview.Initialize2(ba,"Adv1","ca-app-pub-3940256099942544/6300978111",_adsize.Native);
 }else {
_adview.Initialize2(ba,"Adv1","ca-app-pub-0000000000000000/0000000000",_adsize.Native);
 };
 } 
       catch (Exception e36) {
			// An initialization failure is only logged, so the splash still runs, and the ad view
			// stays uninitialized, which _removeadview checks for.
			ba.setLastException(e36); __c.LogImpl("6786483",BA.ObjectToString(__c.LastException(ba)),0);
 };
 };
_rootlayout.LoadLayout("splash0",ba);
// Must precede _showsplash, because this call creates the title label and splash panel that the
// splash setup adds to the screen.
_initcolorsandfonts();
_showsplash();
return "";
}
public void  _checkconsentandaddads() throws Exception{
// Each call creates a fresh state machine; resuming it with a null result starts it at state 0.
ResumableSub_CheckConsentAndAddAds rsub = new ResumableSub_CheckConsentAndAddAds(this);
rsub.resume(ba, null);
}
// Waits for the Mobile Ads SDK, then requests consent information and shows the consent form when required.
public static class ResumableSub_CheckConsentAndAddAds extends BA.ResumableSub {
public ResumableSub_CheckConsentAndAddAds(br.com.as2.cartaoflores.b4xmainpage parent) {
this.parent = parent;
}
br.com.as2.cartaoflores.b4xmainpage parent;
AdViewWrapper.MobileAdsWrapper _mobileads = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Loops through states until a WaitFor returns control or state -1 ends the sub.
    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// catchState 12 marks the try region, so any exception from states 3 to 10 jumps to the logging
// state 12.
this.state = 13;
this.catchState = 12;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 12;
_mobileads = new AdViewWrapper.MobileAdsWrapper();
// Resumes at state 14 when the mobileads_ready event fires after SDK initialization.
parent.__c.WaitFor("mobileads_ready", ba, this, _mobileads.Initialize(ba));
this.state = 14;
return;
case 14:
this.state = 4;
;
if (true) break;

case 4:
this.state = 7;
// Consent information is requested only while the status is still "UNKNOWN"; any other status
// skips straight to state 7.
if (parent._adshelper._getconsentstatus().equals("UNKNOWN")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The call is passed False, and its boolean result arrives in result[0] when "complete" is raised.
parent.__c.WaitFor("complete", ba, this, parent._adshelper._getconsentinfo(parent.__c.False));
this.state = 15;
return;
case 15:
this.state = 7;
_success = (Boolean) result[0];
;
 if (true) break;

case 7:
this.state = 10;
// The form is shown only when consent is "REQUIRED" and a form is available; otherwise the flow
// goes straight to the log step.
if (parent._adshelper._getconsentstatus().equals("REQUIRED") && parent._adshelper._isconsentformavailable()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.__c.WaitFor("complete", ba, this, parent._adshelper._showconsentifrequired());
this.state = 16;
return;
case 16:
this.state = 10;
_success = (Boolean) result[0];
;
 if (true) break;

case 10:
this.state = 13;
// Logs the final status in yellow, whichever branches ran.
parent.__c.LogImpl("6851979","ConsentStatus: "+parent._adshelper._getconsentstatus(),Colors.Yellow);
 if (true) break;

case 12:
this.state = 13;
// Clearing catchState ends the try region, so an exception while logging the error is rethrown
// instead of looping back here.
this.catchState = 0;
parent.__c.LogImpl("6851981",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 13:
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        }
        catch (Exception e0) {
            // catchState 0 means no try region is active, so the exception propagates; otherwise
            // the machine jumps to the catch state and stores the exception for LastException.
            if (catchState == 0)
                throw e0;
            else {
                state = catchState;
                ba.setLastException(e0);
            }
        }
    }
}
}
public String  _class_globals() throws Exception{
// Page objects are only constructed here; their own _initialize runs later in _b4xpage_created.
_rootlayout = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_pagemain = new br.com.as2.cartaoflores.pagemain();
_pagesticker1 = new br.com.as2.cartaoflores.pagesticker1();
_pagesticker2 = new br.com.as2.cartaoflores.pagesticker2();
_pageabertura = new br.com.as2.cartaoflores.pageabertura();
_pageassina = new br.com.as2.cartaoflores.pageassina();
_pagecartao = new br.com.as2.cartaoflores.pagecartao();
_adshelper = new br.com.as2.cartaoflores.adshelper();
_pcontentsplash = new PanelWrapper();
_background = new B4XViewWrapper();
_imgsplash = new ImageViewWrapper();
_titlelabel = new B4XViewWrapper();
_splashpanel = new B4XViewWrapper();
_colorbackground = 0;
_colortext = 0;
_boldfont = new B4XViewWrapper.B4XFont();
_regularfont = new B4XViewWrapper.B4XFont();
_headerfont = new B4XViewWrapper.B4XFont();
_splashflag = false;
_adview = new AdViewWrapper();
_adheight = 0;
_adsize = new br.com.as2.cartaoflores.starter._adsize();
_ad_load = false;
_keyvaluestore = new br.com.as2.cartaoflores.keyvaluestore();
return "";
}
public String  _stylelabel(LabelWrapper _lblref,int _color,int _textsize,String _caption,String _gravity,String _style) throws Exception{
// Only the style "Bold" changes the typeface; any other value leaves the label's current typeface.
switch (BA.switchObjectToInt(_style,"Bold")) {
case 0: {
_lblref.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
 break; }
}
;
_lblref.setTextColor(_color);
_lblref.setTextSize((float) (_textsize));
_lblref.setText(BA.ObjectToCharSequence(_caption));
_lblref.setGravity(Gravity.CENTER);
// Multi-line is allowed so a long caption such as the splash title can wrap.
_lblref.setSingleLine(__c.False);
return "";
}
public B4XViewWrapper  _createlabel(String _text) throws Exception{
LabelWrapper _lbl = null;
_lbl = new LabelWrapper();
_lbl.Initialize(ba,_text);
_lbl.setSingleLine(__c.True);
// Returns the same underlying view wrapped as a B4XView, so callers can use the cross-platform API
// on it.
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbl.getObject());
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// Turns on page-manager event logging and makes page transitions instant.
b4xpages._getmanager(ba)._logevents = __c.True;
b4xpages._getmanager(ba)._transitionanimationduration = 0;
// The ads helper must be ready before _b4xpage_created starts the consent check that calls it.
_adshelper._initialize(ba);
return "";
}
public String  _loadad() throws Exception{
_adview.LoadAd();
return "";
}
/**
 * These names match the events awaited by WaitFor in the consent check.
 */
public void  _complete(boolean _success) throws Exception{
}
public void  _mobileads_ready() throws Exception{
}
public int  _percent_x(int _percent) throws Exception{
// Uses double division so small percents are not truncated to zero first; for example, width 1080
// at 25 gives 270.
return (int) (_pcontentsplash.getWidth()*(_percent/(double)100));
}
public int  _percent_y(int _percent) throws Exception{
return (int) (_pcontentsplash.getHeight()*(_percent/(double)100));
}
public String  _removeadview() throws Exception{
// The view is uninitialized when ads were skipped or their initialization failed, so it is removed
// only if initialized.
if (_adview.IsInitialized()) { 
_adview.RemoveView();
 };
return "";
}
public void  _splashanimation() throws Exception{
// Returns at the first Sleep; the remaining steps run as the timers fire.
ResumableSub_SplashAnimation rsub = new ResumableSub_SplashAnimation(this);
rsub.resume(ba, null);
}
public static class ResumableSub_SplashAnimation extends BA.ResumableSub {
public ResumableSub_SplashAnimation(br.com.as2.cartaoflores.b4xmainpage parent) {
this.parent = parent;
}
br.com.as2.cartaoflores.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// Each step sets state -1 before running, then sets the next state just before its Sleep returns
// control.
this.state = -1;
// The sleeps add up to 5150 ms before Page_Main is shown.
parent._background.SetLayoutAnimated((int) (700),parent._splashpanel.getLeft(),parent._splashpanel.getTop(),parent._splashpanel.getWidth(),parent._splashpanel.getHeight());
// The image is inset 40 dip on every side of the splash panel's bounds.
parent._imgsplash.SetLayoutAnimated((int) (700),(int) (parent._splashpanel.getLeft()+parent.__c.DipToCurrent((int) (40))),(int) (parent._splashpanel.getTop()+parent.__c.DipToCurrent((int) (40))),(int) (parent._splashpanel.getWidth()-parent.__c.DipToCurrent((int) (80))),(int) (parent._splashpanel.getHeight()-parent.__c.DipToCurrent((int) (80))));
parent.__c.Sleep(ba,this,(int) (350));
this.state = 1;
return;
case 1:
this.state = -1;
;
parent._imgsplash.SetVisibleAnimated((int) (600),parent.__c.True);
parent.__c.Sleep(ba,this,(int) (500));
this.state = 2;
return;
case 2:
this.state = -1;
;
parent._background.SetRotationAnimated((int) (1500),(float) (90));
parent.__c.Sleep(ba,this,(int) (1000));
this.state = 3;
return;
case 3:
this.state = -1;
;
parent._imgsplash.BringToFront();
parent._splashpanel.setVisible(parent.__c.True);
parent._background.SetVisibleAnimated((int) (200),parent.__c.False);
// Grows the panel by 60% of the content height on each side; for example, height 2000 moves it
// 1200 px left and up and adds 2400 px to each dimension.
parent._splashpanel.SetLayoutAnimated((int) (700),(int) (parent._splashpanel.getLeft()-parent._percent_y((int) (60))),(int) (parent._splashpanel.getTop()-parent._percent_y((int) (60))),(int) (parent._splashpanel.getWidth()+parent._percent_y((int) (120))),(int) (parent._splashpanel.getHeight()+parent._percent_y((int) (120))));
parent.__c.Sleep(ba,this,(int) (800));
this.state = 4;
return;
case 4:
this.state = -1;
;
// Enlarges the image and places its top 8% of screen width above the title label's top.
parent._imgsplash.SetLayoutAnimated((int) (600),(int) (parent._imgsplash.getLeft()-parent.__c.PerXToCurrent((float) (3),ba)),(int) (parent._titlelabel.getTop()-parent._imgsplash.getHeight()-parent.__c.PerXToCurrent((float) (8),ba)),(int) (parent._imgsplash.getWidth()+parent.__c.PerXToCurrent((float) (6),ba)),(int) (parent._imgsplash.getHeight()+parent.__c.PerXToCurrent((float) (5),ba)));
parent.__c.Sleep(ba,this,(int) (500));
this.state = 5;
return;
case 5:
this.state = -1;
;
parent._titlelabel.BringToFront();
parent._titlelabel.SetVisibleAnimated((int) (400),parent.__c.True);
parent.__c.Sleep(ba,this,(int) (1000));
this.state = 6;
return;
case 6:
this.state = -1;
;
parent._titlelabel.SetVisibleAnimated((int) (600),parent.__c.False);
parent.__c.Sleep(ba,this,(int) (600));
this.state = 7;
return;
case 7:
this.state = -1;
;
// A second, larger zoom of 12% of screen width on each side, again kept above the title label.
parent._imgsplash.SetLayoutAnimated((int) (400),(int) (parent._imgsplash.getLeft()-parent.__c.PerXToCurrent((float) (12),ba)),(int) (parent._titlelabel.getTop()-parent._imgsplash.getHeight()-parent.__c.PerXToCurrent((float) (12),ba)),(int) (parent._imgsplash.getWidth()+parent.__c.PerXToCurrent((float) (24),ba)),(int) (parent._imgsplash.getHeight()+parent.__c.PerXToCurrent((float) (24),ba)));
parent.__c.Sleep(ba,this,(int) (400));
this.state = 8;
return;
case 8:
this.state = -1;
;
// A zero sleep yields once to the message queue before the page switch.
parent.__c.Sleep(ba,this,(int) (0));
this.state = 9;
return;
case 9:
this.state = -1;
;
// The finished splash leaves the stack, so the back key's exit on Page_Main ends the app.
b4xpages._showpageandremovepreviouspages(ba,"Page_Main");
if (true) break;

            }
        }
    }
}
public String  _initcolorsandfonts() throws Exception{
_titlelabel = _createlabel("");
_splashpanel = B4XViewWrapper.XUI.CreatePanel(ba,"");
// Colors are given as ARGB ints with full alpha.
_colorbackground = B4XViewWrapper.XUI.PaintOrColorToColor(0xFFF54BDC);
_colortext = B4XViewWrapper.XUI.PaintOrColorToColor(0xFF282828);
_regularfont = B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.DEFAULT,(float) (19));
_boldfont = B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.DEFAULT_BOLD,(float) (20));
_headerfont = B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.DEFAULT_BOLD,(float) (20));
return "";
}
public String  _showsplash() throws Exception{
_pcontentsplash.LoadLayout("laysplash",ba);
_setupsplashviews();
_splashanimation();
return "";
}
public String  _setupsplashviews() throws Exception{
int _numb = 0;
// Places the panel at 25% width and 42% height as a square, since both sides come from _percent_x;
// for example, width 1080 gives 540 by 540 at x 270.
_pcontentsplash.AddView((View)(_splashpanel.getObject()),_percent_x((int) (25)),_percent_y((int) (42)),_percent_x((int) (50)),_percent_x((int) (50)));
_splashpanel.setVisible(__c.False);
// Rnd excludes the upper bound, so the result is 1, 2 or 3, which picks one of three sticker asset
// files.
_numb = __c.Rnd((int) (1),(int) (4));
// The bitmap is sampled to about 256 dip so a large asset is not decoded at full size.
_imgsplash.setBitmap(__c.LoadBitmapSample(File.getDirAssets(),"sticker-"+BA.NumberToString(_numb)+".png",__c.DipToCurrent((int) (256)),__c.DipToCurrent((int) (256))).getObject());
_stylelabel((LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_titlelabel.getObject()))),_colortext,(int) (25),"Mensagens e Figurinhas com Flores","CENTER","Bold");
// The title starts 10 dip from the left at 55% of the panel height and is 100 dip tall.
_pcontentsplash.AddView((View)(_titlelabel.getObject()),__c.DipToCurrent((int) (10)),_percent_y((int) (55)),(int) (_pcontentsplash.getWidth()-__c.DipToCurrent((int) (40))),__c.DipToCurrent((int) (100)));
_titlelabel.setVisible(__c.False);
// Larger text and label on big screens (tablets)
if (__c.GetDeviceLayoutValues(ba).getApproximateScreenSize()>6.9) { 
// Floor keeps whole values; for example, text size 25 becomes 30.
_titlelabel.setTextSize((float) (__c.Floor(_titlelabel.getTextSize()*1.2)));
_titlelabel.setHeight((int) (__c.Floor(_titlelabel.getHeight()*1.2)));
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored so that code running during the call can read it as the event sender.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
// Any other sub name returns SubNotFound.
return BA.SubDelegator.SubNotFound;
}
}
