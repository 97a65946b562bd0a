/*
 * Runs as the app's starter service: it creates the process-wide BA runtime, forwards Android
 * service callbacks as B4A events, and holds process globals that the static subs share. On
 * creation it sets up file sharing, analytics, a log capture buffer, the product lists and
 * per-pack stats read from the assets, and starts restoring in-app purchases. Purchase handling
 * runs as resumable subs: restore and update events pass each purchase whose SKU matches _sku_id1
 * to the ads handler. That handler verifies and acknowledges the purchase, then records the no-ads
 * state as a file in the internal directory named by the device id. Reset queries purchases,
 * consumes the matching one and deletes that file.
 */
package br.com.as2.cartaoflores;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.android.billingclient.api.Purchase;
import com.stickerbook.StickerContentProvider;

import java.lang.reflect.Method;

public class starter extends Service{

    /**
     * Starts false in _process_globals and is set to true only by _grantadspurchase.
     */
    public static boolean _fl_v = false;
    /**
     * The running service instance, assigned in onCreate; static subs reach other modules such as
     * _funcoes and _msgerro through it, so they depend on onCreate having run.
     */
    static starter mostCurrent;
    /**
     * Created once per process in onCreate and reused when the service is created again; every
     * static sub raises events and waits through it.
     */
    public static BA processBA;
    private ServiceHelper _service;
    /**
     * Holds recent logcat text, trimmed in _logcat_logcatdata, with the stack trace appended in
     * _application_error.
     */
    public static StringBuilderWrapper _logbuffer;
    public static Phone.LogCat _logcat;
    public static String _filekey = "";
    public static FirebaseAnalyticsWrapper _firebaseanalytics ;
    public static RuntimePermissions _runtimepermissions;
    public static String _externaldir = "";
    public static fileprovider _fileprovider1;
    public static BillingClientWrapper _billingclient;
    public static String _sku_id1 = "";
    public static String _billing_key = "";
    /**
     * Empty until _service_create fills it; used as the file name of the no-ads marker in the
     * internal directory, whose presence stands for the purchase.
     */
    public static String _deviceid = "";
    public static int _purchaseflag = 0;
    /**
     * _productnames, _productvalues and _pacotes are filled in _service_create in the same pack
     * order, so index n refers to the same pack in all three.
     */
    public static List _productnames;
    public static List _productvalues;
    public static List _pacotes;
    /**
     * 0 at start and set to 1 by _grantadspurchase; its number is the text written into the marker
     * file.
     */
    public static int _adsstate = 0;
    public static String _prefsname = "";
    public static String _msg_texto = "";
    public static B4XViewWrapper.XUI _xui;
    public static String _pendingmessage = "";
    public static String _temptext = "";
    public static int _tempcount = 0;
    public static String _templabel = "";
    public static String _imagename = "";
    public static String _imagedir = "";
    public static int _imagenumber = 0;
    public static String _messagetext = "";
    public static int _tipostk = 0;

    /**
     * Returns the class object so the runtime can refer to this module by type.
     */
    public static Class<?> getObject() {
        return starter.class;
    }

    @Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the BA, loads globals and registers subs;
        // later creations skip this block and reuse them.
        if (processBA == null) {
            processBA = new BA(this, null, null, "br.com.as2.cartaoflores", "br.com.as2.cartaoflores.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Calls main.initializeProcessGlobals by reflection so globals exist before any
                // event fires; any failure is rethrown and aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main")
                    .getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's subs by name, which is how raiseEvent and the htSubs lookup
            // in handleStart find methods such as _service_create and _service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new ServiceHelper is made on every creation, even when processBA is reused.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA))
            processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.cartaoflores.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // Raising service_create runs _service_create below.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // When runWaitForLayouts returns false, the service was created with no pending start, so
        // it stops itself.
        if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
            BA.LogInfo("stopping spontaneous created service");
            stopSelf();
        }
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy callback forwards to onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper does not take the start now, the start is queued instead; the queued
    	// runnable raises service_create again before handling the intent, then removes itself
    	// from the wait list.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
               
            	handleStart(intent);
            }})) {
    		
    		ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
    			public void run() {
    				processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
    				processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
    		});
    	}
        // The hook runs whether the start was handled at once or queued.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: Android does not recreate the service after killing it unless start
		// intents are pending.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
    }
    /**
     * The intent is wrapped and passed only when the registered service_start sub declares
     * parameters; _service_start here takes one, so the wrapper path applies, and with no such sub
     * nothing is raised.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
                IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		} else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
    @Override
    public void onTimeout(int startId) {
        BA.LogInfo("** Service (starter) Timeout **");
        // The start id reaches the service_timeout sub inside a Map under the key "StartId".
        Map ret = new Map();
        ret.Initialize();
        ret.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", ret);
    }
	
    @Override
    public void onDestroy() {
        // Only logs; processBA and all static globals stay in place for the rest of the process.
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

    @Override
    public IBinder onBind(android.content.Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }
/**
 * Logs the time, runs the funcoes error handler, waits, stops log capture, adds the stack trace to
 * the buffer and opens msgerro.
 */
public static boolean _application_error(B4AException _error,String _stacktrace) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Time error: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("time",DateTime.getNow()),0);
mostCurrent._funcoes._on_application_error(processBA);
// give the log reader time to collect the last lines before it is stopped
new JavaObject().InitializeStatic("java.lang.Thread").RunMethod("sleep",new Object[]{500L});
// Stopping capture before the append keeps the stack trace as the last text in the buffer.
_logcat.LogCatStop();
_logbuffer.Append(_stacktrace);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._msgerro.getObject()));
// False: the process stays alive, so msgerro can show the buffer (True would end it with the OS crash).
return false;
}
/**
 * These bodies are empty; the resumable subs below use WaitFor on these same event names to
 * receive their results.
 */
public static void  _billing_acknowledgecompleted(BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_connected(BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_consumecompleted(BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_purchasesquerycompleted(BillingClientWrapper.BillingResultWrapper _result,anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
}
/**
 * On a failed result nothing happens; on success every purchase in the list is checked against
 * _sku_id1 and only matches go to _handleadspurchase.
 */
public static String  _billing_purchasesupdated(BillingClientWrapper.BillingResultWrapper _result,anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
BillingClientWrapper.PurchaseWrapper _p = null;
int _i = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("","",0);
if (_result.getIsSuccess()) { 
_p = new BillingClientWrapper.PurchaseWrapper();
{
final int step5 = 1;
// An empty list gives a limit of -1, so the loop body never runs.
final int limit5 = (int) (_purchases.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
// Each raw Purchase is wrapped so the B4A accessors such as getSku can be used.
_p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase) _purchases.Get(_i));
if (_p.getSku().equals(_sku_id1)) { 
_handleadspurchase(_p);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","Unexpected product...",0);
 };
 }
};
 };
return "";
}
/**
 * The first resume runs until the first WaitFor and returns; later steps run when billing events
 * resume the sub.
 */
public static void  _consumeadsproducts(final anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
ResumableSub_ConsumeAdsProduct rsub = new ResumableSub_ConsumeAdsProduct(null,_purchases);
rsub.resume(processBA, null);
}
// Resumable state machine: each Wait For returns and later resumes at the next state.
public static class ResumableSub_ConsumeAdsProduct extends BA.ResumableSub {
public ResumableSub_ConsumeAdsProduct(br.com.as2.cartaoflores.starter parent,anywheresoftware.b4a.objects.collections.List _purchases) {
this.parent = parent;
this._purchases = _purchases;
}
br.com.as2.cartaoflores.starter parent;
anywheresoftware.b4a.objects.collections.List _purchases;
/**
 * Loop counters and the current purchase are fields so they survive each return at a WaitFor.
 */
int step3;
int limit3;
BillingClientWrapper.PurchaseWrapper _p = null;
BillingClientWrapper.BillingResultWrapper _result = null;
BA.IterableList group3;
int index3;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_p = new BillingClientWrapper.PurchaseWrapper();
if (true) break;

case 1:
this.state = 16;
// Loop over _purchases: state 17 tests the index, 4 checks the SKU, 6 and 19 wait for the consume,
// 7 checks the result, 10 and 12 delete the marker file, and 15 and 18 advance the index.
group3 = _purchases;
index3 = 0;
step3 = 1;
// With an empty list the limit is -1, so state 17 goes straight to 16 and the sub ends.
limit3 = group3.getSize()-1;
this.state = 17;
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 15;
if (_p.getSku().equals(_sku_id1)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Starts the consume and registers to resume on billing_consumecompleted; state 19 plus return
// suspends the sub, so matching purchases are consumed one after another.
anywheresoftware.b4a.keywords.Common.WaitFor("billing_consumecompleted", processBA, this, (Object)(_billingclient.Consume(processBA,_p.getPurchaseToken(),"")));
this.state = 19;
return;
case 19:
this.state = 7;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
;
if (true) break;

case 7:
this.state = 14;
if (_result.getIsSuccess()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 13;
// Only after a successful consume is the marker file removed, clearing the stored no-ads state.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_deviceid)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_deviceid);
 if (true) break;

case 13:
this.state = 14;
;
 if (true) break;

case 14:
this.state = 15;
;
 if (true) break;

case 15:
this.state = 18;
;
 if (true) break;

case 16:
this.state = -1;
;
if (true) break;

case 17:
this.state = 16;
// While the index is within the limit the next purchase is wrapped and checked; past it, state 16
// ends the sub.
if (index3 <= limit3) {
this.state = 3;
_p = new BillingClientWrapper.PurchaseWrapper();
_p.setObject((com.android.billingclient.api.Purchase) (group3.Get(index3)));
}
if (true) break;

case 18:
this.state = 17;
index3 = step3 + index3 ;
if (true) break;
            }
        }
    }
}
/**
 * Sets the flag and state 1, then writes the marker file; on a first grant the file holds "1".
 */
public static String  _grantadspurchase() throws Exception{
_fl_v = anywheresoftware.b4a.keywords.Common.True;
_adsstate = (int) (1);
_purchased_noads(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static void  _handleadspurchase(final BillingClientWrapper.PurchaseWrapper _p) throws Exception{
// Starts the handler, which runs until its first wait or return; callers do not wait for it to
// finish.
ResumableSub_HandleAdsPurchase rsub = new ResumableSub_HandleAdsPurchase(null,_p);
rsub.resume(processBA, null);
}
public static class ResumableSub_HandleAdsPurchase extends BA.ResumableSub {
public ResumableSub_HandleAdsPurchase(br.com.as2.cartaoflores.starter parent,BillingClientWrapper.PurchaseWrapper _p) {
this.parent = parent;
this._p = _p;
}
br.com.as2.cartaoflores.starter parent;
BillingClientWrapper.PurchaseWrapper _p;
BillingClientWrapper.BillingResultWrapper _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Logs the purchase's state number next to the reference numbers 1 purchased, 2 pending and 0
// unspecified.
case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("","",0);
anywheresoftware.b4a.keywords.Common.LogImpl("",""+BA.NumberToString(_p.getPurchaseState()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_PUR: "+BA.NumberToString(1),0);
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_PEN: "+BA.NumberToString(2),0);
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_UNS: "+BA.NumberToString(0),0);
if (true) break;

case 1:
this.state = 6;
// States 1 to 15 only log a label for the state; they do not change the outcome.
if (_p.getPurchaseState()==1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_PURCHASED ",0);
 if (true) break;

case 6:
this.state = 7;
;
if (true) break;

case 7:
this.state = 12;
if (_p.getPurchaseState()==2) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_PENDING",0);
 if (true) break;

case 12:
this.state = 13;
;
if (true) break;

case 13:
this.state = 18;
if (_p.getPurchaseState()==0) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_UNSPECIFIED",0);
 if (true) break;

case 18:
this.state = 19;
;
anywheresoftware.b4a.keywords.Common.LogImpl("",""+_p.getOrderId(),0);
if (true) break;

case 19:
this.state = 26;
// Any state other than 1 deletes the marker file and returns without granting; for example, a
// pending purchase in state 2 removes stored no-ads.
if (_p.getPurchaseState()!=1) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.LogImpl("","<> p.STATE_PURCHASED",0);
if (true) break;

case 22:
this.state = 25;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_deviceid)) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_deviceid);
 if (true) break;

case 25:
this.state = 26;
;
return;

case 26:
this.state = 29;
// A purchase that fails VerifyPurchase with _billing_key is logged and dropped, with no grant and
// the marker left as it was.
if (anywheresoftware.b4a.keywords.Common.Not((_billingclient.VerifyPurchase(_p,_billing_key)))) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
anywheresoftware.b4a.keywords.Common.LogImpl("","Invalid purchase",0);
return;

case 29:
this.state = 32;
// Only unacknowledged purchases wait for acknowledgement; already acknowledged ones go straight to
// state 32.
if (anywheresoftware.b4a.keywords.Common.Not(_p.getIsAcknowledged())) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_acknowledgecompleted", processBA, this, (Object)(_billingclient.AcknowledgePurchase(processBA,_p.getPurchaseToken(),"")));
this.state = 33;
return;
case 33:
this.state = 32;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
;
// The result is only logged; the grant in state 32 follows whether or not acknowledgement
// succeeded.
anywheresoftware.b4a.keywords.Common.LogImpl("","Acknowledged: "+BA.ObjectToString(_result.getIsSuccess()),0);
 if (true) break;

case 32:
this.state = -1;
;
_grantadspurchase();
if (true) break;
            }
        }
    }
}
/**
 * Decodes the chunk as UTF-8 and appends it; above 5000 characters the oldest text is cut so 4000
 * remain, for example 5300 characters lose the first 1300.
 */
public static String  _logcat_logcatdata(byte[] _buffer,int _length) throws Exception{
_logbuffer.Append(anywheresoftware.b4a.keywords.Common.BytesToString(_buffer,(int) (0),_length,"utf8"));
if (_logbuffer.getLength()>5000) { 
_logbuffer.Remove((int) (0),_logbuffer.getLength()-4000);
 };
return "";
}
/**
 * Sets starting values for every process global; lists and wrappers are only constructed here, and
 * the lists are initialized in _service_create.
 */
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_pendingmessage = "";
_temptext = "";
_tempcount = 0;
_logbuffer = new StringBuilderWrapper();
_logcat = new Phone.LogCat();
_filekey = main.decodeString(new byte[]{}, 554882);
_fl_v = anywheresoftware.b4a.keywords.Common.False;
_adsstate = (int) (0);
_firebaseanalytics = new FirebaseAnalyticsWrapper();
_templabel = "";
_runtimepermissions = new RuntimePermissions();
_externaldir = "";
_fileprovider1 = new fileprovider();
// Initialized in _service_create with the event prefix "billing", which ties it to the billing_*
// subs and WaitFor names in this file.
_billingclient = new BillingClientWrapper();
// _sku_id1 is the SKU every purchase is compared with, and _billing_key is what VerifyPurchase
// checks against.
_sku_id1 = main.decodeString(new byte[]{}, 373282);
_billing_key = main.decodeString(new byte[]{}, 918457);
_deviceid = "";
_purchaseflag = (int) (1);
_productnames = new List();
_productvalues = new List();
_pacotes = new List();
_prefsname = main.decodeString(new byte[]{}, 93838);
_msg_texto = "";
return "";
}
/**
 * True creates the marker file only when it is missing, so an existing file keeps its old content;
 * false deletes the file when present.
 */
public static String  _purchased_noads(boolean _purchased) throws Exception{
File.TextWriterWrapper _tw = null;
anywheresoftware.b4a.keywords.Common.LogImpl("",""+BA.ObjectToString(_purchased),0);
if (_purchased) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_deviceid)) { 
 }else {
_tw = new File.TextWriterWrapper();
// Opens with append set to false, so the new file holds just the _adsstate line.
_tw.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_deviceid,anywheresoftware.b4a.keywords.Common.False).getObject()));
_tw.WriteLine(BA.NumberToString(_adsstate));
_tw.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("","_svad",0);
 };
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_deviceid)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_deviceid);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("","_dlad",0);
 };
return "";
}
/**
 * Connects if needed, queries one-time purchases and hands them to _consumeadsproducts.
 */
public static void  _resetads() throws Exception{
ResumableSub_ResetAds rsub = new ResumableSub_ResetAds(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ResetAds extends BA.ResumableSub {
public ResumableSub_ResetAds(br.com.as2.cartaoflores.starter parent) {
this.parent = parent;
}
br.com.as2.cartaoflores.starter parent;
BillingClientWrapper.BillingResultWrapper _result = null;
anywheresoftware.b4a.objects.collections.List _purchases = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_connected", processBA, this, (Object)(_billingclient.ConnectIfNeeded(processBA)));
this.state = 9;
return;
case 9:
this.state = 1;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
;
if (true) break;

case 1:
this.state = 8;
// A failed connection ends the sub with no query.
if (_result.getIsSuccess()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_purchasesquerycompleted", processBA, this, (Object)(_billingclient.QueryPurchases(processBA,"inapp")));
this.state = 10;
return;
case 10:
this.state = 4;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (anywheresoftware.b4a.objects.collections.List) result[1];
;
if (true) break;

case 4:
this.state = 7;
if (_result.getIsSuccess()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The consume sub starts without being awaited; this sub reaches state 8 and ends while the
// consumes are still in progress.
_consumeadsproducts(_purchases);
 if (true) break;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
this.state = -1;
;
if (true) break;
            }
        }
    }
}
/**
 * Connects, queries one-time purchases, and passes each purchase with a matching SKU to
 * _handleadspurchase.
 */
public static void  _restorepurchases() throws Exception{
ResumableSub_RestorePurchases rsub = new ResumableSub_RestorePurchases(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_RestorePurchases extends BA.ResumableSub {
public ResumableSub_RestorePurchases(br.com.as2.cartaoflores.starter parent) {
this.parent = parent;
}
br.com.as2.cartaoflores.starter parent;
BillingClientWrapper.BillingResultWrapper _result = null;
anywheresoftware.b4a.objects.collections.List _purchases = null;
int step5;
int limit5;
BillingClientWrapper.PurchaseWrapper _p = null;
BA.IterableList group5;
int index5;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("","",0);
anywheresoftware.b4a.keywords.Common.WaitFor("billing_connected", processBA, this, (Object)(_billingclient.ConnectIfNeeded(processBA)));
this.state = 19;
return;
case 19:
this.state = 1;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
;
if (true) break;

case 1:
this.state = 18;
if (_result.getIsSuccess()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_purchasesquerycompleted", processBA, this, (Object)(_billingclient.QueryPurchases(processBA,"inapp")));
this.state = 20;
return;
case 20:
this.state = 4;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (anywheresoftware.b4a.objects.collections.List) result[1];
;
// The query result is logged before it is checked, so failures also appear in the log.
anywheresoftware.b4a.keywords.Common.LogImpl("","P.Query completed: "+BA.ObjectToString(_result.getIsSuccess()),0);
if (true) break;

case 4:
this.state = 17;
if (_result.getIsSuccess()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_p = new BillingClientWrapper.PurchaseWrapper();
if (true) break;

case 7:
this.state = 16;
group5 = _purchases;
index5 = 0;
step5 = 1;
limit5 = group5.getSize()-1;
this.state = 21;
if (true) break;

case 9:
this.state = 10;
// Each purchase's raw JSON is logged before its SKU is checked.
anywheresoftware.b4a.keywords.Common.LogImpl("","OriginalJson: "+_p.getOriginalJson(),0);
if (true) break;

case 10:
this.state = 15;
if (_p.getSku().equals(_sku_id1)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
// Each handler run is started, not awaited, so several handlers can be waiting on acknowledgement
// at once.
_handleadspurchase(_p);
 if (true) break;

case 15:
this.state = 22;
;
 if (true) break;

case 16:
this.state = 17;
;
 if (true) break;

case 17:
this.state = 18;
;
 if (true) break;

case 18:
this.state = -1;
;
if (true) break;

case 21:
this.state = 16;
if (index5 <= limit5) {
this.state = 9;
_p = new BillingClientWrapper.PurchaseWrapper();
_p.setObject((com.android.billingclient.api.Purchase) (group5.Get(index5)));
}
if (true) break;

case 22:
this.state = 21;
index5 = step5 + index5 ;
if (true) break;
            }
        }
    }
}
public static String  _service_create() throws Exception{
_externaldir = _runtimepermissions.GetSafeDirDefaultExternal("");
_fileprovider1._initialize(processBA);
_firebaseanalytics.Initialize();
_billingclient.Initialize(processBA,"billing");
// The restore sub returns at its first WaitFor, and _deviceid, the marker file name the handlers
// use, is assigned on the next line.
_restorepurchases();
_deviceid = mostCurrent._funcoes._get_device_id(processBA);
// The device id is logged only when check_device_developer does not return false.
if (mostCurrent._funcoes._check_device_developer(processBA)==anywheresoftware.b4a.keywords.Common.False) { 
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("",""+_deviceid,0);
 };
_logbuffer.Initialize();
// The "logcat" prefix sends captured output to _logcat_logcatdata.
_logcat.LogCatStart(processBA,new String[]{"","","",""},"logcat");
_productnames.Initialize();
_productnames.Add((Object)("Stickers com Flores 1"));
_productnames.Add((Object)("Stickers com Flores 2"));
_productnames.Add((Object)("Stickers com Flores 3"));
_productnames.Add((Object)("Stickers com Flores 4"));
_productnames.Add((Object)("Stickers com Flores 5"));
_productnames.Add((Object)("Stickers com Flores 6"));
_productvalues.Initialize();
_productvalues.Add((Object)(""));
_productvalues.Add((Object)(""));
_productvalues.Add((Object)(""));
_productvalues.Add((Object)(""));
_productvalues.Add((Object)(""));
_productvalues.Add((Object)(""));
// one "size,count" entry per pack, from the pack shipped in the assets: zip size, and its stickers plus 1..4.webp
_pacotes.Initialize();
// For n from 1 to 6 the asset zip "n/n.zip" is read fully into memory before its entries are
// counted.
for (int _n = 1; _n <= _productnames.getSize(); _n++) {
java.io.InputStream _in = (java.io.InputStream) anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), _n + "/" + _n + ".zip").getObject();
java.io.ByteArrayOutputStream _zip = new java.io.ByteArrayOutputStream();
byte[] _buf = new byte[8192];
// Reading stops when read returns 0 or less; -1 marks end of stream.
for (int _r; (_r = _in.read(_buf)) > 0;) _zip.write(_buf, 0, _r);
_in.close();
java.util.zip.ZipInputStream _zin = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(_zip.toByteArray()));
// The count starts at 4 and adds one per zip entry; for example, 30 entries and 52,300 bytes give
// (52300+1023)/1024 = 52, stored as "52 KB,34".
int _tot = 4;
while (_zin.getNextEntry() != null) _tot++;
_zin.close();
_pacotes.Add((Object)(((_zip.size() + 1023) / 1024) + " KB," + _tot));
}
// CallSubDelayed queues SubscribeToTopics in firebasemessaging to run after the current event
// returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToTopics");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Raised by handleStart with the wrapped intent; the body does nothing.
 */
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
return "";
}
/**
 * Adds no members; all provider behavior comes from StickerContentProvider.
 */
public static class MyContentProvider extends StickerContentProvider{
}
/**
 * A plain record type; Initialize sets the flag, a new Native object and zero sizes, and toString
 * formats the fields through BA.TypeToString.
 */
public static class _adsize{
public boolean IsInitialized;
public Object Native;
public int Width;
public int Height;
public void Initialize() {
IsInitialized = true;
Native = new Object();
Width = 0;
Height = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Forwards any broadcast to this service, attaching the received intent under
 * "b4a_internal_intent" when it is not null.
 */
public static class starter_BR extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        BA.LogInfo("** Receiver (starter) OnReceive **");
        Intent in = new Intent(context, starter.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
    }
}
/**
 * References to the other modules; static subs read them through mostCurrent, for example _funcoes
 * in _service_create and _msgerro in _application_error.
 */
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public historico _historico = null;
public firebasemessaging _firebasemessaging = null;
public funcoes _funcoes = null;
public crop _crop = null;
public msgerro _msgerro = null;
public scalexy _scalexy = null;
public statemanager _statemanager = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
}
