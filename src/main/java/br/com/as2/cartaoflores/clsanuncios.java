package br.com.as2.cartaoflores;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The class state is just ba and the module references below. BA.SubDelegator requires callSub,
 * which here answers every sub name with SubNotFound.
 */
public class clsanuncios extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Table from sub name to Method, shared by all instances through this static field. It stays
     * null until the first instance initializes; that instance loads it from this class by
     * reflection, and later instances hand the cached table to their new BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * ba is built only while it is still null, so a second _initialize call on the same instance
     * skips construction. It still reaches the class_globals step again.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            // The BA receives the static table even when it is still null; in that case the next
            // lines load it and also store it back into the static field for later instances.
            ba = new BA(_ba, this, htSubs, "br.com.as2.cartaoflores.clsanuncios");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Picks how class_globals runs: by reflection when the runtime reports shell mode,
        // otherwise as an event raised through ba.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clsanuncios.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Reached only as parent.__c inside the resumable subs, for CRLF, Chr, Typeface, LoadBitmap,
  * DipToCurrent, File, Msgbox2Async, WaitFor, StartActivity, LogImpl and DialogResponse.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Of these module references, only _starter is read in this class, for its _firebaseanalytics
 * field; no method here reads the others.
 */
public b4a.example.dateutils _dateutils = null;
public br.com.as2.cartaoflores.main _main = null;
public br.com.as2.cartaoflores.historico _historico = null;
/**
 * Read in state 0 of most resumable subs. If it is null there, the NullPointerException reaches
 * the show method's caller, because catchState is still 0 in that state.
 */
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
 * Declares no globals; it returns an empty string, like the other String-returning subs here.
 */
public String  _class_globals() throws Exception{
return "";
}
/**
 * Must be called before any show method, since those pass ba to their resumable sub and to
 * Msgbox2Async. The returned empty string carries no information.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception{
// The sender is recorded for the runtime, then SubNotFound is returned for every name, so nothing
// is dispatched from here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Returns as soon as the dialog is on screen, because the resumable sub suspends at WaitFor. The
 * answer is handled later, when msgbox_result is raised on ba.
 */
public void  _showdailyprayerad() throws Exception{
 ResumableSub_ShowDailyPrayerAd rsub = new ResumableSub_ShowDailyPrayerAd(this);
// A null result is enough here: state 0 never reads it, and result is only read after the dialog
// answer arrives in state 10.
rsub.resume(ba, null);
}
/**
 * Each call creates a new state object that starts at state 0. Nothing here stops a second dialog
 * from opening while one is already shown.
 */
public void  _showlovestickersad() throws Exception{
 ResumableSub_ShowLoveStickersAd rsub = new ResumableSub_ShowLoveStickersAd(this);
rsub.resume(ba, null);
}
/**
 * Birthday card promotion; its flow matches the other show methods: build, show, wait, and open
 * the store on the positive answer.
 */
public void  _showbirthdaycardad() throws Exception{
 ResumableSub_ShowBirthdayCardAd rsub = new ResumableSub_ShowBirthdayCardAd(this);
rsub.resume(ba, null);
}
/**
 * Love texts promotion. Both of its analytics events use an "app" key mapped to a text value, not
 * a name mapped to 1.
 */
public void  _showlovetextsad() throws Exception{
 ResumableSub_ShowLoveTextsAd rsub = new ResumableSub_ShowLoveTextsAd(this);
rsub.resume(ba, null);
}
/**
 * The body is empty. Resumable subs waiting on msgbox_result get the button code as result[0], and
 * this method does nothing with it.
 */
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * Gratitude stickers promotion; its show event and its install event use different key strings.
 */
public void  _showgratitudestickersad() throws Exception{
 ResumableSub_ShowGratitudeStickersAd rsub = new ResumableSub_ShowGratitudeStickersAd(this);
rsub.resume(ba, null);
}
/**
 * Promotion that styles its title with the MATERIALICONS typeface and a packed ARGB color int
 * instead of Colors.RGB.
 */
public void  _showjesusstickersad() throws Exception{
 ResumableSub_ShowJesusStickersAd rsub = new ResumableSub_ShowJesusStickersAd(this);
rsub.resume(ba, null);
}
/**
 * Same message and title styling as _showinstallprompt, but this one sends events, waits for the
 * answer and can open the store.
 */
public void  _showchristmasstickersad() throws Exception{
 ResumableSub_ShowChristmasStickersAd rsub = new ResumableSub_ShowChristmasStickersAd(this);
rsub.resume(ba, null);
}
/**
 * Christmas cards promotion, with asset app8.png and the full package string as its event key.
 */
public void  _showchristmascardsad() throws Exception{
 ResumableSub_ShowChristmasCardsAd rsub = new ResumableSub_ShowChristmasCardsAd(this);
rsub.resume(ba, null);
}
/**
 * _img is the asset file name and reaches LoadBitmap unchanged. A missing, null or empty name
 * makes the load throw in state 0, and that exception reaches this method's caller before any
 * dialog appears.
 */
public void  _showflowerstickersad(String _img) throws Exception{
 ResumableSub_ShowFlowerStickersAd rsub = new ResumableSub_ShowFlowerStickersAd(this,_img);
rsub.resume(ba, null);
}
/**
 * Bible stickers promotion. It is the one resumable sub that sends no event before the dialog; it
 * sends only the install event.
 */
public void  _showbiblestickersad() throws Exception{
 ResumableSub_ShowBibleStickersAd rsub = new ResumableSub_ShowBibleStickersAd(this);
rsub.resume(ba, null);
}
/**
 * Uses the same store page and texts as _showlovestickersad, with a different asset and event key.
 */
public void  _showlovestatusad() throws Exception{
 ResumableSub_ShowLoveStatusAd rsub = new ResumableSub_ShowLoveStatusAd(this);
rsub.resume(ba, null);
}
/**
 * Gratitude images promotion; the text matches _showgratitudestickersad.
 */
public void  _showgratitudeimagesad() throws Exception{
 ResumableSub_ShowGratitudeImagesAd rsub = new ResumableSub_ShowGratitudeImagesAd(this);
rsub.resume(ba, null);
}
/**
 * Builds the same Christmas text and title styling as ResumableSub_ShowChristmasStickersAd, but with
 * asset 2.webp. It returns as soon as the dialog is shown. The chosen button is not read here, and
 * no store page is opened or event sent.
 */
public String  _showinstallprompt() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// _cs is a local here, unlike in the resumable subs, because this method never suspends and
// nothing has to survive a resume.
_cs.Initialize().Append((java.lang.CharSequence)(BA.ObjectToCharSequence("O Natal está chegando! Espalhe bons sentimentos compartilhando lindas figurinhas de Natal e Ano Novo...")));
_cs.Append((java.lang.CharSequence)(anywheresoftware.b4a.keywords.Common.CRLF)).Append((java.lang.CharSequence)(anywheresoftware.b4a.keywords.Common.CRLF));
// Alignment opens a span that stays open until PopAll, so everything from the install line to the
// image is centered. The first message is appended before it, so it keeps the default alignment.
_cs.Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Instale o aplicativo"))).Append((java.lang.CharSequence)(anywheresoftware.b4a.keywords.Common.CRLF));
// Color, Bold, Size and Typeface open four more spans, and the three Pop calls close Typeface,
// Size and Bold. Color and Alignment stay open over the blank lines and the image until PopAll.
_cs.Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (190),(int) (0),(int) (0))).Bold().Size((int) (22)).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Figurinhas de Natal e Ano Novo  "))).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append((java.lang.CharSequence)(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1bb))))).Pop().Pop().Pop();
_cs.Append((java.lang.CharSequence)(anywheresoftware.b4a.keywords.Common.CRLF)).Append((java.lang.CharSequence)(anywheresoftware.b4a.keywords.Common.CRLF));
// DipToCurrent turns 200 dip into pixels for the screen density, so the image is 400x400 px at
// density 2.0. PopAll then closes every span still open.
_cs.Image((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2.webp").getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.False).PopAll();
// Arguments in order: message, title, positive text, empty middle text, negative text, no icon (a
// wrapper around Null), ba, and cancelable True.
anywheresoftware.b4a.keywords.Common.Msgbox2Async((java.lang.CharSequence)(BA.ObjectToCharSequence(_cs.getObject())),(java.lang.CharSequence)(BA.ObjectToCharSequence("Figurinhas e Status...")),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),ba,anywheresoftware.b4a.keywords.Common.True);
// The empty string is returned right after the dialog is shown, before the user answers.
return "";
}
/**
 * Gratitude cards promotion, with asset 1.webp and the full package string as its event key.
 */
public void  _showgratitudecardsad() throws Exception{
 ResumableSub_ShowGratitudeCardsAd rsub = new ResumableSub_ShowGratitudeCardsAd(this);
rsub.resume(ba, null);
}
/**
 * Like _showflowerstickersad, the caller supplies the asset name in _img, so the same failure
 * rules for a bad name apply.
 */
public void  _showjesusstickersimagead(String _img) throws Exception{
 ResumableSub_ShowJesusStickersImageAd rsub = new ResumableSub_ShowJesusStickersImageAd(this,_img);
rsub.resume(ba, null);
}
/**
 * State machine behind _showdailyprayerad. State 0 builds and shows the dialog and suspends; state
 * 10 takes the answer; state 1 routes POSITIVE to states 4 and 6, which open the store, and
 * anything else to state 3, which ends. State 8 logs an exception thrown in state 6, and state 9
 * marks the sub finished.
 */
public static class ResumableSub_ShowDailyPrayerAd extends BA.ResumableSub {
public ResumableSub_ShowDailyPrayerAd(br.com.as2.cartaoflores.clsanuncios parent) {
this.parent = parent;
}
/**
 * Back-reference that gives access to the owning instance's __c and _starter.
 */
br.com.as2.cartaoflores.clsanuncios parent;
/**
 * Kept as fields rather than locals so their values survive between the return in state 0 and the
 * later resume.
 */
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String _txt = "";
/**
 * Holds the DialogResponse code read from result[0]. It stays 0 until the dialog answers.
 */
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _it = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The outer loop re-enters the switch after the catch block moves state to catchState. The
    // inner loop steps from state to state until a case returns.
    while (true) {
        try {
            while (true) {
        switch (state) {
            // -1 is the finished state, so calling resume on a finished sub does nothing.
            case -1:
return;

case 0:
// State 0 runs synchronously inside the show method's resume call. The state 1 set here is
// replaced by 10 before the sub suspends.
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_txt = "Orar e agradecer... esta é a melhor maneira de começar e terminar bem o dia!";
// The message is appended before any alignment span, so it uses the dialog's default alignment.
// Two CRLFs leave a blank line before the install line.
_cs.Initialize().Append((java.lang.CharSequence)(BA.ObjectToCharSequence(_txt))).Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Instale o aplicativo"))).Append((java.lang.CharSequence)(parent.__c.CRLF));
// Pop is called three times, closing Typeface, Size and Bold. The Color span and the Alignment
// span from the line above stay open until PopAll.
_cs.Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (94),(int) (171))).Bold().Size((int) (22)).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Oração do Dia "))).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append((java.lang.CharSequence)(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf005))))).Pop().Pop().Pop();
_cs.Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
// The 200 dip square image is scaled for screen density. A missing asset throws here, while
// catchState is 0, so the error escapes resume.
_cs.Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"app1.webp").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False).PopAll();
// The show event carries a one-entry map, the app key mapped to 1, and it is sent before the
// dialog appears, whatever the user then chooses.
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Click",parent.__c.createMap(new Object[]{(Object)("oracaododia"),(Object)(1)}));
// The middle button text is empty, so only "Instalar App" and "Fechar" have labels. Cancelable
// True lets the user dismiss the dialog without pressing a button.
parent.__c.Msgbox2Async((java.lang.CharSequence)(BA.ObjectToCharSequence(_cs.getObject())),(java.lang.CharSequence)(BA.ObjectToCharSequence("Orações e Preces...")),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.True);
// Registers this object to be resumed when msgbox_result is raised on ba; the answer then arrives
// as result[0].
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 10;
// This return hands control back to the show method while the dialog stays open; the next resume
// starts at state 10.
return;
case 10:
this.state = 1;
// The boxed int is unboxed by the cast. For example, "Instalar App" gives DialogResponse.POSITIVE,
// "Fechar" gives NEGATIVE, and a dismissal gives CANCEL.
_result = (int) result[0];
if (true) break;

case 1:
// State 4, the store path, is the default; the check below redirects to state 3 for any other
// answer.
this.state = 4;
// any answer other than the install button ends the sub
if (_result!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Ends without reaching state -1. No WaitFor is pending at this point, so nothing resumes the sub
// again and the store step is skipped.
return;

case 4:
this.state = 9;
// Opens the protected region: with catchState 8, an exception in state 6 goes to the logging
// state. The assignment of 9 is overwritten at once, so the next state is 6.
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize("android.intent.action.VIEW","market://details?id=br.com.as2.oracaododia");
// If no installed app handles the URI, StartActivity throws, and the catch block sends control to
// state 8.
parent.__c.StartActivity(ba,(Object)(_it.getObject()));
// Sent only after StartActivity returned without throwing; when it throws, this event is skipped.
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Intall",parent.__c.createMap(new Object[]{(Object)("oracaododia"),(Object)(1)}));
 if (true) break;

case 8:
this.state = 9;
// catchState is reset before logging, so an exception thrown while logging leaves resume instead
// of landing back in state 8 forever.
this.catchState = 0;
// Writes the last exception's text to the log. The user sees no message, and the sub then finishes
// through state 9.
parent.__c.LogImpl("624969238",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),(int) (0));
 if (true) break;

case 9:
// Common end state for both the store path and the logged-error path; the next loop pass hits case
// -1 and returns.
this.state = -1;
this.catchState = 0;
if (true) break;
        }
            }
        } catch (Exception e) {
            // errors raised while opening the store are routed to the log state
            if (catchState == 0) {
                // With no handler active, the exception leaves resume. During state 0 it reaches
                // the caller of the show method.
                throw e;
            }
            // Jumps to the handler state and stores the exception on ba before the outer loop
            // re-enters the switch.
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Dialog for _showlovestickersad. It follows the same flow as ResumableSub_ShowDailyPrayerAd: show
 * the dialog, wait for msgbox_result, and open the store page only on POSITIVE.
 */
public static class ResumableSub_ShowLoveStickersAd extends BA.ResumableSub {
public ResumableSub_ShowLoveStickersAd(br.com.as2.cartaoflores.clsanuncios parent) {
this.parent = parent;
}
br.com.as2.cartaoflores.clsanuncios parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _it = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Unlike the daily prayer sub, the message is passed inline instead of through a _txt field; the
// result is the same text layout.
_cs.Initialize().Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Compartilhe lindas figurinhas e imagens para status com frases de amor e cantadas..."))).Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Instale o aplicativo"))).Append((java.lang.CharSequence)(parent.__c.CRLF));
// The title color comes from Colors.RGB with the same values that the love texts and love status
// dialogs use.
_cs.Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (205),(int) (20),(int) (55))).Bold().Size((int) (22)).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Figurinhas e Status de Amor e Cantadas  "))).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append((java.lang.CharSequence)(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf004))))).Pop().Pop().Pop();
_cs.Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"app2.webp").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False).PopAll();
// The show event here is named Sticker_Show, not Sticker_Click, and carries the short app key
// mapped to 1.
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Show",parent.__c.createMap(new Object[]{(Object)("stickersamor"),(Object)(1)}));
parent.__c.Msgbox2Async((java.lang.CharSequence)(BA.ObjectToCharSequence(_cs.getObject())),(java.lang.CharSequence)(BA.ObjectToCharSequence("Figurinhas e Status...")),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
// As in the daily prayer sub, a result[0] that is not an Integer would throw here while catchState
// is 0.
_result = (int) result[0];
if (true) break;

case 1:
this.state = 4;
// any answer other than the install button ends the sub
if (_result!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
// This store URI is also opened by ResumableSub_ShowLoveStatusAd.
_it.Initialize("android.intent.action.VIEW","market://details?id=br.com.aplicativosejogos.stickersamor");
parent.__c.StartActivity(ba,(Object)(_it.getObject()));
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Install",parent.__c.createMap(new Object[]{(Object)("stickersamor"),(Object)(1)}));
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
// Each resumable sub passes its own numeric string as the first LogImpl argument.
parent.__c.LogImpl("625034773",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),(int) (0));
 if (true) break;

case 9:
this.state = -1;
this.catchState = 0;
if (true) break;
        }
            }
        } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * State machine behind _showbirthdaycardad, with asset app3.webp. Its show and install events both
 * use the same short key mapped to 1.
 */
public static class ResumableSub_ShowBirthdayCardAd extends BA.ResumableSub {
public ResumableSub_ShowBirthdayCardAd(br.com.as2.cartaoflores.clsanuncios parent) {
this.parent = parent;
}
br.com.as2.cartaoflores.clsanuncios parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _it = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// The message is the longest of these dialogs. A long CharSequence just makes the message area of
// the dialog taller.
_cs.Initialize().Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Presenteie seus amigos, colegas, parentes ou a pessoa amada com lindos cartões e figurinhas especiais de aniversário..."))).Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Instale o aplicativo"))).Append((java.lang.CharSequence)(parent.__c.CRLF));
// Title plus one FONTAWESOME glyph, in the same bold 22 size used by the other dialogs.
_cs.Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (30),(int) (65))).Bold().Size((int) (22)).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Cartão Mensagem de Aniversário "))).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append((java.lang.CharSequence)(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf1fd))))).Pop().Pop().Pop();
_cs.Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"app3.webp").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False).PopAll();
// Sent before the dialog appears, so it is recorded even when the user then picks "Fechar".
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Click",parent.__c.createMap(new Object[]{(Object)("cartaoaniversario"),(Object)(1)}));
parent.__c.Msgbox2Async((java.lang.CharSequence)(BA.ObjectToCharSequence(_cs.getObject())),(java.lang.CharSequence)(BA.ObjectToCharSequence("Cartões e Figurinhas...")),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
_result = (int) result[0];
if (true) break;

case 1:
this.state = 4;
// any answer other than the install button ends the sub
if (_result!=parent.__c.DialogResponse.POSITIVE) { 
// Only POSITIVE continues to the store path; NEGATIVE and CANCEL both take state 3 and end.
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize("android.intent.action.VIEW","market://details?id=br.com.as2.cartaoaniversario");
// A throw from this call skips the install event on the next line and goes to the logging state.
parent.__c.StartActivity(ba,(Object)(_it.getObject()));
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Intall",parent.__c.createMap(new Object[]{(Object)("cartaoaniversario"),(Object)(1)}));
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
parent.__c.LogImpl("625100310",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),(int) (0));
 if (true) break;

case 9:
this.state = -1;
this.catchState = 0;
if (true) break;
        }
            }
        } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * State machine behind _showlovetextsad. Its show event and install event both carry an "app" key
 * mapped to a text value, unlike the subs that map a key to 1.
 */
public static class ResumableSub_ShowLoveTextsAd extends BA.ResumableSub {
public ResumableSub_ShowLoveTextsAd(br.com.as2.cartaoflores.clsanuncios parent) {
this.parent = parent;
}
br.com.as2.cartaoflores.clsanuncios parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _it = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Emocione quem você ama com lindas declarações de amor."))).Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Instale o aplicativo"))).Append((java.lang.CharSequence)(parent.__c.CRLF));
// Same title color and glyph code as the love stickers dialog, with a shorter title string.
_cs.Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (205),(int) (20),(int) (55))).Bold().Size((int) (22)).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Textos de Amor "))).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append((java.lang.CharSequence)(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf004))))).Pop().Pop().Pop();
_cs.Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"app4.webp").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False).PopAll();
// The map holds "app" mapped to "textosdeamor".
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Show",parent.__c.createMap(new Object[]{(Object)("app"),(Object)("textosdeamor")}));
// The title passed to Msgbox2Async differs from most of the other dialogs; the buttons are the
// same.
parent.__c.Msgbox2Async((java.lang.CharSequence)(BA.ObjectToCharSequence(_cs.getObject())),(java.lang.CharSequence)(BA.ObjectToCharSequence("Textos completos..")),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
_result = (int) result[0];
if (true) break;

case 1:
this.state = 4;
// any answer other than the install button ends the sub
if (_result!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize("android.intent.action.VIEW","market://details?id=br.com.aplicativosejogos.textosdeamor");
parent.__c.StartActivity(ba,(Object)(_it.getObject()));
// Repeats the map from the show event, so the two events can be matched by the same key and value.
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Install",parent.__c.createMap(new Object[]{(Object)("app"),(Object)("textosdeamor")}));
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
parent.__c.LogImpl("625165845",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),(int) (0));
 if (true) break;

case 9:
this.state = -1;
this.catchState = 0;
if (true) break;
        }
            }
        } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * State machine behind _showgratitudestickersad, with asset app5.webp. The show event and the
 * install event use different key strings.
 */
public static class ResumableSub_ShowGratitudeStickersAd extends BA.ResumableSub {
public ResumableSub_ShowGratitudeStickersAd(br.com.as2.cartaoflores.clsanuncios parent) {
this.parent = parent;
}
br.com.as2.cartaoflores.clsanuncios parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String _txt = "";
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _it = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_txt = "Compartilhe todo o sentimento de gratidão em lindas figurinhas...";
_cs.Initialize().Append((java.lang.CharSequence)(BA.ObjectToCharSequence(_txt))).Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Instale o aplicativo"))).Append((java.lang.CharSequence)(parent.__c.CRLF));
// The color values match the daily prayer dialog; the glyph code matches the Christmas dialogs.
_cs.Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (94),(int) (171))).Bold().Size((int) (22)).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Figurinhas de Gratidão  "))).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append((java.lang.CharSequence)(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf1bb))))).Pop().Pop().Pop();
_cs.Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"app5.webp").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False).PopAll();
// Sends the short key mapped to 1; the install event at the end of state 6 uses a different,
// dotted key.
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Click",parent.__c.createMap(new Object[]{(Object)("stickersgratidao"),(Object)(1)}));
parent.__c.Msgbox2Async((java.lang.CharSequence)(BA.ObjectToCharSequence(_cs.getObject())),(java.lang.CharSequence)(BA.ObjectToCharSequence("Figurinhas e Status...")),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
_result = (int) result[0];
if (true) break;

case 1:
this.state = 4;
// any answer other than the install button ends the sub
if (_result!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize("android.intent.action.VIEW","market://details?id=br.com.aplicativosejogos.stickersgratidao");
parent.__c.StartActivity(ba,(Object)(_it.getObject()));
// The dotted key here matches the last part of the package in the store URI above.
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Intall",parent.__c.createMap(new Object[]{(Object)("stickers.gratitude"),(Object)(1)}));
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
parent.__c.LogImpl("625231382",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),(int) (0));
 if (true) break;

case 9:
this.state = -1;
this.catchState = 0;
if (true) break;
        }
            }
        } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * State machine behind _showjesusstickersad, with asset app6.webp and "app"-keyed analytics maps.
 */
public static class ResumableSub_ShowJesusStickersAd extends BA.ResumableSub {
public ResumableSub_ShowJesusStickersAd(br.com.as2.cartaoflores.clsanuncios parent) {
this.parent = parent;
}
br.com.as2.cartaoflores.clsanuncios parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _it = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Compartilhe lindas figurinhas e imagens para status com frases cristãs..."))).Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Instale o aplicativo"))).Append((java.lang.CharSequence)(parent.__c.CRLF));
// Color is a packed ARGB int passed directly. The glyph comes from the MATERIALICONS typeface, and
// the three Pops close Typeface, Size and Bold as elsewhere.
_cs.Color((int) (-16425045)).Bold().Size((int) (22)).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Figurinhas e Status de Jesus  "))).Typeface(parent.__c.Typeface.getMATERIALICONS()).Append((java.lang.CharSequence)(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe3e4))))).Pop().Pop().Pop();
_cs.Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"app6.webp").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False).PopAll();
// Named Sticker_Show; the map sends "app" mapped to a text key, as in the love texts sub.
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Show",parent.__c.createMap(new Object[]{(Object)("app"),(Object)("jesusstickers")}));
parent.__c.Msgbox2Async((java.lang.CharSequence)(BA.ObjectToCharSequence(_cs.getObject())),(java.lang.CharSequence)(BA.ObjectToCharSequence("Figurinhas e Status...")),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
_result = (int) result[0];
if (true) break;

case 1:
this.state = 4;
// any answer other than the install button ends the sub
if (_result!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize("android.intent.action.VIEW","market://details?id=br.com.aplicativosejogos.jesusstickers");
// Any exception from this call is caught, logged in state 8, and the sub ends normally.
parent.__c.StartActivity(ba,(Object)(_it.getObject()));
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Install",parent.__c.createMap(new Object[]{(Object)("app"),(Object)("jesusstickers")}));
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
parent.__c.LogImpl("625296917",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),(int) (0));
 if (true) break;

case 9:
this.state = -1;
this.catchState = 0;
if (true) break;
        }
            }
        } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * State machine behind _showchristmasstickersad. The asset is a PNG (app7.png), and the event key
 * is the full package string.
 */
public static class ResumableSub_ShowChristmasStickersAd extends BA.ResumableSub {
public ResumableSub_ShowChristmasStickersAd(br.com.as2.cartaoflores.clsanuncios parent) {
this.parent = parent;
}
br.com.as2.cartaoflores.clsanuncios parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String _txt = "";
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _it = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_txt = "O Natal está chegando! Espalhe bons sentimentos compartilhando lindas figurinhas de Natal e Ano Novo...";
_cs.Initialize().Append((java.lang.CharSequence)(BA.ObjectToCharSequence(_txt))).Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Instale o aplicativo"))).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (190),(int) (0),(int) (0))).Bold().Size((int) (22)).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Figurinhas de Natal e Ano Novo  "))).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append((java.lang.CharSequence)(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf1bb))))).Pop().Pop().Pop();
_cs.Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
// LoadBitmap handles the PNG asset through the same call as the WebP assets in the other dialogs.
_cs.Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"app7.png").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False).PopAll();
// The map key here is the full package string mapped to 1, not a short key.
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Click",parent.__c.createMap(new Object[]{(Object)("br.com.aplicativosejogos.natalstickers"),(Object)(1)}));
parent.__c.Msgbox2Async((java.lang.CharSequence)(BA.ObjectToCharSequence(_cs.getObject())),(java.lang.CharSequence)(BA.ObjectToCharSequence("Figurinhas e Status...")),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
_result = (int) result[0];
if (true) break;

case 1:
this.state = 4;
// any answer other than the install button ends the sub
if (_result!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize("android.intent.action.VIEW","market://details?id=br.com.aplicativosejogos.natalstickers");
parent.__c.StartActivity(ba,(Object)(_it.getObject()));
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Intall",parent.__c.createMap(new Object[]{(Object)("br.com.aplicativosejogos.natalstickers"),(Object)(1)}));
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
parent.__c.LogImpl("625362454",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),(int) (0));
 if (true) break;

case 9:
this.state = -1;
this.catchState = 0;
if (true) break;
        }
            }
        } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * State machine behind _showchristmascardsad, with asset app8.png. Its title string and dialog
 * title differ from the stickers version.
 */
public static class ResumableSub_ShowChristmasCardsAd extends BA.ResumableSub {
public ResumableSub_ShowChristmasCardsAd(br.com.as2.cartaoflores.clsanuncios parent) {
this.parent = parent;
}
br.com.as2.cartaoflores.clsanuncios parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String _txt = "";
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _it = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Stored in _txt like the other Christmas message, but with card wording.
_txt = "O Natal está chegando! Crie e compartilhe os mais lindos cartões de Natal...";
_cs.Initialize().Append((java.lang.CharSequence)(BA.ObjectToCharSequence(_txt))).Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Instale o aplicativo"))).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (190),(int) (0),(int) (0))).Bold().Size((int) (22)).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Mensagens de Natal e Ano Novo  "))).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append((java.lang.CharSequence)(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf1bb))))).Pop().Pop().Pop();
_cs.Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"app8.png").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False).PopAll();
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Click",parent.__c.createMap(new Object[]{(Object)("br.com.as2.msgnatal"),(Object)(1)}));
// Dialog title differs from the stickers dialogs; the button layout is the same.
parent.__c.Msgbox2Async((java.lang.CharSequence)(BA.ObjectToCharSequence(_cs.getObject())),(java.lang.CharSequence)(BA.ObjectToCharSequence("Cartão Mensagem...")),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
_result = (int) result[0];
if (true) break;

case 1:
this.state = 4;
// any answer other than the install button ends the sub
if (_result!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize("android.intent.action.VIEW","market://details?id=br.com.as2.msgnatal");
parent.__c.StartActivity(ba,(Object)(_it.getObject()));
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Intall",parent.__c.createMap(new Object[]{(Object)("br.com.as2.msgnatal"),(Object)(1)}));
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
parent.__c.LogImpl("625427990",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),(int) (0));
 if (true) break;

case 9:
this.state = -1;
this.catchState = 0;
if (true) break;
        }
            }
        } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * State machine behind _showflowerstickersad. The caller's _img chooses the image, the dialog
 * title is empty, and the analytics events use the Anunc_ prefix.
 */
public static class ResumableSub_ShowFlowerStickersAd extends BA.ResumableSub {
public ResumableSub_ShowFlowerStickersAd(br.com.as2.cartaoflores.clsanuncios parent,String _img) {
this.parent = parent;
this._img = _img;
}
br.com.as2.cartaoflores.clsanuncios parent;
/**
 * Asset file name supplied by the caller. It is read once, in state 0, by LoadBitmap.
 */
String _img;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String _txt = "";
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _it = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_txt = "Compartilhe as mais lindas figurinhas com imagens de flores...";
_cs.Initialize().Append((java.lang.CharSequence)(BA.ObjectToCharSequence(_txt))).Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Instale o aplicativo"))).Append((java.lang.CharSequence)(parent.__c.CRLF));
// Opens Alignment, Color, Bold, Size 22, Size 26, Typeface and VerticalAlign. The four Pops close
// only the last four, so Bold stays open along with Color and Alignment until PopAll. The glyph is
// drawn at 26 and shifted 2 dip by VerticalAlign.
_cs.Color((int) (-3730043)).Bold().Size((int) (22)).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Figurinhas de Flores  "))).Size((int) (26)).Typeface(parent.__c.Typeface.getMATERIALICONS()).VerticalAlign(parent.__c.DipToCurrent((int) (2))).Append((java.lang.CharSequence)(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe545))))).Pop().Pop().Pop().Pop();
_cs.Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
// The only variable input to the layout; a failed load throws here with catchState 0 and reaches
// the show method's caller.
_cs.Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),_img).getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False).PopAll();
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Anunc_Click",parent.__c.createMap(new Object[]{(Object)("app"),(Object)("flowerstickers")}));
// The title argument is an empty string, so the dialog shows the rich text message under an empty
// title.
parent.__c.Msgbox2Async((java.lang.CharSequence)(BA.ObjectToCharSequence(_cs.getObject())),(java.lang.CharSequence)(BA.ObjectToCharSequence("")),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
_result = (int) result[0];
if (true) break;

case 1:
this.state = 4;
// any answer other than the install button ends the sub
if (_result!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize("android.intent.action.VIEW","market://details?id=br.com.as2.aplicativos.flowerstickers");
parent.__c.StartActivity(ba,(Object)(_it.getObject()));
// The install event uses the same "app" map as the click event sent before the dialog.
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Anunc_Install",parent.__c.createMap(new Object[]{(Object)("app"),(Object)("flowerstickers")}));
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
parent.__c.LogImpl("625493530",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),(int) (0));
 if (true) break;

case 9:
this.state = -1;
this.catchState = 0;
if (true) break;
        }
            }
        } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * State machine behind _showbibleforstickersad's caller, _showbiblestickersad. State 0 sends no
 * analytics event, so a null _starter can only fail in state 6, where the handler catches and logs
 * it.
 */
public static class ResumableSub_ShowBibleStickersAd extends BA.ResumableSub {
public ResumableSub_ShowBibleStickersAd(br.com.as2.cartaoflores.clsanuncios parent) {
this.parent = parent;
}
br.com.as2.cartaoflores.clsanuncios parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _it = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Todos os dias lindas figurinhas com mensagens bíblicas para compartilhar..."))).Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Instale o aplicativo"))).Append((java.lang.CharSequence)(parent.__c.CRLF));
// Same packed color and MATERIALICONS glyph code as the Jesus stickers dialog.
_cs.Color((int) (-16425045)).Bold().Size((int) (22)).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Figurinhas da Bíblia  "))).Typeface(parent.__c.Typeface.getMATERIALICONS()).Append((java.lang.CharSequence)(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe3e4))))).Pop().Pop().Pop();
_cs.Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
// Uses asset 3.webp; the flow then goes straight to Msgbox2Async with no event before it.
_cs.Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"3.webp").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False).PopAll();
parent.__c.Msgbox2Async((java.lang.CharSequence)(BA.ObjectToCharSequence(_cs.getObject())),(java.lang.CharSequence)(BA.ObjectToCharSequence("Figurinhas e Status...")),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
_result = (int) result[0];
if (true) break;

case 1:
this.state = 4;
// any answer other than the install button ends the sub
if (_result!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize("android.intent.action.VIEW","market://details?id=br.com.guiadeaplicativos.biblestickers");
parent.__c.StartActivity(ba,(Object)(_it.getObject()));
// The event's text value is not the last part of the package in the URI above; it is sent only
// after the store opened.
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Install",parent.__c.createMap(new Object[]{(Object)("app"),(Object)("bibliastickers")}));
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
parent.__c.LogImpl("624576023",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),(int) (0));
 if (true) break;

case 9:
this.state = -1;
this.catchState = 0;
if (true) break;
        }
            }
        } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Dialog for _showlovestatusad. It opens the same store page as ResumableSub_ShowLoveStickersAd but
 * uses asset 4-1.webp and the full package name as the event key.
 */
public static class ResumableSub_ShowLoveStatusAd extends BA.ResumableSub {
public ResumableSub_ShowLoveStatusAd(br.com.as2.cartaoflores.clsanuncios parent) {
this.parent = parent;
}
br.com.as2.cartaoflores.clsanuncios parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _it = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Compartilhe lindas figurinhas e imagens para status com frases de amor e cantadas..."))).Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Instale o aplicativo"))).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (205),(int) (20),(int) (55))).Bold().Size((int) (22)).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Figurinhas e Status de Amor e Cantadas  "))).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append((java.lang.CharSequence)(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf004))))).Pop().Pop().Pop();
_cs.Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"4-1.webp").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False).PopAll();
// The key is the full package string mapped to 1, where the love stickers sub sends a short key.
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Show",parent.__c.createMap(new Object[]{(Object)("br.com.aplicativosejogos.stickersamor"),(Object)(1)}));
parent.__c.Msgbox2Async((java.lang.CharSequence)(BA.ObjectToCharSequence(_cs.getObject())),(java.lang.CharSequence)(BA.ObjectToCharSequence("Figurinhas e Status...")),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
_result = (int) result[0];
if (true) break;

case 1:
this.state = 4;
// any answer other than the install button ends the sub
if (_result!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize("android.intent.action.VIEW","market://details?id=br.com.aplicativosejogos.stickersamor");
parent.__c.StartActivity(ba,(Object)(_it.getObject()));
// Repeats the full-package key from the show event.
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Install",parent.__c.createMap(new Object[]{(Object)("br.com.aplicativosejogos.stickersamor"),(Object)(1)}));
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
parent.__c.LogImpl("624641557",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),(int) (0));
 if (true) break;

case 9:
this.state = -1;
this.catchState = 0;
if (true) break;
        }
            }
        } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Dialog for _showgratitudeimagesad. The text matches ResumableSub_ShowGratitudeStickersAd, with a
 * different asset, color and event key.
 */
public static class ResumableSub_ShowGratitudeImagesAd extends BA.ResumableSub {
public ResumableSub_ShowGratitudeImagesAd(br.com.as2.cartaoflores.clsanuncios parent) {
this.parent = parent;
}
br.com.as2.cartaoflores.clsanuncios parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String _txt = "";
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _it = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_txt = "Compartilhe todo o sentimento de gratidão em lindas figurinhas...";
_cs.Initialize().Append((java.lang.CharSequence)(BA.ObjectToCharSequence(_txt))).Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Instale o aplicativo"))).Append((java.lang.CharSequence)(parent.__c.CRLF));
// Title color matches the Christmas dialogs rather than the gratitude stickers dialog.
_cs.Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (190),(int) (0),(int) (0))).Bold().Size((int) (22)).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Figurinhas de Gratidão  "))).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append((java.lang.CharSequence)(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf1bb))))).Pop().Pop().Pop();
_cs.Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"5-1.webp").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False).PopAll();
// Full dotted package string as the key, mapped to 1.
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Click",parent.__c.createMap(new Object[]{(Object)("br.com.aplicativosejogos.stickers.gratitude"),(Object)(1)}));
parent.__c.Msgbox2Async((java.lang.CharSequence)(BA.ObjectToCharSequence(_cs.getObject())),(java.lang.CharSequence)(BA.ObjectToCharSequence("Figurinhas e Status...")),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
_result = (int) result[0];
if (true) break;

case 1:
this.state = 4;
// any answer other than the install button ends the sub
if (_result!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
// Same store package as the gratitude stickers dialog's URI.
_it.Initialize("android.intent.action.VIEW","market://details?id=br.com.aplicativosejogos.stickers.gratitude");
parent.__c.StartActivity(ba,(Object)(_it.getObject()));
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Install",parent.__c.createMap(new Object[]{(Object)("br.com.aplicativosejogos.stickers.gratitude"),(Object)(1)}));
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
parent.__c.LogImpl("624707094",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),(int) (0));
 if (true) break;

case 9:
this.state = -1;
this.catchState = 0;
if (true) break;
        }
            }
        } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * State machine behind _showgratitudecardsad, with asset 1.webp and the full package string as the
 * event key for both events.
 */
public static class ResumableSub_ShowGratitudeCardsAd extends BA.ResumableSub {
public ResumableSub_ShowGratitudeCardsAd(br.com.as2.cartaoflores.clsanuncios parent) {
this.parent = parent;
}
br.com.as2.cartaoflores.clsanuncios parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String _txt = "";
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _it = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_txt = "Compartilhe todo o sentimento de gratidão em lindos cartões...";
_cs.Initialize().Append((java.lang.CharSequence)(BA.ObjectToCharSequence(_txt))).Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Instale o aplicativo"))).Append((java.lang.CharSequence)(parent.__c.CRLF));
// Title string differs from the gratitude stickers and images dialogs; the color and glyph match
// the gratitude images dialog.
_cs.Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (190),(int) (0),(int) (0))).Bold().Size((int) (22)).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Jardim da Gratidão  "))).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append((java.lang.CharSequence)(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf1bb))))).Pop().Pop().Pop();
_cs.Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"1.webp").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False).PopAll();
// Sent before showing; the install event at the end of state 6 repeats the same key and value.
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Click",parent.__c.createMap(new Object[]{(Object)("br.com.guiadeaplicativos.gratitudecard"),(Object)(1)}));
parent.__c.Msgbox2Async((java.lang.CharSequence)(BA.ObjectToCharSequence(_cs.getObject())),(java.lang.CharSequence)(BA.ObjectToCharSequence("Figurinhas e Status...")),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
_result = (int) result[0];
if (true) break;

case 1:
this.state = 4;
// any answer other than the install button ends the sub
if (_result!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize("android.intent.action.VIEW","market://details?id=br.com.guiadeaplicativos.gratitudecard");
parent.__c.StartActivity(ba,(Object)(_it.getObject()));
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Install",parent.__c.createMap(new Object[]{(Object)("br.com.guiadeaplicativos.gratitudecard"),(Object)(1)}));
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
parent.__c.LogImpl("624838166",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),(int) (0));
 if (true) break;

case 9:
this.state = -1;
this.catchState = 0;
if (true) break;
        }
            }
        } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * State machine behind _showjesusstickersimagead. Like the flower sub, it takes the image name
 * from the caller in _img, while its texts match the Jesus stickers promotion.
 */
public static class ResumableSub_ShowJesusStickersImageAd extends BA.ResumableSub {
public ResumableSub_ShowJesusStickersImageAd(br.com.as2.cartaoflores.clsanuncios parent,String _img) {
this.parent = parent;
this._img = _img;
}
br.com.as2.cartaoflores.clsanuncios parent;
/**
 * Caller-supplied asset name, read only by LoadBitmap in state 0.
 */
String _img;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String _txt = "";
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _it = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_txt = "Compartilhe lindas figurinhas e imagens para status com frases cristãs...";
_cs.Initialize().Append((java.lang.CharSequence)(BA.ObjectToCharSequence(_txt))).Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Instale o aplicativo"))).Append((java.lang.CharSequence)(parent.__c.CRLF));
// The title uses FONTAWESOME and Colors.RGB, unlike the other Jesus dialog, which uses
// MATERIALICONS and a packed color int.
_cs.Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (190),(int) (0),(int) (0))).Bold().Size((int) (22)).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("Figurinhas de Jesus  "))).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append((java.lang.CharSequence)(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf005))))).Pop().Pop().Pop();
_cs.Append((java.lang.CharSequence)(parent.__c.CRLF)).Append((java.lang.CharSequence)(parent.__c.CRLF));
_cs.Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),_img).getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False).PopAll();
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Click",parent.__c.createMap(new Object[]{(Object)("stickersjesus"),(Object)(1)}));
// The dialog title is specific to this sub; the buttons and cancelable flag are the same as the
// others.
parent.__c.Msgbox2Async((java.lang.CharSequence)(BA.ObjectToCharSequence(_cs.getObject())),(java.lang.CharSequence)(BA.ObjectToCharSequence("Figurinhas de Jesus...")),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
_result = (int) result[0];
if (true) break;

case 1:
this.state = 4;
// any answer other than the install button ends the sub
if (_result!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
// This store package differs from the one opened by ResumableSub_ShowJesusStickersAd.
_it.Initialize("android.intent.action.VIEW","market://details?id=br.com.as2.aplicativos.stickersjesus");
parent.__c.StartActivity(ba,(Object)(_it.getObject()));
parent._starter._firebaseanalytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("Sticker_Install",parent.__c.createMap(new Object[]{(Object)("stickersjesus"),(Object)(1)}));
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
// Logs the exception text when opening the store failed; the sub then finishes through state 9
// like the others.
parent.__c.LogImpl("624903704",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),(int) (0));
 if (true) break;

case 9:
this.state = -1;
this.catchState = 0;
if (true) break;
        }
            }
        } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
}
