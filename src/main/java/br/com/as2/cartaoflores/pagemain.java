package br.com.as2.cartaoflores;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Runs once per instance. The static htSubs map is filled by the first instance only and then
     * handed to every later BA, so the reflection scan of subs happens once per class.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cartaoflores.pagemain");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode, class_globals is called directly by reflection with a null argument.
        // Otherwise it is raised as an event, so field defaults are set on either path.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", pagemain.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _rootview = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.StringUtils _stringutils = null;
public int _padding = 0;
public int _countb = 0;
public int _nb_col = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
public clsactionbar _actionbar = null;
public int _messagecount = 0;
public anywheresoftware.b4a.objects.collections.List _listitems = null;
public int _actionbarheight = 0;
public int _backpresscount = 0;
public de.amberhome.viewpager.AHPageContainer _pagecontainer1 = null;
public de.amberhome.viewpager.AHViewPager _pager = null;
public anywheresoftware.b4a.objects.PanelWrapper _footerleftpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _footermiddlepanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _footerrightpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _adpanel = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
public b4xdrawer _drawer = null;
public b4a.example3.customlistview _clvmenu = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlrodape = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgrid = null;
public flm.b4a.ultimatelistview.UltimateListViewWrapper _listview = null;
public float _columnwidth = 0f;
public int[] _columnwidths = null;
public int _columnindex = 0;
public int _bottominset = 0;
public int _countf = 0;
public flm.b4a.ultimatelistview.UltimateListViewWrapper _listacards = null;
public anywheresoftware.b4a.objects.LabelWrapper _hiddenlabel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllista = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcontent0 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbmsg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivlogo = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animin = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animout = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animpulse = null;
public flm.b4a.animationplus.AnimationSet _animseta = null;
public flm.b4a.animationplus.AnimationSet _animsetb = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _btnfunc = null;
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
public anywheresoftware.b4a.objects.collections.Map _map_apps = null;
public String _url_app = "";
public String _nome_app = "";
public String _desc_app = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbapp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivprop1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbconfira = null;
public String _propname = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlprop = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnstickers = null;
public String _txt_info = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbsticker = null;
public anywheresoftware.b4a.objects.IntentWrapper _i = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmain = null;
public int _exibe_ad = 0;
public b4xdialog _dialog = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _rp = null;
public asratingbar _asratingbar1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnavaliar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbfeedback = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbgostando1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbshare1 = null;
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

public static class _infotype{
public boolean IsInitialized;
public String nomeapp;
public String urlapp;
public String descapp;
/**
 * Sets IsInitialized and gives all three text fields empty strings rather than null, so they can
 * be concatenated before being assigned.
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
public void  _abrir_pagina() throws Exception{
// Starts the resumable sub and returns to the caller at its first wait, not when the page finishes
// opening.
new ResumableSub_Abrir_Pagina(this).resume(ba, null);
}
public void  _abrir_politica() throws Exception{
new ResumableSub_Abrir_Politica(this).resume(ba, null);
}
public String  _actionbar_cor() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _d = null;
_d = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// vertical gradient from pink to a lighter pink
_d.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (180),(int) (180)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (238),(int) (246))});
// A radius of 0 keeps the gradient background's corners square.
_d.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))));
_actionbar._setbackground((android.graphics.drawable.Drawable)(_d.getObject()));
return "";
}
public String  _ad250_adscreendismissed() throws Exception{
return "";
}
public String  _ad250_failedtoreceivead(String _errorcode) throws Exception{
// Load failures are logged only when _funcoes._isdebug is true. The error code is passed through
// _funcoes._aderrortext for the message.
if (_funcoes._isdebug(ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("67012356","Ad failed: "+_funcoes._aderrortext(ba,_errorcode),0);};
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
// Initialize empties the map, so each call rebuilds the list from scratch rather than appending.
_map_apps.Initialize();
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
// Keys are the boxed integers 1 to 7. Putting an existing key replaces that entry.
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
public String  _advimagens1_failedtoreceivead(String _errorcode) throws Exception{
if (_funcoes._isdebug(ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("66881284","AdvImagens1 failed: "+_funcoes._aderrortext(ba,_errorcode),0);};
return "";
}
public String  _advimagens1_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("66946817","AdvImagens1_ReceiveAd",0);
return "";
}
public String  _advlista1_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("66815745","AdvLista1_AdClosed",0);
return "";
}
public String  _advlista1_adleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("66750209","AdvLista1_AdLeftApplication",0);
return "";
}
public String  _advlista1_failedtoreceivead(String _errorcode) throws Exception{
if (_funcoes._isdebug(ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("66619140","AdvLista1 failed: "+_funcoes._aderrortext(ba,_errorcode),0);};
return "";
}
public String  _advlista1_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("66684673","AdvLista1_ReceiveAd",0);
return "";
}
// Fits the panels between the action bar and the bottom inset, then places the buttons and labels.
public String  _adjustlayout() throws Exception{
// The grid fills the screen height minus the action bar, the gallery button panel and the bottom
// inset. Example: 100%y = 2000, bar 150, button panel 200 and inset 100 give 1550.
_pnlgrid.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-(_pnlab.getHeight()+_pnlbtngaleria.getHeight()+_bottominset)));
_pnllista.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-(_pnlab.getHeight()+_bottominset)));
// The footer's top sits exactly at the inset line, so it occupies the inset area at the bottom of
// the screen.
_pnlrodape.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_bottominset));
_pcontent0.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-(_pnlab.getHeight()+_bottominset)));
// Copies the panel height, so it must come after pnllista is resized.
_listacards.setHeight(_pnllista.getHeight());
_listview.setHeight(_pnlgrid.getHeight());
_scalexy._setbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbcriarcartao.getObject())),_pcontent0.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.5),ba));
// The button's bottom is set from lbcriarcartao's new top, so the label must be placed first. It
// is placed 1%y above it.
_scalexy._setbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btncriarcartao.getObject())),_lbcriarcartao.getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_scalexy._setbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbsticker.getObject())),_pcontent0.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.5),ba));
// Same order rule: lbsticker is placed first and the button sits directly on its top with no gap.
_scalexy._setbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btnstickers.getObject())),_lbsticker.getTop());
// Runs last because it reads btncriarcartao's top, which was just moved.
_adjustmessagelabel();
return "";
}
// Centers the message label in the space between the logo and the create-card button.
public String  _adjustmessagelabel() throws Exception{
double _availableheight = 0;
if (_funcoes._istablet(ba)) { 
// Tablets scale the current size by 1.3 and floor it, for example 20 becomes 26.
_lbmsg.setTextSize((float) (anywheresoftware.b4a.keywords.Common.Floor(_lbmsg.getTextSize()*1.3)));};
// Measured after any tablet resize so the height matches the final text size. Every position below
// depends on this height.
_lbmsg.setHeight((int) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbmsg.getObject()),BA.ObjectToCharSequence(_lbmsg.getText()))));
// Free space is the gap from the logo's bottom edge to the button's top, minus the label height.
// Example: logo top 100 and height 200 give a bottom of 300, the button top is 900 and the label
// is 200 high, so the free space is 400. This goes negative when the label is taller than the gap.
_availableheight = _btncriarcartao.getTop()-(_ivlogo.getTop()+_ivlogo.getHeight())-_lbmsg.getHeight();
// Half the free space goes above the label. In the example the top is 200 + 300 = 500, so the
// label spans 500 to 700 and leaves 200 px on each side.
_lbmsg.setTop((int) (_availableheight/(double)2)+(_ivlogo.getTop()+_ivlogo.getHeight()));
// The share label is pinned directly under the message label, so it must follow the label's final
// top.
_lbshare1.setTop(_lbmsg.getTop()+_lbmsg.getHeight());
return "";
}
public String  _asratingbar1_ratingchange(int _value) throws Exception{
_btnavaliar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// low ratings send feedback, high ratings go to the store review
if (_value<4) { 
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
_packagena = anywheresoftware.b4a.keywords.Common.Application.getPackageName();
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
// Uses the market: scheme with this app's own package name, so it always points at the running
// app.
_intent1.Initialize("android.intent.action.VIEW","market://details?id="+_packagena);
// The store intent is started only when _canresolveintent returns true. Otherwise the same wrapper
// is re-initialized with the https URL and started.
if (_canresolveintent(_intent1)) { 
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_intent1.getObject()));
 }else {
_intent1.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_packagena);
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_intent1.getObject()));
 };
return "";
}
}
