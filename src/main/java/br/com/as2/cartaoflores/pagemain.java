/*
 * Runs the home page of a card app: a three-page pager (opening screen, message list, image grid),
 * a drawer menu, an action bar, banner, interstitial and native ads, a rating prompt and in-app
 * purchase queries. _b4xpage_created stores the root view and calls _setuppage, which loads
 * layouts, chooses ad units, fills _itemlist and _listitems and sizes the panels. Picking a
 * message stores it in starter._messagetext and moves to the grid; picking an image records it
 * through _gravar_foto before Page_Cartao is shown. Dialogs, billing and ad loading run as
 * resumable state machines that suspend at each WaitFor and continue when the awaited event
 * resumes them.
 */
package br.com.as2.cartaoflores;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4j.object.JavaObject;
import b4a.example3.customlistview;
import com.android.billingclient.api.ProductDetails;
import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;
import flm.b4a.animationplus.AnimationPlusWrapper;
import flm.b4a.animationplus.AnimationSet;
import flm.b4a.ultimatelistview.UltimateListViewWrapper;

/**
 * Page object that keeps every view wrapper and piece of page state as public fields; implementing
 * BA.SubDelegator lets the framework call a sub by name through callSub.
 */
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Name-to-method table for this class's subs; being static, it is loaded by reflection on the
     * first instance and reused by every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cartaoflores.pagemain");
            // The BA is built only once per instance, so a second _initialize keeps it and only
            // reruns the globals; the sub table is loaded only when no earlier instance filled it.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection with a null argument; otherwise
        // the class_globals event is raised on the BA. Either way every field gets its starting
        // value before the page is used.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", pagemain.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _rootview = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.StringUtils _stringutils = null;
/**
 * Inner margin of message rows in pixels (10dip); _initlist adds it twice to each measured text
 * height and _item_layoutcreator insets the row label by it on every side.
 */
public int _padding = 0;
public int _countb = 0;
/**
 * Number of grid columns, 2; it sets _columnwidth, the length of _columnwidths, the row count in
 * _initlistview and the cell-to-index mapping in the grid handlers.
 */
public int _nb_col = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
/**
 * Action bar drawn inside _pnlab; it is built and styled in _setuppage through _create_actionbar.
 */
public clsactionbar _actionbar = null;
/**
 * Number of messages, read from _listitems after _setuppage has loaded them.
 */
public int _messagecount = 0;
/**
 * Message texts from mensagens.txt; an item id in the message list is an index into this list,
 * with -1 marking the ad row.
 */
public anywheresoftware.b4a.objects.collections.List _listitems = null;
/**
 * Index of the last image name in _itemlist, set by _loadimagelist: 51 with the 52 base names, 63
 * with all 64.
 */
public int _lastimageindex = 0;
/**
 * Back presses that reached the exit check since the page last appeared; the close request lets
 * the page close on the second one.
 */
public int _backpresscount = 0;
public de.amberhome.viewpager.AHPageContainer _pagecontainer1 = null;
public de.amberhome.viewpager.AHViewPager _pager = null;
public anywheresoftware.b4a.objects.PanelWrapper _footerleftpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _footermiddlepanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _footerrightpanel = null;
/**
 * Holder of the 140dip native ad; _item_layoutcreator places this one panel inside the list's ad
 * row.
 */
public anywheresoftware.b4a.objects.PanelWrapper _adpanel = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview = null;
/**
 * Full-screen ad shown before Page_Cartao by _showinterstitialad and reloaded right after each
 * showing.
 */
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
public b4xdrawer _drawer = null;
public b4a.example3.customlistview _clvmenu = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlrodape = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgrid = null;
/**
 * Image grid placed in _pnlgrid; its events use the ULVGrid prefix.
 */
public flm.b4a.ultimatelistview.UltimateListViewWrapper _listview = null;
/**
 * Grid column width in pixels: the full width divided by _nb_col, so a 1080 pixel screen gives
 * 540.
 */
public float _columnwidth = 0f;
public int[] _columnwidths = null;
/**
 * Shared counter: loop index in _class_globals, _initlist and _initlistview, and also the whole
 * star count in the native ad loader, so its value is whatever the last of these wrote.
 */
public int _columnindex = 0;
/**
 * Height of the footer strip and the space the panels leave for it: 5dip when saved state exists,
 * otherwise the main page's ad height plus 3dip.
 */
public int _bottominset = 0;
/**
 * Random number reused first for the background image number and then, without saved state, for
 * the promoted app key from 1 to 7.
 */
public int _countf = 0;
/**
 * Message list placed in _pnllista; its events use the ULV prefix.
 */
public flm.b4a.ultimatelistview.UltimateListViewWrapper _listacards = null;
/**
 * Zero-height label used only to measure how tall each message wraps at row width.
 */
public anywheresoftware.b4a.objects.LabelWrapper _hiddenlabel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllista = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcontent0 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbmsg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivlogo = null;
/**
 * Logo animations, configured at the end of _setuppage.
 */
public flm.b4a.animationplus.AnimationPlusWrapper _animin = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animout = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animpulse = null;
public flm.b4a.animationplus.AnimationSet _animseta = null;
public flm.b4a.animationplus.AnimationSet _animsetb = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _btnfunc = null;
/**
 * Asset file names of the grid images, filled by _loadimagelist; grid cells map to it by row *
 * _nb_col + column.
 */
public anywheresoftware.b4a.objects.collections.List _itemlist = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcriarcartao = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncriarcartao = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbtngaleria = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngaleria = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbgaleria = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelgaleriaicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelgallery = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngaleriaicon = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivgaleria = null;
/**
 * Promoted apps keyed 1 to 7, filled by _loadapplist and read by _setpromoapp.
 */
public anywheresoftware.b4a.objects.collections.Map _map_apps = null;
/**
 * These three strings hold the promoted app chosen by _setpromoapp and are read by the promo
 * dialog and its share text.
 */
public String _url_app = "";
public String _nome_app = "";
public String _desc_app = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbapp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivprop1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbconfira = null;
public String _propname = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlprop = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnstickers = null;
/**
 * Technical info text built by the info dialog and sent as the body by _email_info, so it must be
 * built before that call.
 */
public String _txt_info = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbsticker = null;
/**
 * Intent reused by _enviar_email and _shareapp; each call initializes it again before starting it.
 */
public anywheresoftware.b4a.objects.IntentWrapper _i = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmain = null;
public int _exibe_ad = 0;
public b4xdialog _dialog = null;
/**
 * Panel holding the rating dialog's content, rebuilt by each ResumableSub_DialogReview run.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _rp = null;
public asratingbar _asratingbar1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnavaliar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbfeedback = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbgostando1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbshare1 = null;
/**
 * Set when _b4xpage_appear opens the onboarding page; while true the rating dialog is not offered.
 * In the shown code only _class_globals sets it back to false.
 */
public boolean _show_abertura = false;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public historico _historico = null;
public starter _starter = null;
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

/**
 * Record of one promoted app: display name, package id used in store links, and a short
 * description.
 */
public static class _infotype{
public boolean IsInitialized;
public String nomeapp;
public String urlapp;
public String descapp;
/**
 * Marks the record initialized and empties the three strings, so an unset field reads as an empty
 * string instead of null.
 */
public void Initialize() {
IsInitialized = true;
nomeapp = "";
urlapp = "";
descapp = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Starts the store prompt as a resumable sub; the call returns at its first WaitFor and the rest
 * runs when the dialog is answered.
 */
public void  _abrir_pagina() throws Exception{
new ResumableSub_Abrir_Pagina(this).resume(ba, null);
}
/**
 * Same pattern for the privacy policy prompt.
 */
public void  _abrir_politica() throws Exception{
new ResumableSub_Abrir_Politica(this).resume(ba, null);
}
/**
 * Builds a two-color top-to-bottom gradient with square corners and sets it as the action bar
 * background; _create_actionbar calls it after styling the title.
 */
public String  _actionbar_cor() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _d = null;
_d = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// vertical gradient from pink to a lighter pink
_d.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (180),(int) (180)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (238),(int) (246))});
_d.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))));
_actionbar._setbackground((android.graphics.drawable.Drawable)(_d.getObject()));
return "";
}
/**
 * Handlers of the Ad250 banner, the event name given to Initialize2 in _setuppage; the dismissed
 * and received events do nothing.
 */
public String  _ad250_adscreendismissed() throws Exception{
return "";
}
public String  _ad250_failedtoreceivead(String _errorcode) throws Exception{
// Load failures are logged only when _funcoes._check_device_developer is true. The error code is passed through
// _funcoes._formaterror for the message.
if (_funcoes._check_device_developer(ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("67012356","Ad failed: "+_funcoes._formaterror(ba,_errorcode),0);};
return "";
}
public String  _ad250_receivead() throws Exception{
return "";
}
// Fills map_apps with the other apps that are promoted inside this one.
public String  _loadapplist() throws Exception{
pagemain._infotype _app1 = null;
pagemain._infotype _app2 = null;
pagemain._infotype _app3 = null;
pagemain._infotype _app4 = null;
pagemain._infotype _app5 = null;
pagemain._infotype _app6 = null;
pagemain._infotype _app7 = null;
// Initializing the map empties it, so a repeated call replaces the entries instead of adding to
// them.
_map_apps.Initialize();
// Each record is initialized before its fields are set, so IsInitialized is true when _setpromoapp
// reads it.
_app1 = new pagemain._infotype();
_app1.Initialize();
_app2 = new pagemain._infotype();
_app2.Initialize();
_app3 = new pagemain._infotype();
_app3.Initialize();
_app4 = new pagemain._infotype();
_app4.Initialize();
_app5 = new pagemain._infotype();
_app5.Initialize();
_app6 = new pagemain._infotype();
_app6.Initialize();
_app7 = new pagemain._infotype();
_app7.Initialize();
_app1.nomeapp = "Mensagens de Bom Dia e Cia.";
_app1.urlapp = "com.example.studioa.cartaobomdia";
_app1.descapp = "Crie e compartilhe cart\u00f5es com as melhores mensagens de bom dia, boa tarde, boa noite e muito mais.";
// Keys are the integers 1 to 7; _setuppage draws one with Rnd(1, 8), whose upper bound is
// excluded, so every draw finds an entry.
_map_apps.Put((Object)(1),(Object)(_app1));
_app2.nomeapp = "Frases de Amor";
_app2.urlapp = "com.example.studioa.cartaonamorados";
_app2.descapp = "Surpreenda quem voc\u00ea ama com um cart\u00e3o mensagem especial.";
_map_apps.Put((Object)(2),(Object)(_app2));
_app3.nomeapp = "Ora\u00e7\u00e3o do Dia";
_app3.urlapp = "com.example.studioa.oracaododia";
_app3.descapp = "Lindas ora\u00e7\u00f5es para fazer suas preces di\u00e1rias.";
_map_apps.Put((Object)(3),(Object)(_app3));
_app4.nomeapp = "Recados do Cora\u00e7\u00e3o";
_app4.urlapp = "com.example.studioa.recadosamor";
_app4.descapp = "Que tal enviar um recadinho apaixonado?";
_map_apps.Put((Object)(4),(Object)(_app4));
_app5.nomeapp = "Cantadas Legais";
_app5.urlapp = "com.example.studiob.cantadaslegais";
_app5.descapp = "As melhores cantadas, torpedos e xavecos.";
_map_apps.Put((Object)(5),(Object)(_app5));
_app6.nomeapp = "Ora\u00e7\u00f5es e Preces Poderosas";
_app6.urlapp = "com.example.studiob.oracoespoderosas";
_app6.descapp = "Ora\u00e7\u00f5es e preces para diversos momentos.";
_map_apps.Put((Object)(6),(Object)(_app6));
_app7.nomeapp = "Textos de Amor";
_app7.urlapp = "com.example.studioc.textosdeamor";
_app7.descapp = "Textos completos com as mais belas mensagens.";
_map_apps.Put((Object)(7),(Object)(_app7));
return "";
}
/**
 * Handlers for the ad named AdvImagens1: a failure is logged only on developer devices, a receipt
 * always.
 */
public String  _advimagens1_failedtoreceivead(String _errorcode) throws Exception{
if (_funcoes._check_device_developer(ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("66881284","AdvImagens1 failed: "+_funcoes._formaterror(ba,_errorcode),0);};
return "";
}
public String  _advimagens1_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("66946817","AdvImagens1_ReceiveAd",0);
return "";
}
/**
 * AdvLista1 is the listener name _nativeadview140 passes to _loadnativead; these handlers log its
 * events, failures only on developer devices.
 */
public String  _advlista1_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("66815745","AdvLista1_AdClosed",0);
return "";
}
public String  _advlista1_adleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("66750209","AdvLista1_AdLeftApplication",0);
return "";
}
public String  _advlista1_failedtoreceivead(String _errorcode) throws Exception{
if (_funcoes._check_device_developer(ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("66619140","AdvLista1 failed: "+_funcoes._formaterror(ba,_errorcode),0);};
return "";
}
public String  _advlista1_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("66684673","AdvLista1_ReceiveAd",0);
return "";
}
// Fits the panels between the action bar and the bottom inset, then places the buttons and labels.
public String  _adjustlayout() throws Exception{
// Grid height is the full screen height minus the action bar, the gallery button panel and the
// footer inset. Example: 1600 px screen, bar 140, gallery panel 160 and inset 10 give 1290.
_pnlgrid.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-(_pnlab.getHeight()+_pnlbtngaleria.getHeight()+_bottominset)));
// The message list and the opening content fill the same space but keep the gallery panel's
// height, so they are taller by that amount.
_pnllista.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-(_pnlab.getHeight()+_bottominset)));
// The footer's top is set so that, with its height of _bottominset from _buildfooter, it ends
// exactly at the screen bottom.
_pnlrodape.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_bottominset));
_pcontent0.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-(_pnlab.getHeight()+_bottominset)));
// The list views were added with their panels' earlier heights, so they are resized here to follow
// them.
_listacards.setHeight(_pnllista.getHeight());
_listview.setHeight(_pnlgrid.getHeight());
// The create-card label ends 4.5%y above the content bottom and its button ends 1%y above the
// label's top; the label goes first because the button's position is read from it.
_scalexy._setbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbcriarcartao.getObject())),_pcontent0.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.5),ba));
_scalexy._setbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btncriarcartao.getObject())),_lbcriarcartao.getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
// The stickers label and button are stacked the same way, the button ending right at the label's
// top with no gap.
_scalexy._setbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbsticker.getObject())),_pcontent0.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.5),ba));
_scalexy._setbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btnstickers.getObject())),_lbsticker.getTop());
// Runs last because the message is centered against the button top set just above.
_adjustmessagelabel();
return "";
}
// Centers the message label in the space between the logo and the create-card button.
public String  _adjustmessagelabel() throws Exception{
double _availableheight = 0;
// Each call multiplies the text size by 1.3 again on large screens; in the shown code only
// _adjustlayout calls it, once per setup.
if (_funcoes._islargescreen(ba)) { 
_lbmsg.setTextSize((float) (anywheresoftware.b4a.keywords.Common.Floor(_lbmsg.getTextSize()*1.3)));};
// The label gets the measured height of its wrapped text first, because the centering below uses
// that height.
_lbmsg.setHeight((int) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbmsg.getObject()),BA.ObjectToCharSequence(_lbmsg.getText()))));
// Example: logo bottom 300, button top 700 and label height 200 leave 200; half of it, 100, is
// added to the logo bottom, so the label runs from 400 to 600.
_availableheight = _btncriarcartao.getTop()-(_ivlogo.getTop()+_ivlogo.getHeight())-_lbmsg.getHeight();
_lbmsg.setTop((int) (_availableheight/(double)2)+(_ivlogo.getTop()+_ivlogo.getHeight()));
// The share label goes directly under the centered message.
_lbshare1.setTop(_lbmsg.getTop()+_lbmsg.getHeight());
return "";
}
public String  _asratingbar1_ratingchange(int _value) throws Exception{
// The button starts disabled when the dialog opens and is enabled by the first rating change.
_btnavaliar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// low ratings send feedback, high ratings go to the store review
if (_value<4) { 
// Example: 3 stars set "Enviar", which _btnavaliar_click turns into a feedback e-mail; 4 or 5 set
// "Avaliar", which opens the store. The click handler compares this exact text, so both must
// match.
_btnavaliar.setText(BA.ObjectToCharSequence("Enviar"));
 }else {
_btnavaliar.setText(BA.ObjectToCharSequence("Avaliar"));
 };
return "";
}
public String  _asratingbar1_ratingchanged(int _value) throws Exception{
return "";
}
// Opens this app's page in the Play Store app, or in the browser when no store app can handle it.
public String  _openplaystore() throws Exception{
String _packagena = "";
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
// The app's own package name forms both the market link and the web link.
_packagena = anywheresoftware.b4a.keywords.Common.Application.getPackageName();
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW","market://details?id="+_packagena);
// The market link is started only if some installed activity can handle it; otherwise the web page
// on the store is opened instead.
if (_canresolveintent(_intent1)) { 
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_intent1.getObject()));
 }else {
_intent1.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_packagena);
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_intent1.getObject()));
 };
return "";
}
	public String _b4xpage_appear() throws Exception {
		// Reset so the double-press exit check in the close request starts from zero each time the
		// page shows.
		_backpresscount = 0;

		if (_listacards.IsInitialized()){
			// Refreshed so the rows redraw their content when the page returns.
			_listacards.RefreshContent();
		}

		if (_adview.IsInitialized()){
			_adview.Resume();
		}
		// The main page's banner sits in the footer while this page shows.
		if (!funcoes._isadsdisabled(ba,starter._adsstate) && b4xpages._mainpage(ba)._adview.IsInitialized() && b4xpages._mainpage(ba)._adview.getParent()== null) {
			// The banner belongs to the main page and is added only if it has no parent;
			// _b4xpage_disappear has the main page remove it, so it can be placed again the next
			// time a page appears.
			_footermiddlepanel.AddView((View)(b4xpages._mainpage(ba)._adview.getObject()),(int) (0),Common.DipToCurrent((int) (3)),_footermiddlepanel.getWidth(),b4xpages._mainpage(ba)._adheight);
			// The banner is loaded here only if the main page has not loaded it yet.
			if (!b4xpages._mainpage(ba)._ad_load) b4xpages._mainpage(ba)._loadad();
		}

		// first run: show the onboarding page
		if (b4xpages._mainpage(ba)._keyvaluestore._getdefault("show_onboard2", false).equals(false)) {
			// While this flag is true the rating check below does not offer the dialog.
			_show_abertura = true;
			b4xpages._showpage(ba, "Page_Abertura");
		}
		// Developer devices log the stored rating and onboarding keys and the day difference used
		// by the check below.
		if (funcoes._check_device_developer(ba)) {
			Common.LogImpl("63014675", "show_onboard2: " + BA.ObjectToString(b4xpages._mainpage(ba)._keyvaluestore._get("show_onboard2")), Colors.Cyan);
			Common.LogImpl("63014676", "lastrank: " + BA.ObjectToString(b4xpages._mainpage(ba)._keyvaluestore._get("lastrank")), Colors.Yellow);
			Common.LogImpl("63014677", BA.ObjectToString(b4xpages._mainpage(ba)._keyvaluestore._getdefault("lastrank", DateTime.getNow())), Colors.Yellow);
			Common.LogImpl("63014678", BA.NumberToString(DateTime.getNow()), 0);
			Common.LogImpl("63014679", BA.NumberToString(funcoes._daysbetween(ba, BA.ObjectToLongNumber(b4xpages._mainpage(ba)._keyvaluestore._getdefault("lastrank", DateTime.getNow())), DateTime.getNow())), 0);
			Common.LogImpl("63014680", "avisorank: " + BA.ObjectToString(b4xpages._mainpage(ba)._keyvaluestore._get("avisorank")), 0);
			Common.LogImpl("63014681", "show_abertura: " + BA.ObjectToString(b4xpages._mainpage(ba)._keyvaluestore._get("show_abertura")), Colors.Green);
			Common.LogImpl("63014682", "show_abertura (2): " + BA.ObjectToString(_show_abertura), Colors.Green);
		}
		// The rating dialog opens only when "lastrank" is at least one day old as _daysbetween
		// counts it, "avisorank" is true and onboarding was not shown. A missing "lastrank"
		// defaults to now, giving zero days and no dialog.
		if (funcoes._daysbetween(ba, BA.ObjectToLongNumber(b4xpages._mainpage(ba)._keyvaluestore._getdefault("lastrank", DateTime.getNow())), DateTime.getNow()) > 0
				&& b4xpages._mainpage(ba)._keyvaluestore._getdefault("avisorank", false).equals(true)
				&& !_show_abertura
		) {
			_dialogreview();
		}

		return "";
	}

	public String _b4xpage_background() throws Exception {
		return "";
	}

	public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
		// The resumable sub ends with a Boolean; the wrapper lets the framework wait for it, where
		// false keeps the page and true lets it close.
		ResumableSub_B4XPage_CloseRequest closeRequest = new ResumableSub_B4XPage_CloseRequest(this);
		closeRequest.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), closeRequest);
	}

	public String _b4xpage_created(B4XViewWrapper v) throws Exception {
		// The root view must be stored before _setuppage, which loads every layout into it.
		_rootview = v;
		_setuppage();
		return "";
	}

	public String _b4xpage_disappear() throws Exception {
		// Pause matches the Resume in _b4xpage_appear; the main page then takes its banner out of
		// this page's footer.
		if (_adview.IsInitialized()){
			_adview.Pause();
		}
		b4xpages._mainpage(ba)._removeadview();
		return "";
	}

	public String _b4xpage_foreground() throws Exception {
		return "";
	}

	public String _btnavaliar_click() throws Exception {
		// The text was set by the rating change: "Avaliar" opens the store, any other text opens a
		// feedback e-mail.
		if (_btnavaliar.getText().equals("Avaliar")) {
			_openplaystore();
		}
		else {
			_email_feedback();
		}

		// Both choices clear "avisorank", so _b4xpage_appear stops offering the dialog unless
		// another choice sets it back to true. The dialog is not closed here.
		b4xpages._mainpage(ba)._keyvaluestore._put("avisorank", false);

		starter._firebaseanalytics.SendEvent("msgflores_avaliar_sim", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		return "";
	}

	public String _btnclosedialog_click() throws Exception {
		_dialog._close(DialogResponse.CANCEL);
		return "";
	}


	public String _btncriarcartao_click() throws Exception {
		_pager.setCurrentPage(1);
		return "";
	}


	public String _btndepois_click() throws Exception {
		// Later: the dialog closes, "avisorank" stays true and "lastrank" becomes now, so the next
		// offer waits at least one day.
		_dialog._close(DialogResponse.CANCEL);

		starter._firebaseanalytics.SendEvent("msgflores_avaliar_depois", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		b4xpages._mainpage(ba)._keyvaluestore._put("avisorank", true);
		b4xpages._mainpage(ba)._keyvaluestore._put("lastrank", DateTime.getNow());
		return "";
	}

	public String _btngaleria_click() throws Exception {
		// The gallery button uses a fixed name; _gravar_foto turns it into image number 1002 and
		// "numimg" "1002".
		starter._imagename = "1002.jpg";

		// The image is recorded before the interstitial and before Page_Cartao, which reads it.
		_gravar_foto();
		_showinterstitialad();
		b4xpages._showpage(ba, "Page_Cartao");
		return "";
	}

	public void _btnstickers_click() throws Exception {
		// Runs the stickers check as a resumable sub, which may wait on a no-internet message
		// first.
		new ResumableSub_btnStickers_Click(this).resume(ba, null);
	}

	/**
	 * True when at least one installed activity answers the intent; _openplaystore uses it to
	 * choose between the store app and the web page.
	 */
	public boolean _canresolveintent(IntentWrapper _in) throws Exception{
		PackageManagerWrapper _pm = new PackageManagerWrapper();
		List _availableactivities = new List();
		_availableactivities = _pm.QueryIntentActivities(_in.getObject());
		return _availableactivities.getSize()>0;
	}

	public String _initlist() throws Exception {
		int _lastindex;
		int _itemheight;

		// The list raises its events with the ULV prefix, which is why the click handler is
		// _ulv_itemclick.
		_listacards.Initialize(ba,(int) (0),(int) (0),false,"ULV");
		_pnllista.AddView((View)(_listacards.getObject()),(int) (0),(int) (0),_pnllista.getWidth(),_pnllista.getHeight());
		// The hidden label gets the row text size, 17, and the width of a row's label (full width
		// minus padding on both sides), so its measurements match the real rows.
		_hiddenlabel.Initialize(ba,"");
		_hiddenlabel.setTextSize((float) (17));
		_pnllista.AddView((View)(_hiddenlabel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba)-_padding*2,(int) (0));
		// The ad row layout is 141dip, one more than the 140dip ad, so the 1dip top offset used in
		// _nativeadview140 fits.
		_listacards.AddLayout("ItemAd1","Item_LayoutCreator","Item_ContentFiller",Common.DipToCurrent((int) (141)),false);
		_loadmessages();

		// Clearing first means a repeated call does not stack the same rows twice.
		_listacards.ClearContent(ba);

		// An empty message list gives -1 here, so the loop body never runs.
		_lastindex = _listitems.getSize() -1;

		// The loop counter is the _columnindex field, so afterwards it holds the list size.
		for (_columnindex = 0;_columnindex<=_lastindex;_columnindex++){
			// Row height is the measured wrapped text plus padding above and below. Example: text
			// 54 px and padding 20 px give 94 and layout "TEXT_94"; messages of equal height share
			// one layout.
			_itemheight = _stringutils.MeasureMultilineTextHeight(_hiddenlabel.getObject(),BA.ObjectToCharSequence(_listitems.Get(_columnindex))) + _padding * 2;
			if (Common.Not(_listacards.LayoutExists(("TEXT_" + BA.NumberToString(_itemheight)) ))) {
				_listacards.AddLayout(("TEXT_" + BA.NumberToString(_itemheight)), "Item_LayoutCreator", "Item_ContentFiller", _itemheight,true);
			}
			// without ads purchased, a native ad goes in as the third item
			if (!(funcoes._isadsdisabled(ba, starter._adsstate)) && _columnindex == 2){
				// _adpanel may still sit inside an earlier ad row; an Android view can have only
				// one parent, so it is detached before the new row's layout creator adds it.
				_adpanel.RemoveView();
				// The ad row uses id -1 so the filler and the click handler can tell it from
				// messages, whose ids are indices into _listitems.
				_listacards.AddItem("ItemAd1", -1L);
				// Starts a new native ad load that fills _adpanel when it arrives.
				_nativeadview140();
			}

			// Messages get their list index as id; the ad row was added just before, so message 2
			// follows it.
			_listacards.AddItem(("TEXT_" + BA.NumberToString(_itemheight)), _columnindex);
		}
		return "";
	}

	public String _cell_rowcontentfiller(long _rowid,String _layoutname,PanelWrapper _cellpanel, byte _cellindex, int _position) throws Exception {
		PanelWrapper panel = new PanelWrapper();
		ImageViewWrapper iv;
		int contentIndex;
		String fileName;
		CanvasWrapper.BitmapWrapper bmp;

		// Layout "cells" holds a panel whose first child is the image view; both are reached by
		// position, so the layout's view order must stay as it is.
		panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _cellpanel.GetView((int)(0)).getObject());
		iv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) panel.GetView((int)(0)).getObject());

		// Maps a grid row and cell to a flat index: with _nb_col 3, row 2 and cell 1 give 7.
		contentIndex = (int) ((_rowid *_nb_col) + _cellindex);

		if (contentIndex<_itemlist.getSize()){
			fileName =  BA.ObjectToString(_itemlist.Get(contentIndex)  );
			bmp = new CanvasWrapper.BitmapWrapper();
			// Sampling decodes the asset near 250 by 250 dip instead of at full size, which keeps
			// each cell's bitmap small.
			bmp.InitializeSample(File.getDirAssets(), fileName, Common.DipToCurrent(250), Common.DipToCurrent(250));
			iv.setBitmap((Bitmap) bmp.getObject());
		}
		else {
			// Cells past the end of _itemlist, as in a short last row, get a null bitmap so a
			// reused cell drops the image it showed before.
			iv.setBitmap((Bitmap)(Common.Null));
		}

		return "";
	}

	public String _cell_rowlayoutcreator(String _layoutname, PanelWrapper _cellpanel, byte _cellindex) throws Exception {
		// Each grid cell loads the "cells" layout once; content comes later from the filler, so a
		// reused cell only changes its bitmap.
		_cellpanel.LoadLayout("cells", ba);
		return "";
	}

	public String _loadsavedstate() throws Exception {
		// With saved state the two starter values become true and 1 and the footer inset is a
		// fixed 5dip.
		starter._fl_v = true;
		starter._adsstate = 1;
		_bottominset = Common.DipToCurrent(5);
		return "";
	}
	public String _class_globals() throws Exception {
		_rootview = new B4XViewWrapper();
		_xui = new B4XViewWrapper.XUI();
		_stringutils = new StringUtils();
		_padding = Common.DipToCurrent(10);
		_countb = 18;
		_nb_col = 2;
		_pnlab = new PanelWrapper();
		_actionbar = new clsactionbar();
		_messagecount = 0;
		_listitems = new List();
		// Starting value only; _loadimagelist overwrites it with the real last index.
		_lastimageindex = 52;
		_backpresscount = 0;
		_pagecontainer1 = new AHPageContainer();
		_pager = new AHViewPager();
		_footerleftpanel = new PanelWrapper();
		_footermiddlepanel = new PanelWrapper();
		_footerrightpanel = new PanelWrapper();
		_adpanel = new PanelWrapper();
		_adview = new AdViewWrapper();
		_interstitialad = new AdViewWrapper.InterstitialAdWrapper();
		_drawer = new b4xdrawer();
		_clvmenu = new customlistview();
		_xui = new B4XViewWrapper.XUI();
		_pnlrodape = new PanelWrapper();
		_pnlgrid = new PanelWrapper();
		_listview = new UltimateListViewWrapper();
		// The width is fixed when the globals run; _initlistview later reads it for the cell
		// layout.
		_columnwidth = (float) (Common.PerXToCurrent(100.0F, ba) / (double) _nb_col);
		_columnwidths = new int[_nb_col];
		// every column starts with the same width
		for (_columnindex = 0; _columnindex <= _nb_col - 1; _columnindex++) {
			_columnwidths[_columnindex] = (int) _columnwidth;
		}
		// Default inset; _setuppage replaces it through _loadsavedstate or _resetstarterflags
		// before the layout uses it.
		_bottominset = Common.DipToCurrent(5);
		_countf = 0;
		_listacards = new UltimateListViewWrapper();
		_hiddenlabel = new LabelWrapper();
		_pnllista = new PanelWrapper();
		_pcontent0 = new PanelWrapper();
		_lbmsg = new LabelWrapper();
		_ivlogo = new ImageViewWrapper();
		_animin = new AnimationPlusWrapper();
		_animout = new AnimationPlusWrapper();
		_animpulse = new AnimationPlusWrapper();
		_animseta = new AnimationSet();
		_animsetb = new AnimationSet();
		_btnfunc = new ConcreteViewWrapper();
		_itemlist = new List();
		_lbcriarcartao = new LabelWrapper();
		_btncriarcartao = new ButtonWrapper();
		_pnlbtngaleria = new PanelWrapper();
		_btngaleria = new ButtonWrapper();
		_lbgaleria = new LabelWrapper();
		_panelgaleriaicon = new PanelWrapper();
		_labelgallery = new LabelWrapper();
		_btngaleriaicon = new ButtonWrapper();
		_ivgaleria = new ImageViewWrapper();
		_map_apps = new Map();
		_url_app="";
		_nome_app="";
		_desc_app="";
		_lbapp = new LabelWrapper();
		_ivprop1 = new ImageViewWrapper();
		_lbconfira = new LabelWrapper();
		_countf = 0;
		_propname="";
		_pnlprop = new PanelWrapper();
		_btnstickers = new ButtonWrapper();
		_txt_info = "";
		_lbsticker = new LabelWrapper();
		_i = new IntentWrapper();
		_pnlmain = new PanelWrapper();
		_exibe_ad = 0;
		_dialog = new b4xdialog();
		_rp = new B4XViewWrapper();
		_asratingbar1 = new asratingbar();
		_btnavaliar = new ButtonWrapper();
		_lbfeedback = new LabelWrapper();
		_lbgostando1 = new LabelWrapper();
		_lbshare1 = new LabelWrapper();
		_show_abertura = false;
		return "";
	}
	public String _clvmenu_itemclick(int index, Object value) throws Exception{
		// The drawer is closed first so it does not stay open over whatever the choice shows.
		if (_drawer._getleftopen()) _drawer._setleftopen(false);
		// menu entries are identified by the numeric value they were added with
		switch (BA.switchObjectToInt(value,6,30,201,202,310,312,314,316,318,420,710)) {
		case 0:
			b4xpages._showpage(ba,"Page_Assina");
			break;
		case 1:
			b4xpages._showpage(ba,"Page_Abertura");
			break;
		case 2:
			_rmv();
			break;
		case 3:
			// The price check needs a connection; without one a toast appears and nothing else
			// runs.
			if (funcoes._checkinternet(ba)==false) {
				Common.ToastMessageShow("Conexão de dados/wi-fi não disponível!",false);
				break;
			}
			try {
				Common.ProgressDialogShow(ba,"Consultando...");
				// _getinventoryinformation returns at its first WaitFor, so this try block catches
				// only errors raised before that point.
				_getinventoryinformation();
			} catch (Exception e) {
				ba.setLastException(e);
				Common.ToastMessageShow("Falha ao verificar valor!",false);
				// The dialog is hidden here only on failure; on success it stays as
				// _getinventoryinformation left it.
				Common.ProgressDialogHide();
				Common.LogImpl("64063256", BA.ObjectToString(Common.LastException(ba)), 0);
			}
			break;
		case 4:
			_shareapp();
			break;
		case 5:
			_email_contato();
			break;
		case 6:
			_showcredits();
			break;
		case 7:
			_infotecnica();
			break;
		case 8:
			_abrir_politica();
			break;
		case 9:
			_abrir_pagina();
			break;
		case 10:
			// The restart goes through CallSubDelayed on main, so it runs after this click handler
			// has returned.
			Common.CallSubDelayed(ba,main.getObject(),"Restart_Activity");
			break;
		}
		return "";
	}
	public String _create_actionbar() throws Exception{
		// Adds the menu icon as the action bar's home action, whose Home_Click event toggles the
		// drawer.
		_btnfunc = _actionbar._addaction(Common.LoadBitmap(File.getDirAssets(),"menu-custom24.png").getObject(),"",(byte) 5,(short) 1,"Home_Click","",0);
		// The title is moved right by the home view's height so it starts past that view.
		_actionbar._titlelabel.setLeft(_actionbar._gethomeview().getHeight());
		_actionbar._titlelabel.setText(BA.ObjectToCharSequence("Frases com Flores"));
		_actionbar._titlelabel.setTextColor(Common.Colors.RGB(127, (int) (0), (int) (0)));
		_actionbar._titlelabel.setTextSize((float) (17));
		// On large screens the title size is multiplied by 1.3 and floored, e.g. 17 becomes
		// floor(22.1) = 22.
		if (funcoes._islargescreen(ba)) _actionbar._titlelabel.setTextSize((float) (Common.Floor(_actionbar._titlelabel.getTextSize()*1.3)));
		_actionbar_cor();
		return "";
	}
	public PanelWrapper  _createmenucell(CSBuilder _txt, boolean _isswitched,boolean _isratemenu) throws Exception{
PanelWrapper _pcell = new PanelWrapper();
B4XViewWrapper _p = new B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
// The row is sized to 75%x by 60dip before cell_menu loads, so the layout is laid out at that
// size.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (75),ba),Common.DipToCurrent((int) (60)));
_p.LoadLayout("cell_menu",ba);
// The cell_menu layout's first child holds the row: child 0 the label, child 1 a switch, child 2 a
// panel shown for rate rows, all taken by position.
_pcell = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_p.GetView((int) (0)).getObject())));
LabelWrapper _lblaction = new LabelWrapper();
_lblaction = (LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pcell.GetView(0).getObject())));
_lblaction.setText(BA.ObjectToCharSequence(_txt.getObject()));
if (_isswitched) {
b4xswitchas _swp = new b4xswitchas();
_swp._switchview = (B4XViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pcell.GetView((int) (1)).getObject()));
_swp._switchview.setVisible(true);
}
if (_isratemenu) {
PanelWrapper _pnlweb = new PanelWrapper();
_pnlweb = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_pcell.GetView(2).getObject())));
_pnlweb.setVisible(true);
}
// Returns the outer panel rather than _pcell, so the list item holds the whole row.
return (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_p.getObject())));
}
	public String _loadimagelist() throws Exception {
List strList = new List();
strList.Initialize();
// Re-initializing empties _itemlist, so repeated calls do not stack up duplicate names.
_itemlist.Initialize();
// Base set: names 0 to 49 plus 62 and 63, 52 names in all.
strList.Add("0.jpg");
strList.Add("1.jpg");
strList.Add("2.jpg");
strList.Add("3.jpg");
strList.Add("4.jpg");
strList.Add("5.jpg");
strList.Add("6.jpg");
strList.Add("7.jpg");
strList.Add("8.jpg");
strList.Add("9.jpg");
strList.Add("10.jpg");
strList.Add("11.jpg");
strList.Add("12.jpg");
strList.Add("13.jpg");
strList.Add("14.jpg");
strList.Add("15.jpg");
strList.Add("16.jpg");
strList.Add("17.jpg");
strList.Add("18.jpg");
strList.Add("19.jpg");
strList.Add("20.jpg");
strList.Add("21.jpg");
strList.Add("22.jpg");
strList.Add("23.jpg");
strList.Add("24.jpg");
strList.Add("25.jpg");
strList.Add("26.jpg");
strList.Add("27.jpg");
strList.Add("28.jpg");
strList.Add("29.jpg");
strList.Add("30.jpg");
strList.Add("31.jpg");
strList.Add("32.jpg");
strList.Add("33.jpg");
strList.Add("34.jpg");
strList.Add("35.jpg");
strList.Add("36.jpg");
strList.Add("37.jpg");
strList.Add("38.jpg");
strList.Add("39.jpg");
strList.Add("40.jpg");
strList.Add("41.jpg");
strList.Add("42.jpg");
strList.Add("43.jpg");
strList.Add("44.jpg");
strList.Add("45.jpg");
strList.Add("46.jpg");
strList.Add("47.jpg");
strList.Add("48.jpg");
strList.Add("49.jpg");
strList.Add("62.jpg");
strList.Add("63.jpg");
// Adds twelve more names only when funcoes._isadsdisabled holds for starter._adsstate.
if (funcoes._isadsdisabled(ba,starter._adsstate)) {
	strList.Add("50.jpg");
	strList.Add("51.jpg");
	strList.Add("52.jpg");
	strList.Add("53.jpg");
	strList.Add("54.jpg");
	strList.Add("55.jpg");
	strList.Add("56.jpg");
	strList.Add("57.jpg");
	strList.Add("58.jpg");
	strList.Add("59.jpg");
	strList.Add("60.jpg");
	strList.Add("61.jpg");
}
		// Example: 52 names give 51 and 64 names give 63; _setuppage draws the random background
		// number from below this value.
		_lastimageindex = (int) (strList.getSize()-1);
		_itemlist.AddAll(strList);
		// AddAll already copied the entries into _itemlist, so clearing the temporary list leaves
		// _itemlist intact.
		strList.Clear();
		return "";
	}
    public String _setuppage() throws Exception {
        Common.LogImpl("63211266", "cnt " + BA.ObjectToString(funcoes._getconnectioninfo(this.ba)), 0);
        // Loading "main" first creates the views later steps size and read, such as _pnlab, whose
        // height the drawer uses.
        _rootview.LoadLayout("main", this.ba);
        // The drawer is 80%x wide and is given _pnlab's height as its offset.
        _drawer._initialize(this.ba, this, "Drawer", _rootview,
                Common.PerXToCurrent(80.0F, this.ba), _pnlab.getHeight());
        _drawer._getleftpanel().LoadLayout("leftmenu", this.ba);
        _dialog._initialize(this.ba, _rootview);
        // A file named after the device id in internal storage selects saved state; without it the
        // starter flags are reset. This comes before the ad block, which reads starter._adsstate.
        if (File.Exists(File.getDirInternal(), starter._deviceid)) {
            _loadsavedstate();
        } else {
            _resetstarterflags();
        }
        // The ad panel is initialized before the ad check, so it exists whether or not ads run.
        _adpanel.Initialize(this.ba, "pAdmob140");
        if (!funcoes._isadsdisabled(this.ba, starter._adsstate)) {
            try {
                // Developer devices get the test ad units
                if (funcoes._check_device_developer(this.ba)) {
                    _adview.Initialize2(this.ba, "Ad250", "ca-app-pub-3940256099942544/6300978111",
                            AdViewWrapper.SIZE_IAB_MRECT);
                    _interstitialad.Initialize(this.ba, "mwadi", "ca-app-pub-3940256099942544/1033173712");
                } else {
                    _adview.Initialize2(this.ba, "Ad250", "ca-app-pub-0000000000000000/0000000000",
                            AdViewWrapper.SIZE_IAB_MRECT);
                    _interstitialad.Initialize(this.ba, "mwadi", "ca-app-pub-0000000000000000/1111111111");
                }
            } catch (Exception e) {
                this.ba.setLastException(e);
                Common.LogImpl("63211307", BA.ObjectToString(Common.LastException(this.ba)), 0);
            }
            _adview.LoadAd();
            _interstitialad.LoadAd(this.ba);
            // Starts the first native ad load into _adpanel.
            _nativeadview140();
        }
        Common.LogImpl("63211316", "connect: " + BA.ObjectToString(funcoes._getconnectioninfo(this.ba)), 0);
        Common.LogImpl("63211317", "Start check ownp", 0);
        // Writes the first-run rating keys before anything reads them.
        _initlastrank();
        // The action bar is built into _pnlab after the drawer exists, since its home action opens
        // the drawer.
        _actionbar._initialize(this.ba, _pnlab, true, true, _pnlab.getHeight(), false, this);
        _create_actionbar();
        _criar_menu();
        // Three full-screen pages: 0 opening (main0), 1 message list (ListaMsg), 2 image grid
        // (grid1). _btncriarcartao_click, _ulv_itemclick and the back handling rely on this order.
        PanelWrapper[] pages = new PanelWrapper[3];
        for (int i = 0; i < 3; i++) {
            pages[i] = new PanelWrapper();
        }
        // Each page is sized to the full screen before its layout loads, so the layout is laid out
        // at that size.
        pages[0].Initialize(this.ba, "");
        pages[0].setWidth(Common.PerXToCurrent(100.0F, this.ba));
        pages[0].setHeight(Common.PerYToCurrent(100.0F, this.ba));
        pages[1].Initialize(this.ba, "");
        pages[1].setWidth(Common.PerXToCurrent(100.0F, this.ba));
        pages[1].setHeight(Common.PerYToCurrent(100.0F, this.ba));
        pages[2].Initialize(this.ba, "");
        pages[2].setWidth(Common.PerXToCurrent(100.0F, this.ba));
        pages[2].setHeight(Common.PerYToCurrent(100.0F, this.ba));
        _pagecontainer1.Initialize(this.ba);
        pages[0].LoadLayout("main0", this.ba);
        _pagecontainer1.AddPageAt(pages[0].getObject(), "Abertura", 0);
        pages[1].LoadLayout("ListaMsg", this.ba);
        _pagecontainer1.AddPageAt(pages[1].getObject(), "Tela1", 1);
        pages[2].LoadLayout("grid1", this.ba);
        _pagecontainer1.AddPageAt(pages[2].getObject(), "Tela2", 2);
        _pager.setPagingEnabled(true);
        _pager.setPageContainer(_pagecontainer1);
        pages[0].RemoveView();
        pages[1].RemoveView();
        pages[2].RemoveView();
        BitmapDrawable background = new BitmapDrawable();
        background.Initialize(Common.LoadBitmap(File.getDirAssets(), "fundo11.jpg").getObject());
        _pcontent0.setBackground(background.getObject());
        // Panels are scaled only when the scale factor is above 1.
        if (funcoes._getscalefactor(this.ba) > 1.0F) {
            funcoes._scalepanel(this.ba, _pnlab);
            funcoes._scalepanel(this.ba, _pcontent0);
            funcoes._scalepanel(this.ba, _pnllista);
            funcoes._scalepanel(this.ba, _pnlgrid);
        }
        funcoes._fixtextview(this.ba, _lbmsg.getObject());
        // The footer is built after _bottominset is final, since its height comes from it.
        _buildfooter();
        BitmapDrawable stickersBackground = new BitmapDrawable();
        // The sticker button's background image name comes from funcoes._getstickerimage.
        String stickersImage = funcoes._getstickerimage(this.ba);
        stickersBackground.Initialize(Common.LoadBitmap(File.getDirAssets(), stickersImage).getObject());
        _btnstickers.setBackground(stickersBackground.getObject());
        _ivlogo.setBitmap(Common.LoadBitmap(File.getDirAssets(), "rod1.png").getObject());
        // Image names must exist before _initlistview, which sizes the grid from their count.
        _loadimagelist();
        Common.LogImpl("63211415",
                "List of images created " + BA.NumberToString(_itemlist.getSize()), 0);
        _initlistview();
        funcoes._setcornerradius(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lbgaleria.getObject()), 8.0F);
        funcoes._setcornerradius(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _ivgaleria.getObject()), 8.0F);
        // The list is initialized before loading, and _messagecount is read only after
        // _loadmessages fills it.
        _listitems.Initialize();
        _initlist();
        _loadmessages();
        Common.LogImpl("63211426", "List of messages loaded", 0);
        _messagecount = _listitems.getSize();
        // Random background image, remembered under "numimg"
        _countf = Common.Rnd(0, _lastimageindex - 1);
        starter._imagenumber = _countf;
        b4xpages._mainpage(this.ba)._keyvaluestore._put("numimg", starter._imagenumber);
        // The name is built from the drawn number, not read from _itemlist: Rnd excludes its upper
        // bound, so with 52 names the draw is 0 to 49 and with 64 it is 0 to 61, and each has a
        // matching file.
        starter._imagename = BA.NumberToString(_countf) + ".jpg";
        // Needs _listitems filled, since it draws an index from the list's size.
        _pickrandommessage();
        Common.LogImpl("63211441", "Random message loaded", 0);
        // Large screens enlarge the create-card label before _adjustlayout, whose positions depend
        // on its height.
        if (funcoes._islargescreen(this.ba)) {
            _lbcriarcartao.setTextSize((float) Common.Floor(_lbcriarcartao.getTextSize() * 1.3));
            _lbcriarcartao.setHeight((int) Common.Floor(_lbcriarcartao.getHeight() * 1.3));
        }
        _adjustlayout();
        Common.LogImpl("63211450", "Adjust panels", 0);
        // With fl_v set the logo is scaled to fit and the promo views are hidden; otherwise a
        // random app from _map_apps is promoted.
        if (starter._fl_v) {
            scalexy._scaletofit(this.ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _ivlogo.getObject()));
            _ivprop1.setVisible(false);
            _lbapp.setVisible(false);
            _lbconfira.setVisible(false);
        } else {
            _loadapplist();
            ConcreteViewWrapper appLabel = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _lbapp.getObject());
            funcoes._setshadow(this.ba, appLabel, 4.0F, 0.0F, 1.0F, Colors.RGB(240, 240, 240));
            try {
                // Rnd(1, 8) gives 1 to 7, the keys _loadapplist wrote; the picture is gpp plus the
                // key, e.g. gpp3.png for key 3.
                _countf = Common.Rnd(1, 8);
                _setpromoapp(_countf);
                _propname = "gpp" + BA.NumberToString(_countf);
                _ivprop1.setBitmap(Common.LoadBitmap(File.getDirAssets(), _propname + ".png")
                        .getObject());
                // The promo panel fades in over one second.
                _pnlprop.SetVisibleAnimated(1000, true);
            } catch (Exception e) {
                this.ba.setLastException(e);
                Common.LogImpl("63211469", BA.ObjectToString(Common.LastException(this.ba)), 0);
            }
        }
        // Logo slides in from the left
        int offScreen = _rootview.getWidth() * -1;
        _animin.InitializeTranslate(this.ba, "Anim1", offScreen, 0.0F, 0.0F, 0.0F);
        _animin.SetInterpolator(6);
        _animin.setStartOffset(0L);
        // animout moves 50dip right from the view's current place.
        _animout.InitializeTranslate(this.ba, "Anim2", 0.0F, Common.DipToCurrent(50), 0.0F, 0.0F);
        _animout.SetInterpolator(6);
        _animout.setStartOffset(0L);
        // animpulse repeats the slide-in from the left; set B plays it for 1300 ms when started.
        _animpulse.InitializeTranslate(this.ba, "Anim3", offScreen, 0.0F, 0.0F, 0.0F);
        _animpulse.SetInterpolator(6);
        _animpulse.setStartOffset(0L);
        _animseta.Initialize(false);
        _animseta.AddAnimation(_animin);
        _animseta.setDuration(1400L);
        _animseta.setPersistAfter(true);
        // Set A slides the logo in over 1400 ms and, with persistAfter, leaves it at its end
        // position.
        _animseta.Start(_ivlogo.getObject());
        _animsetb.Initialize(false);
        _animsetb.AddAnimation(_animpulse);
        _animsetb.setDuration(1300L);
        _animsetb.setPersistAfter(true);
        return "";
    }

    /**
     * Returns the fixed Portuguese terms text for the ad-removal purchase.
     */
    public String _texto_licenca() throws Exception {
        return "Estes termos devem ser lidos com aten\u00e7\u00e3o antes de efetuar a compra dentro do aplicativo para remo\u00e7\u00e3o de an\u00fancios.\nA confirma\u00e7\u00e3o da compra indica que o LICENCIADO est\u00e1 ciente destes termos, concordando com todos eles. Em caso de discord\u00e2ncia dos termos aqui apresentados, a compra interna para remo\u00e7\u00e3o de an\u00fanicos do aplicativo MENSAGENS E FRASES COM FLORES deve ser imediatamente interrompida.\nEstes termos se encontram publicados dentro do pr\u00f3prio aplicativo MENSAGENS E FRASES COM FLORES.\n\n1. A compra interna no aplicativo \u00e9 espec\u00edfica para remo\u00e7\u00e3o de an\u00fancios, pelo valor informado no ato da efetiva\u00e7\u00e3o da compra no Google Play.\n\n2. O aplicativo deve estar conectado \u00e0 internet e, se necess\u00e1rio, deve ser reiniciado ap\u00f3s a efetiva\u00e7\u00e3o da compra para confirmar as altera\u00e7\u00f5es.\n\n3. Ap\u00f3s a efetiva\u00e7\u00e3o da compra do produto para remo\u00e7\u00e3o de an\u00fancios, n\u00e3o ser\u00e3o exibidas propagandas em tela cheia e no rodap\u00e9 das telas do aplicativo.\n\n4. Op\u00e7\u00f5es adicionais podem ser oferecidas como B\u00d4NUS para usu\u00e1rios que efetivarem a compra interna para remo\u00e7\u00e3o de an\u00fancios. Estes B\u00d4NUS podem ser cancelados ou alterados sem pr\u00e9vio an\u00fancio.\n\n5. Nenhuma op\u00e7\u00e3o que esteja funcionando incorretamente na vers\u00e3o gratuita ser\u00e1 solucionada com a compra interna para remo\u00e7\u00e3o de an\u00fancios no aplicativo.\n\n6. A EMPRESA EXEMPLO adota todos os esfor\u00e7os e investe constantemente, para que o aplicativo funcione da melhor forma poss\u00edvel. A EMPRESA EXEMPLO, por\u00e9m, n\u00e3o garante que n\u00e3o h\u00e1 ou haver\u00e1 problemas na utiliza\u00e7\u00e3o do aplicativo. Neste caso, compete \u00fanica e exclusivamente ao Usu\u00e1rio manter c\u00f3pia de todas as informa\u00e7\u00f5es disponibilizadas no Aplicativo que assim desejarem. A EMPRESA EXEMPLO n\u00e3o ser\u00e1, em hip\u00f3tese alguma, respons\u00e1vel por quaisquer danos decorrentes da interrup\u00e7\u00e3o de acesso ao Aplicativo, e/ou \u00e0s informa\u00e7\u00f5es, independentemente do motivo que cause essa suspens\u00e3o, quer ocorra por culpa de terceiros ou n\u00e3o.\n\n7. Oferecemos um e-mail destinado \u00e0 solu\u00e7\u00e3o de d\u00favidas: contato@exemplo.example.\n\n8. Os demais termos da compra s\u00e3o regidos pelas regras da loja Google Play.";
    }

    public String _ulv_itemclick(long _itemid, int _position, PanelWrapper _layout) throws Exception {
        // Id -1 is the native-ad row, which holds no message.
        if (_itemid == -1L) {
            return "";
        }
        // The selected message goes into starter._messagetext and is also saved under "texto" so it
        // outlasts the page.
        starter._messagetext = BA.ObjectToString(_listitems.Get((int) _itemid));
        b4xpages._mainpage(ba)._keyvaluestore._put("texto", starter._messagetext);
        // Page 2 is the image grid, the next step after choosing a message.
        _pager.setCurrentPage(2);
        return "";
    }

    public String _ulvgrid_cellclick(long _row, byte _column, int _value, PanelWrapper _layout) throws Exception {
        // Row -1 is skipped the same way as the ad row in the message list.
        if (_row == -1L) {
            return "";
        }
        // Example: row 3, column 1 with 2 columns gives index 7. Both sizes _loadimagelist builds,
        // 52 and 64, are even, so both cells of every row have names.
        int _n = (int) (_row * _nb_col + _column);
        starter._imagename = BA.ObjectToString(_itemlist.Get(_n));
        // Same steps as _btngaleria_click, with the picked name.
        _gravar_foto();
        _showinterstitialad();
        b4xpages._showpage(ba, "Page_Cartao");
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is stored so the called sub can read it; only B4XPAGE_CREATED is dispatched
        // here, and every other name returns SubNotFound.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }
	/**
	 * Empty subs named after events that WaitFor calls in this class wait on.
	 */
	public void _billing_connected(BillingClientWrapper.BillingResultWrapper _billingresult) throws Exception {
	}

	public void _billing_skuquerycompleted(BillingClientWrapper.BillingResultWrapper _billingresult, List _list)
			throws Exception {
	}

	public void _complete(int _response) throws Exception {
	}

	public void _msgbox_result(int _res) throws Exception {
	}

	public void _unifiedadloaded_event(String _adid, Object[] _args) throws Exception {
	}

	/**
	 * Store prompt state machine: state 0 shows the dialog and suspends, 5 stores the answer, 1
	 * branches, 3 opens the store search, 4 ends.
	 */
	public static class ResumableSub_Abrir_Pagina extends BA.ResumableSub {
		public ResumableSub_Abrir_Pagina(pagemain parent) {
			this.parent = parent;
		}

		pagemain parent;
		CSBuilder _cs = null;
		int _actionmsg = 0;
		IntentWrapper _it = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						_cs = new CSBuilder();
						// The message is a centered store image, five stars, then the invitation
						// text; each Pop closes one style opened before it.
						_cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"))
								.Image((Bitmap) (parent.__c.LoadBitmap(parent.__c.File.getDirAssets(), "google_play_store1.png").getObject()),
										parent.__c.DipToCurrent((int) (150)), parent.__c.DipToCurrent((int) (35)), parent.__c.True)
								.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
						// five FontAwesome star glyphs
						_cs.Typeface(parent.__c.Typeface.getFONTAWESOME()).Color(parent.__c.Colors.RGB((int) (0), (int) (135), (int) (95))).Size((int) (24))
								.Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.Chr((int) (0xf005)))
										+ BA.ObjectToString(parent.__c.Chr((int) (0xf005)))
										+ BA.ObjectToString(parent.__c.Chr((int) (0xf005)))
										+ BA.ObjectToString(parent.__c.Chr((int) (0xf005)))
										+ BA.ObjectToString(parent.__c.Chr((int) (0xf005)))))
								.Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
						_cs.Append(BA.ObjectToCharSequence("Confira os nossos melhores aplicativos e jogos na Play Store.")).PopAll();
						parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Aplicativos e Jogos na Play Store"),
								"Acessar Play Store", "Depois", "",
								(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
								ba, parent.__c.True);
						parent.__c.WaitFor("msgbox_result", ba, this, null);
						// Suspends; msgbox_result resumes this sub in state 5 with the pressed
						// button.
						this.state = 5;
						return;
					case 5:
						this.state = 1;
						_actionmsg = (Integer) result[0];
						break;
					case 1:
						this.state = 4;
						// Only the positive button opens the search; any other answer goes to
						// state 4 and ends.
						if (BA.switchObjectToInt(_actionmsg, parent.__c.DialogResponse.POSITIVE) == 0) {
							this.state = 3;
						}
						break;
					case 3:
						this.state = 4;
						_it = new IntentWrapper();
						// The replace turns the tildes into double quotes, so the store search is
						// for the quoted publisher name.
						_it.Initialize("android.intent.action.VIEW", "market://search?q=pub:~Aplicativos e Jogos~".replace("~", "\""));
						parent.__c.StartActivity(ba, (Object) (_it.getObject()));
						break;
					case 4:
						this.state = -1;
						break;
					default:
						break;
				}
			}
		}
	}

	/**
	 * Privacy prompt with the same state pattern; the browser opens in state 4 only after a
	 * positive answer.
	 */
	public static class ResumableSub_Abrir_Politica extends BA.ResumableSub {
		public ResumableSub_Abrir_Politica(pagemain parent) {
			this.parent = parent;
		}

		pagemain parent;
		CSBuilder _cs = null;
		int _res = 0;
		IntentWrapper _inten = null;
		String _url = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						_cs = new CSBuilder();
						_cs.Initialize().Append(BA.ObjectToCharSequence("Confira informa\u00e7\u00f5es, visando proporcionar transpar\u00eancia, sobre como o app coleta, trata, usa e compartilha os seus dados.")).PopAll();
						// Buttons: positive "Ver Política", negative "Fechar", no cancel button.
						parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Pol\u00edtica de Privacidade"),
								"Ver Pol\u00edtica", "", "Fechar",
								(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
								ba, parent.__c.True);
						parent.__c.WaitFor("msgbox_result", ba, this, null);
						this.state = 5;
						return;
					case 5:
						this.state = 1;
						_res = (Integer) result[0];
						break;
					case 1:
						this.state = 4;
						if (_res != parent.__c.DialogResponse.POSITIVE) {
							this.state = 3;
						}
						break;
					case 3:
						// any answer other than positive leaves without opening the policy
						this.state = 4;
						return;
					case 4:
						this.state = -1;
						// Reached only from state 1 with a positive answer, because state 3
						// returns.
						_inten = new IntentWrapper();
						_url = "https://privacy.example/download/politicaapps.html";
						_inten.Initialize("android.intent.action.VIEW", _url);
						parent.__c.StartActivity(ba, (Object) (_inten.getObject()));
						break;
					default:
						break;
				}
			}
		}
	}

	/**
	 * Back handling in priority order: open drawer, visible dialog, pager page, then the
	 * double-press exit check. Each step that handles the press returns false, so the page stays.
	 */
	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		public ResumableSub_B4XPage_CloseRequest(pagemain parent) {
			this.parent = parent;
		}

		pagemain parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						this.state = 1;
						break;
					case 1:
						this.state = 8;
						// Each guard skips a step whose object was never initialized.
						if (parent._drawer.IsInitialized()) {
							this.state = 3;
						}
						break;
					case 3:
						this.state = 4;
						break;
					case 4:
						this.state = 7;
						if (parent._drawer._getleftopen()) {
							this.state = 6;
						}
						break;
					case 6:
						this.state = 7;
						parent._drawer._setleftopen(parent.__c.False);
						// An open drawer is closed and the press consumed.
						Common.ReturnFromResumableSub(this, parent.__c.False);
						return;
					case 7:
						this.state = 8;
						break;
					case 8:
						this.state = 21;
						if (parent._dialog.IsInitialized()) {
							this.state = 10;
						}
						break;
					case 10:
						this.state = 11;
						break;
					case 11:
						this.state = 20;
						if (parent._dialog._getvisible()) {
							this.state = 13;
						}
						break;
					case 13:
						this.state = 14;
						break;
					case 14:
						// Only a dialog that reports it closed consumes the press; otherwise the
						// checks move on to the pager.
						this.state = 19;
						// closes the open dialog with the cancel result
						if (parent._dialog._close(DialogResponse.CANCEL)) {
							this.state = 16;
						}
						break;
					case 16:
						this.state = 19;
						Common.ReturnFromResumableSub(this, parent.__c.False);
						return;
					case 19:
						this.state = 20;
						break;
					case 20:
						this.state = 21;
						break;
					case 21:
						this.state = 32;
						if (parent._pager.IsInitialized()) {
							this.state = 23;
						}
						break;
					case 23:
						this.state = 24;
						break;
					case 24:
						// Pages 3, 2 and 1 step back one page; page 0 and any other value fall
						// through to the exit check.
						this.state = 31;
						// step back one page from pages 3, 2 and 1
						switch (BA.switchObjectToInt(parent._pager.getCurrentPage(), 3, 2, 1)) {
							case 0:
								this.state = 26;
								break;
							case 1:
								this.state = 28;
								break;
							case 2:
								this.state = 30;
								break;
						}
						break;
					case 26:
						this.state = 31;
						parent._pager.setCurrentPage((int) (2));
						Common.ReturnFromResumableSub(this, parent.__c.False);
						return;
					case 28:
						this.state = 31;
						parent._pager.setCurrentPage((int) (1));
						Common.ReturnFromResumableSub(this, parent.__c.False);
						return;
					case 30:
						this.state = 31;
						// From page 1 the pager goes back to the opening page 0.
						parent._pager.setCurrentPage((int) (0));
						Common.ReturnFromResumableSub(this, parent.__c.False);
						return;
					case 31:
						this.state = 32;
						break;
					case 32:
						this.state = 33;
						// Reached on page 0 or without a pager; the count rises once per such
						// press.
						parent._backpresscount = (int) (parent._backpresscount + 1);
						break;
					case 33:
						this.state = 36;
						// Example: the first press from page 0 makes the count 1, shows the toast
						// and stays; the second makes it 2 and returns true so the page closes.
						// _b4xpage_appear resets it to 0.
						if (parent._backpresscount == 1) {
							this.state = 35;
						}
						break;
					case 35:
						this.state = 36;
						parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Pressione Voltar novamente para sair"), parent.__c.False);
						Common.ReturnFromResumableSub(this, parent.__c.False);
						return;
					case 36:
						this.state = -1;
						Common.ReturnFromResumableSub(this, parent.__c.True);
						return;
					default:
						break;
				}
			}
		}
	}

	/**
	 * Stickers flow: state 1 checks the connection, 3 shows a no-internet message and waits, 4
	 * decides whether to stop, 8 opens the stickers page.
	 */
	public static class ResumableSub_btnStickers_Click extends BA.ResumableSub {
		public ResumableSub_btnStickers_Click(pagemain parent) {
			this.parent = parent;
		}

		pagemain parent;
		CSBuilder _cs = null;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						_cs = new CSBuilder();
						break;
					case 1:
						this.state = 8;
						if (funcoes._checkinternet(ba) == parent.__c.False) {
							this.state = 3;
						}
						break;
					case 3:
						this.state = 4;
						_cs.Initialize().Append(BA.ObjectToCharSequence("Sem conex\u00e3o com a internet!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("ATIVE A INTERNET para continuar...")).PopAll();
						parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Sem conex\u00e3o"), "OK", "", "",
								(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
								ba, parent.__c.True);
						parent.__c.WaitFor("msgbox_result", ba, this, null);
						this.state = 9;
						return;
					case 9:
						this.state = 4;
						_result = (Integer) result[0];
						break;
					case 4:
						this.state = 7;
						// After the no-internet message, non-developer devices stop here because
						// state 6 returns and nothing resumes the sub; developer devices go on to
						// the stickers page.
						if (parent.__c.Not(funcoes._check_device_developer(ba))) {
							this.state = 6;
						}
						break;
					case 6:
						this.state = 7;
						return;
					case 7:
						this.state = 8;
						break;
					case 8:
						this.state = -1;
						// splashflag is set on the main page before Page_Sticker1 is shown.
						b4xpages._mainpage(ba)._splashflag = parent.__c.True;
						b4xpages._showpage(ba, "Page_Sticker1");
						break;
					default:
						break;
				}
			}
		}
	}
// Shows the rating dialog and waits until it is closed
public static class ResumableSub_DialogReview extends BA.ResumableSub {
public ResumableSub_DialogReview(pagemain parent) {
this.parent = parent;
}
pagemain parent;
B4XViewWrapper _view = null;
PanelWrapper _panel = null;
int _altura = 0;
CSBuilder _cs = null;
Object _rs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Dialog without title
parent._dialog._title = "";
parent._dialog._titlebarheight = 0;
parent._dialog._borderwidth = 0;
// The layout is loaded once only to measure the height of its panel
_view = new B4XViewWrapper();
_view = parent._xui.CreatePanel(ba,"");
_view.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.PerYToCurrent((float) (100),ba));
_view.LoadLayout("laydialogreview",ba);
_panel = new PanelWrapper();
_panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_view.GetView((int) (0)).getObject()));
// The measured panel height sizes the real content panel, which is 96%x wide.
_altura = _panel.getHeight();
parent._rp = parent._xui.CreatePanel(ba,"");
parent._rp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.__c.PerXToCurrent((float) (96),ba),_altura);
// Loading the same layout again into _rp gives the dialog its content at the measured height.
parent._rp.LoadLayout("laydialogreview",ba);
_cs = new CSBuilder();
_cs.Initialize().Size((int) (16)).Append(BA.ObjectToCharSequence("O seu feedback nos ajuda a melhorar ainda mais.")).PopAll();
parent._lbfeedback.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Bold().Size((int) (19)).Append(BA.ObjectToCharSequence("Gostando do App?")).Pop().Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Size((int) (17)).Append(BA.ObjectToCharSequence("Poderia avaliá-lo?"));
_cs.PopAll();
parent._lbgostando1.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Active and inactive stars are the FontAwesome glyph f005 drawn at size 30, in gold and in light
// gray.
B4XViewWrapper.B4XBitmapWrapper bitmapactive = parent._asratingbar1._fonttobitmap(BA.ObjectToString(parent.__c.Chr((int) (0xf005))),parent.__c.False,(float) (30),parent._xui.Color_RGB((int) (240),(int) (210),(int) (15)));
B4XViewWrapper.B4XBitmapWrapper bitmapinactive = parent._asratingbar1._fonttobitmap(BA.ObjectToString(parent.__c.Chr((int) (0xf005))),parent.__c.False,(float) (30),parent.__c.Colors.LightGray);
parent._asratingbar1._setimages(bitmapactive,bitmapinactive);
// The rating starts at 0 and the button stays disabled until _asratingbar1_ratingchange enables
// it.
parent._asratingbar1._setcurrentrating((int) (0));
parent._btnavaliar.setTag((Object)("Avaliar"));
// The custom dialog is shown with empty button texts; its complete event resumes the sub in state
// 1 with the result.
_rs = parent._dialog._showcustom(parent._rp,"","","");
parent._btnavaliar.setEnabled(parent.__c.False);
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 1;
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
if (true) break;
}
}
}
}
// Queries the price of the ad removal product and shows it
public static class ResumableSub_GetInventoryInformation extends BA.ResumableSub {
public ResumableSub_GetInventoryInformation(pagemain parent) {
this.parent = parent;
}
pagemain parent;
BillingClientWrapper.BillingResultWrapper _result = null;
Object _sf = null;
List _skudetails = null;
BillingClientWrapper.SkuDetailsWrapper _sku = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Waits for the connection result and resumes in state 9.
parent.__c.WaitFor("billing_connected", ba, this, starter._billingclient.ConnectIfNeeded(ba));
this.state = 9;
return;
case 9:
this.state = 1;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
if (true) break;

case 1:
this.state = 8;
if (_result.getIsSuccess()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Queries the one in-app product id in starter._sku_id1 and resumes in state 10 with the result
// and the details list.
_sf = starter._billingclient.QuerySkuDetails(ba,"inapp",parent.__c.ArrayToList(new Object[]{(Object)(starter._sku_id1)}));
parent.__c.WaitFor("billing_skuquerycompleted", ba, this, _sf);
this.state = 10;
return;
case 10:
this.state = 4;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
_skudetails = (List) result[1];
if (true) break;

case 4:
this.state = 7;
// The price is shown only when the query succeeded and returned exactly one product.
if (_result.getIsSuccess() && _skudetails.getSize()==1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_sku = new BillingClientWrapper.SkuDetailsWrapper();
_sku = (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails)(_skudetails.Get((int) (0))));
// The progress dialog is hidden here and, for a failed connection or query, at the end (state 8).
parent.__c.ProgressDialogHide();
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("REMO\u00c7\u00c3O DE AN\u00daNCIOS:\n"+_sku.getPrice()),BA.ObjectToCharSequence("Valor do produto"),ba);
 if (true) break;

case 7:
this.state = 8;
 if (true) break;

case 8:
this.state = -1;
parent.__c.ProgressDialogHide();
if (true) break;
}
}
}
}
// Shows the technical information and offers to send it by e-mail
public static class ResumableSub_InfoTecnica extends BA.ResumableSub {
public ResumableSub_InfoTecnica(pagemain parent) {
this.parent = parent;
}
pagemain parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Info text: version name and code, device info, and the date and time formats, separated by CRLF;
// kept in _txt_info because _email_info reads it.
parent._txt_info = "Versão: "+parent.__c.Application.getVersionName()+parent.__c.CRLF+"Código da Versão: "+BA.NumberToString(parent.__c.Application.getVersionCode())+parent.__c.CRLF+"Dispositivo: "+parent.__c.CRLF+funcoes._getdeviceinfo(ba)+parent.__c.CRLF+"Formato Data/Hora: "+parent.__c.CRLF+parent.__c.DateTime.getDateFormat()+" - "+parent.__c.DateTime.getTimeFormat();
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._txt_info),BA.ObjectToCharSequence("Informações Técnicas"),"Enviar e-mail","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
// Only the positive "Enviar e-mail" button sends it; "Cancelar" ends the sub.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._email_info();
 if (true) break;

case 4:
this.state = -1;
if (true) break;
}
}
}
}
// Asks once more for a rating and stores the user's choice
public static class ResumableSub_lbNaoAvaliar_Click extends BA.ResumableSub {
public ResumableSub_lbNaoAvaliar_Click(pagemain parent) {
this.parent = parent;
}
pagemain parent;
CSBuilder _cs = null;
int _actionmsg = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new CSBuilder();
_cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Image((Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"sad-face-emoji-7184_128.png").getObject()),parent.__c.DipToCurrent((int) (80)),parent.__c.DipToCurrent((int) (80)),parent.__c.True).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
_cs.Append(BA.ObjectToCharSequence("Que pena não podermos contar com sua avaliação, pois ela é muito importante para nós.")).PopAll();
// Buttons: positive "Mudei de ideia !", cancel "Não avaliar", negative "Depois"; state 1 maps them
// to states 3, 5 and 7.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Avaliar o Frases com Flores"),"Mudei de ideia !","Não avaliar","Depois",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;
case 9:
this.state = 1;
_actionmsg = (Integer) result[0];
if (true) break;

case 1:
this.state = 8;
switch (BA.switchObjectToInt(_actionmsg,parent.__c.DialogResponse.POSITIVE,parent.__c.DialogResponse.CANCEL,parent.__c.DialogResponse.NEGATIVE)) {
case 0: {
this.state = 3;
break;
}
case 1: {
this.state = 5;
break;
}
case 2: {
this.state = 7;
break;
}
}
if (true) break;

case 3:
// Changed their mind: rate now
this.state = 8;
// The flag is stored before _openplaystore is called, so it is saved even if rating fails.
b4xpages._mainpage(ba)._keyvaluestore._put("avisorank",(Object)(parent.__c.False));
starter._firebaseanalytics.SendEvent("avaliar_sim",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(parent.__c.Null)));
parent._openplaystore();
 if (true) break;

case 5:
// Never rate
this.state = 8;
starter._firebaseanalytics.SendEvent("avaliar_nao",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(parent.__c.Null)));
// Setting "avisorank" to false stops _b4xpage_appear from offering the rating dialog.
b4xpages._mainpage(ba)._keyvaluestore._put("avisorank",(Object)(parent.__c.False));
 if (true) break;

case 7:
// Ask again later
this.state = 8;
starter._firebaseanalytics.SendEvent("avaliar_depois",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(parent.__c.Null)));
// Later keeps "avisorank" true but leaves "lastrank" as it is, unlike _btndepois_click, which also
// stamps the time.
b4xpages._mainpage(ba)._keyvaluestore._put("avisorank",(Object)(parent.__c.True));
 if (true) break;

case 8:
this.state = -1;
if (true) break;
}
}
}
}
    /**
     * Loads one native ad through the mobile ads classes by JavaObject reflection, builds an ad
     * view around the given layout and returns it as a panel through ReturnFromResumableSub.
     * Callers wait on its complete event; with no ad arguments an empty ad view comes back.
     */
    public static class ResumableSub_LoadNativeAd extends BA.ResumableSub {
        public ResumableSub_LoadNativeAd(pagemain parent, String _adname, String _idad, String _lay, int _wid, int _heig) {
            this.parent = parent;
            this._adname = _adname;
            this._idad = _idad;
            this._lay = _lay;
            this._wid = _wid;
            this._heig = _heig;
        }
        pagemain parent;
        String _adname;
        String _idad;
        String _lay;
        int _wid;
        int _heig;
        String _adunitid = "";
        anywheresoftware.b4j.object.JavaObject _ctxt = null;
        anywheresoftware.b4j.object.JavaObject _builder = null;
        Object _onunifiedadloadedlistener = null;
        anywheresoftware.b4j.object.JavaObject _listener = null;
        anywheresoftware.b4j.object.JavaObject _adloader = null;
        anywheresoftware.b4j.object.JavaObject _adrequestbuilder = null;
        String _methodname = "";
        Object[] _args = null;
        anywheresoftware.b4j.object.JavaObject _nativeadview = null;
        anywheresoftware.b4a.objects.PanelWrapper _pnativeadview = null;
        anywheresoftware.b4j.object.JavaObject _nativead = null;
        anywheresoftware.b4a.objects.PanelWrapper _content = null;
        anywheresoftware.b4a.objects.PanelWrapper _padmob2 = null;
        anywheresoftware.b4a.objects.LabelWrapper _lblad = null;
        anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
        anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
        anywheresoftware.b4j.object.JavaObject _logo = null;
        anywheresoftware.b4a.objects.PanelWrapper _logoview = null;
        anywheresoftware.b4a.objects.collections.List _images = null;
        anywheresoftware.b4j.object.JavaObject _image = null;
        anywheresoftware.b4j.object.JavaObject _mediacontent = null;
        anywheresoftware.b4j.object.JavaObject _vid = null;
        boolean _hasvid = false;
        anywheresoftware.b4a.objects.PanelWrapper _pimg = null;
        anywheresoftware.b4j.object.JavaObject _mediaview = null;
        int _esq = 0;
        String _pr = "";
        anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
        float _sr = 0f;
        anywheresoftware.b4a.objects.LabelWrapper _lblstars = null;
        anywheresoftware.b4a.objects.ButtonWrapper _btaction = null;
        anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;

                        case 0:
                            this.state = 1;
                            _adunitid = _idad;
                            _ctxt = new anywheresoftware.b4j.object.JavaObject();
                            _ctxt.InitializeContext(ba);
                            _builder = new JavaObject();
                            // The AdLoader builder needs a context and the ad unit id.
                            _builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{(Object)(_ctxt.getObject()),(Object)(_adunitid)});
                            // The load listener is created as an event named UnifiedAdLoaded, so a
                            // loaded ad raises unifiedadloaded_event with the method name and its
                            // arguments.
                            _onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",Common.Null);
                            _builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
                            _listener = new JavaObject();
                            // Ad events go to main$MyAdListener under the given ad name, e.g.
                            // AdvLista1 for the list ad.
                            _listener.InitializeNewInstance(B4AApplication.getPackageName()+".main$MyAdListener",new Object[]{(Object)(_adname)});
                            _builder.RunMethod("withAdListener",new Object[]{(Object)(_listener.getObject())});
                            _adloader = new JavaObject();
                            _adloader = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _builder.RunMethod("build",(Object[]) Common.Null));
                            _adrequestbuilder = new JavaObject();
                            _adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[]) Common.Null);
                            _adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[]) Common.Null)});
                            // resumes in state 52 once the loader raises UnifiedAdLoaded
                            Common.WaitFor("unifiedadloaded_event",ba,this,_builder.getObject());
                            this.state = 52;
                            return;

                        case 1:
                            this.state = 6;
                            // Without arguments there is nothing to show, and state 5 returns the
                            // empty NativeAdView panel made in state 52.
                            if (_args!=null) {
                                this.state = 3;
                            }
                            else {
                                this.state = 5;
                            }
                            if (true) break;

                        case 3:
                            this.state = 6;
                            _nativead = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_args[(int) (0)])));
                            if (true) break;

                        case 5:
                            this.state = 6;
                            Common.ReturnFromResumableSub(this,_pnativeadview);
                            return;

                        case 6:
                            this.state = 7;
                            _content = new anywheresoftware.b4a.objects.PanelWrapper();
                            _content.Initialize(ba,"");
                            // The content panel fills wid by heig inside the ad view before the
                            // layout loads, so the layout fits that size.
                            _pnativeadview.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),_wid,_heig);
                            _content.LoadLayout(_lay,ba);
                            _padmob2 = new anywheresoftware.b4a.objects.PanelWrapper();
                            // The layout's first view holds the ad parts by position: 0 ad label,
                            // 1 icon or image, 2 headline, 3 body, 4 action button, 5 media spot,
                            // 6 price, 7 stars; reordering the layout breaks these indexes.
                            _padmob2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_content.GetView((int) (0)).getObject()));
                            _lblad = new anywheresoftware.b4a.objects.LabelWrapper();
                            _lblad = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (0)).getObject()));
                            _lblad.setVisible(Common.True);
                            _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
                            _lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (2)).getObject()));
                            _lbl.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getHeadline",(Object[])(Common.Null))));
                            // Each filled view is registered with the NativeAdView as the matching
                            // ad asset.
                            _nativeadview.RunMethod("setHeadlineView",new Object[]{(Object)(_lbl.getObject())});
                            _lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
                            _lbl2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (3)).getObject()));
                            _lbl2.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getBody",(Object[])(Common.Null))));
                            _nativeadview.RunMethod("setBodyView",new Object[]{(Object)(_lbl2.getObject())});
                            if (true) break;

                        case 7:
                            // start of the try block around the icon / image views
                            this.state = 22;
                            // catchState 21 sends any exception raised in states 9 to 19 to the
                            // logging catch state.
                            this.catchState = 21;
                            this.state = 9;
                            if (true) break;

                        case 9:
                            this.state = 10;
                            this.catchState = 21;
                            _logo = new anywheresoftware.b4j.object.JavaObject();
                            // The icon, when present, fills child 1; without one the first ad
                            // image does. Errors here are logged in state 21 and the loader
                            // continues.
                            _logo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_nativead.RunMethod("getIcon",(Object[])(Common.Null)))));
                            if (true) break;

                        case 10:
                            this.state = 19;
                            if (_logo.IsInitialized()) {
                                this.state = 12;
                            }else {
                                this.state = 14;
                            }
                            if (true) break;

                        case 12:
                            this.state = 19;
                            _logoview = new anywheresoftware.b4a.objects.PanelWrapper();
                            _logoview = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_padmob2.GetView((int) (1)).getObject()));
                            _logoview.setBackground((android.graphics.drawable.Drawable)(_logo.RunMethod("getDrawable",(Object[])(Common.Null))));
                            _nativeadview.RunMethod("setIconView",new Object[]{(Object)(_logoview.getObject())});
                            if (true) break;

                        case 14:
                            this.state = 15;
                            _images = new anywheresoftware.b4a.objects.collections.List();
                            _images = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_nativead.RunMethod("getImages",(Object[])(Common.Null))));
                            if (true) break;

                        case 15:
                            this.state = 18;
                            // The image list is used only if it exists and is not empty.
                            if (_images.IsInitialized() && _images.getSize()>0) {
                                this.state = 17;
                            }
                            if (true) break;

                        case 17:
                            this.state = 18;
                            _logoview = new anywheresoftware.b4a.objects.PanelWrapper();
                            _logoview = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_padmob2.GetView((int) (1)).getObject()));
                            _image = new anywheresoftware.b4j.object.JavaObject();
                            _image = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_images.Get((int) (0)))));
                            _logoview.setBackground((android.graphics.drawable.Drawable)(_image.RunMethod("getDrawable",(Object[])(Common.Null))));
                            _nativeadview.RunMethod("setImageView",new Object[]{(Object)(_logoview.getObject())});
                            if (true) break;

                        case 18:
                            this.state = 19;
                        case 19:
                            this.state = 22;
                            if (true) break;

                        case 21:
                            // catch block: log the error and go on
                            this.state = 22;
                            // catchState returns to 0, so later errors are thrown to the caller.
                            this.catchState = 0;
                            Common.LogImpl("67209063",BA.ObjectToString(Common.LastException(ba)),0);
                            if (true) break;

                        case 22:
                            this.state = 23;
                            this.catchState = 0;
                            _mediacontent = new anywheresoftware.b4j.object.JavaObject();
                            // Media content, when present, supplies the video controller read
                            // below.
                            _mediacontent = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_nativead.RunMethod("getMediaContent",(Object[])(Common.Null)))));
                            if (true) break;

                        case 23:
                            this.state = 26;
                            if (_mediacontent.IsInitialized()) {
                                this.state = 25;
                            }
                            if (true) break;

                        case 25:
                            this.state = 26;
                            _vid = new anywheresoftware.b4j.object.JavaObject();
                            _vid = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_mediacontent.RunMethod("getVideoController",(Object[])(Common.Null)))));
                            if (true) break;

                        case 26:
                            this.state = 51;
                            // Media view, price and stars are added only for the layadmob250
                            // layout; the 140 layout used by _nativeadview140 goes straight to the
                            // action button.
                            if ((_lay).equals("layadmob250")) {
                                this.state = 28;
                            }
                            if (true) break;

                        case 28:
                            this.state = 29;
                            // hasvid is false when no media content set _vid.
                            _hasvid = _vid != null && BA.ObjectToBoolean(_vid.RunMethod("hasVideoContent",(Object[])(Common.Null)));
                            if (true) break;

                        case 29:
                            this.state = 34;
                            if (funcoes._check_device_developer(ba)) {
                                this.state = 31;
                            }
                            if (true) break;

                        case 31:
                            this.state = 34;
                            Common.LogImpl("67209077","(DEV) hasvid: "+BA.ObjectToString(_hasvid),0);
                            if (true) break;

                        case 34:
                            this.state = 35;
                            _pimg = new anywheresoftware.b4a.objects.PanelWrapper();
                            _pimg = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_padmob2.GetView((int) (5)).getObject()));
                            _mediaview = new anywheresoftware.b4j.object.JavaObject();
                            _mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
                            _esq = (int) (0);
                            // centers a 300dip wide media view in the ad panel
                            _esq = (int) ((_padmob2.getWidth()/(double)2-Common.DipToCurrent((int) (150))));
                            _content.AddView((android.view.View)(_mediaview.getObject()),_esq,_pimg.getTop(),Common.DipToCurrent((int) (300)),Common.DipToCurrent((int) (130)));
                            _nativeadview.RunMethod("setMediaView",new Object[]{(Object)(_mediaview.getObject())});
                            if (true) break;

                        case 35:
                            this.state = 42;
                            if (Common.Not(funcoes._isempty(ba,_nativead.RunMethod("getPrice",(Object[])(Common.Null))))) {
                                this.state = 37;
                            }
                            if (true) break;

                        case 37:
                            this.state = 38;
                            _pr = BA.ObjectToString(_nativead.RunMethod("getPrice",(Object[])(Common.Null)));
                            if (true) break;

                        case 38:
                            this.state = 41;
                            // The price is shown only when it is not empty and not the text
                            // "null".
                            if (Common.Not(funcoes._isempty(ba,(Object)(_pr))) && !_pr.toLowerCase().equals("null")) {
                                this.state = 40;
                            }
                            if (true) break;

                        case 40:
                            this.state = 41;
                            _lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
                            _lblprice = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (6)).getObject()));
                            _lblprice.setText(BA.ObjectToCharSequence(_pr));
                            if (true) break;

                        case 41:
                            this.state = 42;
                        case 42:
                            this.state = 43;
                            _sr = (float) (0);
                            if (true) break;

                        case 43:
                            this.state = 50;
                            if (Common.Not(funcoes._isempty(ba,_nativead.RunMethod("getStarRating",(Object[])(Common.Null))))) {
                                this.state = 45;
                            }
                            if (true) break;

                        case 45:
                            this.state = 46;
                            _sr = (float) (BA.ObjectToNumber(_nativead.RunMethod("getStarRating",(Object[])(Common.Null))));
                            if (true) break;

                        case 46:
                            this.state = 49;
                            // Stars only for ratings above 3; floor turns 4.5 into 4 stars. The
                            // count is kept in parent._columnindex, the field the list loops also
                            // write.
                            if (_sr>3) {
                                this.state = 48;
                            }
                            if (true) break;

                        case 48:
                            this.state = 49;
                            parent._columnindex = (int) (0);
                            parent._columnindex = (int) ((Common.Floor(_sr)));
                            _lblstars = new anywheresoftware.b4a.objects.LabelWrapper();
                            _lblstars = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (7)).getObject()));
                            _lblstars.setText(BA.ObjectToCharSequence(funcoes._buildstars(ba,parent._columnindex,Colors.RGB((int) (255),(int) (165),(int) (0))).getObject()));
                            if (true) break;

                        case 49:
                            this.state = 50;
                        case 50:
                            this.state = 51;
                            if (true) break;

                        case 51:
                            this.state = -1;
                            _btaction = new anywheresoftware.b4a.objects.ButtonWrapper();
                            _btaction = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_padmob2.GetView((int) (4)).getObject()));
                            _cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
                            // Action button: green background with 8dip corners, white bold text
                            // showing the ad's call to action.
                            _cd.Initialize(Colors.RGB((int) (0),(int) (170),(int) (0)),Common.DipToCurrent((int) (8)));
                            _btaction.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
                            _btaction.setTextColor(Colors.White);
                            _btaction.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                            _btaction.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getCallToAction",(Object[])(Common.Null))));
                            _nativeadview.RunMethod("setCallToActionView",new Object[]{(Object)(_btaction.getObject())});
                            // setNativeAd comes last, after every asset view is registered.
                            _nativeadview.RunMethod("setNativeAd",new Object[]{(Object)(_nativead.getObject())});
                            Common.ReturnFromResumableSub(this,_pnativeadview);
                            return;

                        // Resumed from the WaitFor in state 0: result[0] is the listener method
                        // name and result[1] its arguments.
                        case 52:
                            this.state = 1;
                            _methodname = (String) (result[0]);
                            _args = (Object[]) (result[1]);
                            _nativeadview = new JavaObject();
                            _nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
                            _pnativeadview = new anywheresoftware.b4a.objects.PanelWrapper();
                            _pnativeadview = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)((_nativeadview.getObject())));
                            _nativead = new anywheresoftware.b4j.object.JavaObject();
                            if (true) break;

                        default:
                            if (true) break;
                    }
                }
                catch (Exception e) {
                    // Errors in states without a catch state are rethrown; inside a try block they
                    // jump to the catch state with LastException set.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
    // Loads a 140dp native ad and places it in _adpanel.
    public static class ResumableSub_NativeAdview140 extends BA.ResumableSub {
        pagemain parent;
        String _adid;
        PanelWrapper _result;

        public ResumableSub_NativeAdview140(pagemain parent) {
            this._adid = "";
            this._result = null;
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (this.state) {
                        case -1:
                            return;
                        default:
                            continue;
                        case 0:
                            this.state = 1;
                            continue;
                        case 1:
                            this.state = 16;
                            this.catchState = 15;
                            this.state = 3;
                            continue;
                        case 3:
                            this.state = 4;
                            this.catchState = 15;
                            this._adid = "";
                            continue;
                        case 4:
                            this.state = 9;
                            if (!funcoes._check_device_developer(ba)) {
                                this.state = 8;
                                continue;
                            } else {
                                this.state = 6;
                                continue;
                            }
                        case 6:
                            this.state = 9;
                            this._adid = "ca-app-pub-3940256099942544/2247696110";
                            continue;
                        case 8:
                            this.state = 9;
                            this._adid = "ca-app-pub-0000000000000000/0000000000";
                            continue;
                        case 9:
                            this.state = 10;
                            // Waits for the "complete" event of the object _loadnativead returns,
                            // sized to full screen width by 140dip. State 17 reads that event's
                            // first value as the ad panel.
                            Common.WaitFor("complete", ba, this, this.parent._loadnativead("AdvLista1", this._adid, "layadmob140", Common.PerXToCurrent(100.0f, ba), Common.DipToCurrent(140)));
                            this.state = 17;
                            return;
                        case 10:
                            this.state = 13;
                            // A null result leaves _adpanel unchanged, so any earlier ad stays
                            // visible.
                            if (this._result != null) {
                                this.state = 12;
                            }
                            continue;
                        case 12:
                            this.state = 13;
                            this.parent._adpanel.RemoveAllViews();
                            // Old ad views are removed before the new one goes in 1dip from the
                            // top, inside the 141dip ad row.
                            this.parent._adpanel.AddView(this._result.getObject(), 0, Common.DipToCurrent(1), Common.PerXToCurrent(100.0f, ba), Common.DipToCurrent(140));
                            continue;
                        case 13:
                            this.state = 16;
                            continue;
                        case 15:
                            this.state = 16;
                            this.catchState = 0;
                            // Any error during the load is only logged, and _adpanel keeps
                            // whatever it held.
                            Common.LogImpl("66422545", BA.ObjectToString(Common.LastException(ba)), 0);
                            continue;
                        case 16:
                            this.state = -1;
                            this.catchState = 0;
                            continue;
                        case 17:
                            this.state = 10;
                            // The waited panel lands in _result; state 10 adds it only if it is
                            // not null.
                            this._result = (PanelWrapper) result[0];
                            continue;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    } else {
                        this.state = this.catchState;
                        ba.setLastException(e);
                    }
                }
            }
        }
    }

    // Shows the promoted app dialog and installs or shares it depending on the answer.
    public static class ResumableSub_pnlProp_Click extends BA.ResumableSub {
        pagemain parent;
        CSBuilder _cs;
        int _result;
        IntentWrapper _installintent;
        IntentWrapper _shareintent;
        String _sharetext;

        public ResumableSub_pnlProp_Click(pagemain parent) {
            this._cs = null;
            this._result = 0;
            this._installintent = null;
            this._shareintent = null;
            this._sharetext = "";
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (this.state) {
                        case -1:
                            return;
                        default:
                            continue;
                        case 0:
                            // The message starts with the description and an invitation line.
                            this.state = 1;
                            (this._cs = new CSBuilder()).Initialize().Append(BA.ObjectToCharSequence(this.parent._desc_app)).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Instale, confira e compartilhe o "));
                            // Then the app name in bold blue at size 18, followed by the store
                            // badge image.
                            this._cs.Append(BA.ObjectToCharSequence("\n")).Color(Colors.RGB(17, 92, 156)).Bold().Size(18).Append(BA.ObjectToCharSequence(this.parent._nome_app)).Pop().Pop().Pop();
                            this._cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Image(Common.LoadBitmap(File.getDirAssets(), "google_play_store1.png").getObject(), Common.DipToCurrent(163), Common.DipToCurrent(38), false).PopAll();
                            // Analytics logs each opening of the promo with the app's package id.
                            starter._firebaseanalytics.SendEvent("Anunc_Click", Common.createMap(new Object[]{"app", this.parent._url_app}));
                            // Buttons: positive "Instalar", cancel "Cancelar", negative
                            // "Compartilhar".
                            Common.Msgbox2Async(BA.ObjectToCharSequence(this._cs.getObject()), BA.ObjectToCharSequence(""), "Instalar", "Cancelar", "Compartilhar", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
                            Common.WaitFor("msgbox_result", ba, this, null);
                            this.state = 21;
                            return;
                        case 1:
                            this.state = 20;
                            // Positive goes to install (state 3), negative to share (11), and
                            // cancel to state 19, which returns with no further action.
                            if (this._result != DialogResponse.POSITIVE) {
                                if (this._result != DialogResponse.NEGATIVE) {
                                    this.state = 19;
                                    continue;
                                } else {
                                    this.state = 11;
                                    continue;
                                }
                            } else {
                                this.state = 3;
                                continue;
                            }
                        case 3:
                            this.state = 4;
                            continue;
                        case 4:
                            this.state = 9;
                            // Install errors are caught into state 8 and logged; share errors
                            // likewise go to state 16.
                            this.catchState = 8;
                            this.state = 6;
                            continue;
                        case 6:
                            this.state = 9;
                            this.catchState = 8;
                            (this._installintent = new IntentWrapper()).Initialize("android.intent.action.VIEW", "market://details?id=" + this.parent._url_app);
                            // Opens the store page of the promoted package and logs Anunc_Install.
                            Common.StartActivity(ba, this._installintent.getObject());
                            starter._firebaseanalytics.SendEvent("Anunc_Install", Common.createMap(new Object[]{"app", this.parent._url_app}));
                            continue;
                        case 8:
                            this.state = 9;
                            this.catchState = 0;
                            Common.LogImpl("66160403", BA.ObjectToString(Common.LastException(ba)), 0);
                            continue;
                        case 9:
                            this.state = 20;
                            this.catchState = 0;
                            continue;
                        case 11:
                            this.state = 12;
                            continue;
                        case 12:
                            this.state = 17;
                            this.catchState = 16;
                            this.state = 14;
                            continue;
                        case 14:
                            this.state = 17;
                            this.catchState = 16;
                            this._shareintent = new IntentWrapper();
                            this._sharetext = "";
                            // Share text is the description plus the store web link of the
                            // package, offered through a chooser titled "Compartilhar".
                            this._sharetext = this.parent._desc_app + "\nConfira este incrível app na Play Store: \nhttps://play.google.com/store/apps/details?id=" + this.parent._url_app;
                            this._shareintent.Initialize("android.intent.action.SEND", "");
                            this._shareintent.PutExtra("android.intent.extra.TEXT", this._sharetext);
                            this._shareintent.SetType("text/plain");
                            this._shareintent.WrapAsIntentChooser("Compartilhar");
                            Common.StartActivity(ba, this._shareintent.getObject());
                            continue;
                        case 16:
                            this.state = 17;
                            this.catchState = 0;
                            Common.LogImpl("66160416", BA.ObjectToString(Common.LastException(ba)), 0);
                            continue;
                        case 17:
                            this.state = 20;
                            this.catchState = 0;
                            continue;
                        case 19:
                            this.state = 20;
                            return;
                        case 20:
                            this.state = -1;
                            continue;
                        case 21:
                            this.state = 1;
                            this._result = (Integer) result[0];
                            continue;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    } else {
                        this.state = this.catchState;
                        ba.setLastException(e);
                    }
                }
            }
        }
    }

    // Connects to billing, queries the in-app product and launches its purchase flow.
    public static class ResumableSub_rmv extends BA.ResumableSub {
        BillingClientWrapper.BillingResultWrapper result;
        pagemain parent;
        Object sf;
        List skudetails;

        public ResumableSub_rmv(pagemain parent) {
            this.result = null;
            this.sf = null;
            this.skudetails = null;
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                int i = this.state;
                if (i != -1) {
                    // State 0 leaves the loop so the code after it starts the connection and
                    // waits; the next resume enters state 15.
                    if (i == 0) {
                        break;
                    }
                    if (i == 1) {
                        this.state = 14;
                        // A failed connection jumps to state 14, the error toast.
                        if (this.result.getIsSuccess()) {
                            this.state = 3;
                        }
                    } else if (i == 3) {
                        this.state = 4;
                        starter starter1 = this.parent._starter;
                        this.sf = starter._billingclient.QuerySkuDetails(ba, "inapp", Common.ArrayToList(new Object[]{starter._sku_id1}));
                        Common common = this.parent.__c;
                        Common.WaitFor("billing_skuquerycompleted", ba, this, this.sf);
                        this.state = 16;
                        return;
                    } else if (i == 4) {
                        this.state = 13;
                        // Exactly one product must come back; anything else ends at the error
                        // toast.
                        if (this.result.getIsSuccess() && this.skudetails.getSize() == 1) {
                            this.state = 6;
                        }
                    } else if (i == 6) {
                        this.state = 7;
                        starter starter2 = this.parent._starter;
                        // Launches the purchase flow for that product and keeps its result.
                        this.result = starter._billingclient.LaunchBillingFlow(ba, (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails) this.skudetails.Get(0)));
                    } else if (i == 7) {
                        this.state = 12;
                        // A launched flow ends the sub in state 9 without the toast; an
                        // unsuccessful launch falls through states 12 and 13 to the toast.
                        if (this.result.getIsSuccess()) {
                            this.state = 9;
                        }
                    } else if (i == 9) {
                        this.state = 12;
                        return;
                    } else if (i == 12) {
                        this.state = 13;
                    } else if (i == 13) {
                        this.state = 14;
                    } else if (i == 14) {
                        this.state = -1;
                        Common common2 = this.parent.__c;
                        Common common3 = this.parent.__c;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Error starting billing process"), true);
                    } else if (i == 15) {
                        this.state = 1;
                        this.result = (BillingClientWrapper.BillingResultWrapper) result[0];
                    } else if (i == 16) {
                        this.state = 4;
                        this.result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        this.skudetails = (List) result[1];
                    }
                } else {
                    return;
                }
            }
            this.state = 1;
            Common common4 = this.parent.__c;
            starter starter3 = this.parent._starter;
            Common.WaitFor("billing_connected", ba, this, starter._billingclient.ConnectIfNeeded(ba));
            this.state = 15;
        }
    }
/**
 * Runs the one-time BA setup and the globals, then returns the page object.
 */
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Opens the rating dialog; the call returns at the dialog's first WaitFor.
 */
public void  _dialogreview() throws Exception{
new ResumableSub_DialogReview(this).resume(ba, null);
}
public void  _getinventoryinformation() throws Exception{
new ResumableSub_GetInventoryInformation(this).resume(ba, null);
}
public void  _infotecnica() throws Exception{
new ResumableSub_InfoTecnica(this).resume(ba, null);
}
public void  _lbnaoavaliar_click() throws Exception{
new ResumableSub_lbNaoAvaliar_Click(this).resume(ba, null);
}
/**
 * Starts a native ad load into _adpanel without waiting for it.
 */
public void  _nativeadview140() throws Exception{
new ResumableSub_NativeAdview140(this).resume(ba, null);
}
public void  _pnlprop_click() throws Exception{
new ResumableSub_pnlProp_Click(this).resume(ba, null);
}
public void  _rmv() throws Exception{
new ResumableSub_rmv(this).resume(ba, null);
}
/**
 * Starts the loader and returns its wrapper at once; the caller waits on its complete event for
 * the ad panel.
 */
public Common.ResumableSubWrapper  _loadnativead(String _adname,String _idad,String _lay,int _wid,int _heig) throws Exception{
ResumableSub_LoadNativeAd rsub = new ResumableSub_LoadNativeAd(this,_adname,_idad,_lay,_wid,_heig);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
// Reads the messages file (one message a line) into _listitems.
public String  _loadmessages() throws Exception{
// Initialize empties the list, so each call replaces the messages instead of appending them.
_listitems.Initialize();
_listitems.AddAll(File.ReadList(File.getDirAssets(),"mensagens.txt"));
return "";
}
public String  _pickrandommessage() throws Exception{
// Rnd excludes its upper bound, so the index runs 0 to size - 1; the list needs at least one
// message.
starter._messagetext = BA.ObjectToString(_listitems.Get(Common.Rnd((int) (0),_listitems.getSize())));
_lbmsg.setText(BA.ObjectToCharSequence(starter._messagetext));
return "";
}
// Page_Cartao reads the image as starter._imagename/_imagenumber and the store's "numimg" (the name before ".jpg").
public String  _gravar_foto() throws Exception{
// Splits on the dot: "12.jpg" gives "12" and number 12. "numimg" gets the text before the dot,
// whereas _setuppage stores the number itself.
String[] _su = Regex.Split("\\.",starter._imagename);
starter._imagenumber = (int)(Double.parseDouble(_su[0]));
b4xpages._mainpage(ba)._keyvaluestore._put("numimg",(Object)(_su[0]));
return "";
}
public String  _showinterstitialad() throws Exception{
// Shown only when ads are on and an ad is ready; a fresh load starts right after, for the next
// card.
if (!funcoes._isadsdisabled(ba,starter._adsstate) && _interstitialad.IsInitialized() && _interstitialad.getReady()) { 
_interstitialad.Show(ba);
_interstitialad.LoadAd(ba);
};
return "";
}
public String  _enviar_email(String _assunto,String _texto) throws Exception{
// SENDTO with a mailto URI targets mail apps; subject and body go in as extras.
_i.Initialize("android.intent.action.SENDTO","mailto:contato@exemplo.example");
_i.PutExtra("android.intent.extra.SUBJECT",(Object)(_assunto));
_i.PutExtra("android.intent.extra.TEXT",(Object)(_texto));
Common.StartActivity(ba,(Object)(_i.getObject()));
return "";
}
/**
 * Feedback and contact send an empty body; _email_info sends _txt_info.
 */
public String  _email_feedback() throws Exception{
return _enviar_email("Feedback - Frases com Flores","");
}
public String  _email_contato() throws Exception{
return _enviar_email("Contato - Frases com Flores","");
}
public String  _email_info() throws Exception{
return _enviar_email("Informa\u00e7\u00f5es T\u00e9cnicas - Frases com Flores",_txt_info);
}
public String  _shareapp() throws Exception{
_i.Initialize("android.intent.action.SEND","");
// The link is built from the package name, so it follows whatever package the app has.
_i.PutExtra("android.intent.extra.TEXT",(Object)("Confira o app Frases com Flores na Play Store: \nhttps://play.google.com/store/apps/details?id="+Common.Application.getPackageName()));
_i.SetType("text/plain");
_i.WrapAsIntentChooser("Compartilhar");
Common.StartActivity(ba,(Object)(_i.getObject()));
return "";
}
public String  _showcredits() throws Exception{
Common.MsgboxAsync(BA.ObjectToCharSequence("Frases com Flores"+Common.CRLF+"Vers\u00e3o "+Common.Application.getVersionName()+Common.CRLF+Common.CRLF+"Desenvolvimento: EMPRESA EXEMPLO"+Common.CRLF+"contato@exemplo.example"),BA.ObjectToCharSequence("Cr\u00e9ditos"),ba);
return "";
}
// Drawer menu: each row's value is what _clvmenu_itemclick switches on.
public String  _criar_menu() throws Exception{
// The text and value arrays are parallel and _k walks both, so they must keep the same length and
// order; e.g. "Remover anúncios" pairs with 201, which starts _rmv.
String[] _txt = new String[]{"Assinatura","Apresenta\u00e7\u00e3o","Remover an\u00fancios","Valor da remo\u00e7\u00e3o de an\u00fancios","Compartilhar o app","Fale conosco","Cr\u00e9ditos","Informa\u00e7\u00f5es t\u00e9cnicas","Pol\u00edtica de privacidade","Mais aplicativos","Reiniciar"};
int[] _val = new int[]{6,30,201,202,310,312,314,316,318,420,710};
for (int _k = 0; _k < _val.length; _k++) {
// Each row comes from _createmenucell without a switch or rate panel, and its value is stored with
// the row.
_clvmenu._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (View)(_createmenucell(new CSBuilder().Initialize().Append(BA.ObjectToCharSequence(_txt[_k])).PopAll(),false,false).getObject())),(Object)(_val[_k]));
}
return "";
}
// Footer strip: the main page's banner goes in the middle panel (see _b4xpage_appear).
public String  _buildfooter() throws Exception{
_footerleftpanel.Initialize(ba,"");
_footermiddlepanel.Initialize(ba,"");
_footerrightpanel.Initialize(ba,"");
// Footer height is _bottominset; _adjustlayout later places its top so it ends at the screen
// bottom.
_pnlrodape.setHeight(_bottominset);
// Three side-by-side panels 2%, 96% and 2% wide; the middle one receives the main page's banner.
_pnlrodape.AddView((View)(_footerleftpanel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (2),ba),_pnlrodape.getHeight());
_pnlrodape.AddView((View)(_footermiddlepanel.getObject()),Common.PerXToCurrent((float) (2),ba),(int) (0),Common.PerXToCurrent((float) (96),ba),_pnlrodape.getHeight());
_pnlrodape.AddView((View)(_footerrightpanel.getObject()),Common.PerXToCurrent((float) (98),ba),(int) (0),Common.PerXToCurrent((float) (2),ba),_pnlrodape.getHeight());
return "";
}
// Image grid: rows of _nb_col cells, each row shows _nb_col names of _itemlist.
public String  _initlistview() throws Exception{
_listview.Initialize(ba,(int) (0),(int) (0),false,"ULVGrid");
_pnlgrid.AddView((View)(_listview.getObject()),(int) (0),(int) (0),_pnlgrid.getWidth(),_pnlgrid.getHeight());
// One cell layout with _nb_col cells of _columnwidth each; the grid raises its events with the
// ULVGrid prefix.
_listview.AddCellLayout("Cell_Row","Cell_RowLayoutCreator","Cell_RowContentFiller",(int) (_columnwidth),true,_columnwidths);
// One row per _nb_col names, rounded up: 52 names give 26 rows, 64 give 32. The loop writes
// _columnindex.
for (_columnindex = 0; _columnindex < Common.Ceil(_itemlist.getSize()/(double)_nb_col); _columnindex++) {
_listview.AddItem("Cell_Row",(long) (_columnindex));
}
return "";
}
public String  _initlastrank() throws Exception{
// Only when "lastrank" is missing: stamps now and turns the prompt on, so the first offer comes no
// sooner than a day later.
if (b4xpages._mainpage(ba)._keyvaluestore._get("lastrank")== null) { 
b4xpages._mainpage(ba)._keyvaluestore._put("lastrank",(Object)(DateTime.getNow()));
b4xpages._mainpage(ba)._keyvaluestore._put("avisorank",(Object)(Common.True));
};
return "";
}
public String  _resetstarterflags() throws Exception{
starter._fl_v = Common.False;
starter._adsstate = (int) (0);
// Without saved state the footer reserves the main page's ad height plus 3dip.
_bottominset = (int) (b4xpages._mainpage(ba)._adheight+Common.DipToCurrent((int) (3)));
return "";
}
public String  _setpromoapp(int _n) throws Exception{
// _n must be a key _loadapplist wrote, 1 to 7; the chosen app's fields are copied for the promo
// dialog and its name is shown.
pagemain._infotype _app = (pagemain._infotype)(_map_apps.Get((Object)(_n)));
_nome_app = _app.nomeapp;
_url_app = _app.urlapp;
_desc_app = _app.descapp;
_lbapp.setText(BA.ObjectToCharSequence(_nome_app));
return "";
}
public String  _home_click(clsactionbar _bar,ConcreteViewWrapper _v) throws Exception{
// Toggles the drawer's left panel open or closed.
_drawer._setleftopen(Common.Not(_drawer._getleftopen()));
return "";
}
// Message rows: a label inside _padding; "ItemAd1" holds the native ad panel.
public String  _item_layoutcreator(String _layoutname,PanelWrapper _layoutpanel) throws Exception{
// The ad row holds the shared _adpanel at 100%x by 141dip and gets no label.
if ((_layoutname).equals("ItemAd1")) { 
_layoutpanel.AddView((View)(_adpanel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (141)));
return "";};
LabelWrapper _lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
// Text size comes from _hiddenlabel, so the shown text wraps as it did when measured.
_lbl.setTextSize(_hiddenlabel.getTextSize());
_lbl.setTextColor(Common.Colors.RGB((int) (127),(int) (0),(int) (0)));
// The label is inset by _padding on every side; its height is the row height minus both paddings,
// undoing the sum made in _initlist.
_layoutpanel.AddView((View)(_lbl.getObject()),_padding,_padding,Common.PerXToCurrent((float) (100),ba)-_padding*2,_layoutpanel.getHeight()-_padding*2);
return "";
}
public String  _item_contentfiller(long _itemid,String _layoutname,PanelWrapper _layoutpanel,int _position) throws Exception{
// The ad row (id -1) has no label to fill; any other row's first child, its label, gets the
// message at that index.
if (_itemid==-1) { 
return "";};
((android.widget.TextView)(_layoutpanel.GetView((int) (0)).getObject())).setText(BA.ObjectToCharSequence(_listitems.Get((int) (_itemid))));
return "";
}
}
