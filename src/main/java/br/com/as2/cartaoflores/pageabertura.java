/*
 * Runs a three-page first-run onboarding screen on top of a sliding onboarding view. On creation
 * it loads a root layout, styles the navigation buttons, and adds three pages, each given its own
 * layout, images, background picture and styled text. Each time the page appears, the third page's
 * button is relabelled from the current POST_NOTIFICATIONS state, and tapping it runs a permission
 * check that may prompt the user. Finishing through the get-started button, the close button, or a
 * close request on the last page writes the "show_onboard2" flag into the main page's key-value
 * store. Asynchronous steps run as resumable state machines that suspend on Wait For and resume
 * with the awaited event's arguments.
 */
package br.com.as2.cartaoflores;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pageabertura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache of sub name to Method, shared by every instance; the first instance to
     * initialize fills it through loadHtSubs, and later BA objects receive the filled map.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds this instance's BA only once, then runs class_globals, either by reflection in shell
     * mode or by raising the event, so the wrapper fields exist. It must run before any other
     * method, because every other method reads ba or those fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cartaoflores.pageabertura");
            // The BA above may have been built with a null map; it is filled here and stored so no
            // later instance repeats the reflection scan.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", pageabertura.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Page root handed in by _b4xpage_created; _createhalfimage reads its size, so it is only
 * meaningful after that call.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public br.com.as2.cartaoflores.asslidingonboarding _asslidingonboarding1 = null;
/**
 * Read by _b4xpage_appear and replaced with a fresh instance by the permission routine just before
 * it makes a request.
 */
public anywheresoftware.b4a.objects.RuntimePermissions _permissions = null;
public b4a.example.dateutils _dateutils = null;
/**
 * The image views, labels and panels below are bound by the page layouts loaded in
 * _b4xpage_created; until then they hold the empty wrappers made by _class_globals.
 */
public br.com.as2.cartaoflores.b4ximageview _ivpage1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinfo11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinfo13 = null;
public br.com.as2.cartaoflores.b4ximageview _ivpage3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinfo33 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btn3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpage1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpage2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpage3 = null;
public br.com.as2.cartaoflores.b4ximageview _ivpage2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinfo22 = null;
public br.com.as2.cartaoflores.main _main = null;
public br.com.as2.cartaoflores.historico _historico = null;
public br.com.as2.cartaoflores.starter _starter = null;
public br.com.as2.cartaoflores.firebasemessaging _firebasemessaging = null;
/**
 * Supplies the shadow, scale-factor and panel-scaling helpers this page calls.
 */
public br.com.as2.cartaoflores.funcoes _funcoes = null;
public br.com.as2.cartaoflores.crop _crop = null;
public br.com.as2.cartaoflores.msgerro _msgerro = null;
public br.com.as2.cartaoflores.scalexy _scalexy = null;
public br.com.as2.cartaoflores.statemanager _statemanager = null;
public br.com.as2.cartaoflores.b4xpages _b4xpages = null;
public br.com.as2.cartaoflores.b4xcollections _b4xcollections = null;
public br.com.as2.cartaoflores.httputils2service _httputils2service = null;
public br.com.as2.cartaoflores.xuiviewsutils _xuiviewsutils = null;
// Image view as wide as the root and half its height, showing the given asset.
public anywheresoftware.b4a.objects.B4XViewWrapper _createhalfimage(String _filename) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba, "");
// The height is halved as a double and truncated by the int cast, so a root of 1080 by 1921 gives
// an image view 1080 wide and 960 tall.
_iv.SetLayoutAnimated((int) (0), (int) (0), (int) (0), _root.getWidth(), (int) (_root.getHeight() / (double) 2));
_iv.setBitmap((android.graphics.Bitmap)(_xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename).getObject()));
// The native ImageView is rewrapped as a B4XView because _addpage takes that type.
return (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _iv.getObject());
}
/**
 * Same steps as _btnfechar1_click. It stores the flag, resets to the first page, then shows
 * Page_Main and clears the other pages from the stack.
 */
public String  _asslidingonboarding1_getstartedbuttonclick() throws Exception{
br.com.as2.cartaoflores.b4xpages._mainpage(ba)._keyvaluestore._put("show_onboard2",anywheresoftware.b4a.keywords.Common.True);
_asslidingonboarding1._setcurrentindex((int)(0));
br.com.as2.cartaoflores.b4xpages._showpageandremovepreviouspages(ba,"Page_Main");
return "";
}
/**
 * The page-change and skip handlers do nothing; the skip button is hidden in _b4xpage_created
 * anyway.
 */
public String  _asslidingonboarding1_pagechange(int _page) throws Exception{
return "";
}
public String  _asslidingonboarding1_skipbuttonclicked(String _skipbuttontext) throws Exception{
return "";
}
/**
 * Runs on every appearance, so the button text follows the current permission state, including
 * after the user has just granted it.
 */
public String  _b4xpage_appear() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Check gives False while the permission is not held, so the button offers to turn notifications
// on; otherwise it reports them as enabled.
if (_permissions.Check("android.permission.POST_NOTIFICATIONS")==anywheresoftware.b4a.keywords.Common.False) { 
// The two pops close Typeface and then Color, so the glyph is yellow in the icon font while the
// words after it stay at size 18 in the default colour and font until PopAll.
_cs.Initialize().Size((int) (18)).Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (0))).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0f3)))).Pop().Pop().Append((BA.ObjectToCharSequence("  ATIVAR AGORA"))).PopAll();
 }else {
_cs.Initialize().Size((int) (18)).Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (0))).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf164)))).Pop().Pop().Append((BA.ObjectToCharSequence("  NOTIFICAÇÕES ATIVADAS"))).PopAll();
// Only the granted branch recolours the button, gray fill with a zero-width border and 20 dip
// corner radius; the other branch keeps whatever colour it already has.
_btn3.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.Gray,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 };
_btn3.setText(BA.ObjectToCharSequence((_cs.getObject())));
_funcoes._setshadow(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn3.getObject())),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (40)));
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * The resumable sub never waits, so it finishes inside this call and the returned wrapper already
 * carries its Boolean result.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
// On the last page stores the onboarding flag and allows closing; otherwise moves to the next page.
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(br.com.as2.cartaoflores.pageabertura parent) {
this.parent = parent;
}
br.com.as2.cartaoflores.pageabertura parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State flow: 0 goes to 1; 1 picks 3 on the last page or 4 otherwise; each of 3 and 4 returns
    // a result and ends the sub.
    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
                return;
            case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// With three pages the last index is 3 - 1 = 2, so only index 2 takes the closing branch; index 0
// or 1 falls through to state 4.
if (parent._asslidingonboarding1._getcurrentindex()==parent._asslidingonboarding1._getpages()._getsize()-1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
br.com.as2.cartaoflores.b4xpages._mainpage(ba)._keyvaluestore._put("show_onboard2",anywheresoftware.b4a.keywords.Common.True);
parent._asslidingonboarding1._setcurrentindex((int)(0));
if (true) {
// True lets the page close; unlike the two button handlers, this path does not navigate to
// Page_Main itself.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);return;};
 if (true) break;

case 4:
this.state = -1;
// No upper bound check is needed here, because the last index never reaches this state; from index
// 0 the view moves to 1 and False keeps the page open.
parent._asslidingonboarding1._setcurrentindex(parent._asslidingonboarding1._getcurrentindex()+1);
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);return;};
if (true) break;

            }
        }
    }
}
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _font = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
// Stored before anything else because _createhalfimage, called for every page below, reads the
// root's width and height.
_root = _root1;
// The layout has to be loaded before the onboarding view is configured, since loading it is what
// binds _asslidingonboarding1.
_root.LoadLayout("layonboard",ba);
_asslidingonboarding1._setshowskipbutton(anywheresoftware.b4a.keywords.Common.False);
_asslidingonboarding1._setskipbuttonmode(_asslidingonboarding1._skipbuttonmode_close());
// Moves the skip button up by 15 dip from its current position.
_asslidingonboarding1._skipbutton().setTop(_asslidingonboarding1._skipbutton().getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_font = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont();
// Bold default typeface at size 24, applied to the skip button text together with the yellow
// colour below.
_font = _xui.CreateFont((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD)),24);
_asslidingonboarding1._skipbutton().setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_asslidingonboarding1._skipbutton().setFont(_font);
_asslidingonboarding1._getstartedbutton().setTextSize((float) (21));
_asslidingonboarding1._setgetstartedbuttontext("Começar");
_funcoes._setshadow(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_asslidingonboarding1._nextbutton().getObject())),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black);
_funcoes._setshadow(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_asslidingonboarding1._getbackbutton().getObject())),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black);
_funcoes._setshadow(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_asslidingonboarding1._getstartedbutton().getObject())),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (30),(int) (30)));
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst.Add((Object)(-14179361));
_lst.Add((Object)(-16742527));
_lst.Add((Object)(-13988790));
_lst.Add((Object)(-16743847));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Each page is added with empty texts and the logo image; _pagepanel(n) is used only after the nth
// page has been added, so the add must come first.
_asslidingonboarding1._addpage("", "", (int) (0), _createhalfimage("logo_as2.png"), "");
// Loading "onpage1" into page 0's panel binds _ivpage1, _pnlpage1, _lbinfo11 and _lbinfo13, which
// the next lines fill in.
_asslidingonboarding1._pagepanel((int)(0)).LoadLayout("onpage1",ba);
_ivpage1._setbitmap(_xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rod1.png"));
_pnlpage1.SetBackgroundImageNew((_xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fundo1.jpg")).getObject());
_lbinfo11.setText(BA.ObjectToCharSequence("Fica sempre um pouco de perfume nas mãos que oferecem rosas"));
// The pops close Size and Color but leave Bold open, so the two blank lines and the sentence
// appended next are bold in the default size and colour.
_cs.Initialize().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (22)).Append(BA.ObjectToCharSequence("Crie cartões encantadores com flores e frases especiais")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("Perfeito para aniversários, declarações de amor, amizade, boa sorte e momentos especiais"));
_cs.PopAll();
_lbinfo13.setText(BA.ObjectToCharSequence(_cs.getObject()));
_funcoes._setshadow(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbinfo11.getObject())),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (30),(int) (30)));
_funcoes._setshadow(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbinfo13.getObject())),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (30),(int) (30)));
_asslidingonboarding1._addpage("", "", (int) (0), _createhalfimage("logo_as2.png"), "");
// Page 2's layout binds _ivpage2, _pnlpage2 and _lbinfo22 in the same way.
_asslidingonboarding1._pagepanel((int)(1)).LoadLayout("onpage2",ba);
_ivpage2._setbitmap(_xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"story_400.jpg"));
_pnlpage2.SetBackgroundImageNew((_xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fundo2.jpg")).getObject());
// White, size 22 and bold stay open, while each yellow span is popped right after its word, so " e
// " and " para" come out white, bold, size 22.
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (22)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Append(BA.ObjectToCharSequence("Figurinhas")).Pop().Append(BA.ObjectToCharSequence(" e ")).Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Append(BA.ObjectToCharSequence("Imagens")).Pop().Append(BA.ObjectToCharSequence(" para")).Append(BA.ObjectToCharSequence("\n"));
// These two pops close Bold and Size 22, leaving only the outer White open for the icon run that
// follows.
_cs.Append(BA.ObjectToCharSequence("Status e Stories ")).Pop().Pop();
// The four pops close Typeface, Color and Size, and the White opened at the start of the page 2
// text, so the blank lines after them have no style.
_cs.Size((int) (25)).Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1e1)))).Append(BA.ObjectToCharSequence(" ")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf232)))).Append(BA.ObjectToCharSequence(" ")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf16d)))).Pop().Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
// The icon-font span is popped right after the glyph, and Bold is popped after its phrase; the
// outer White stays open across the next line.
_cs.Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence("  ")).Bold().Append(BA.ObjectToCharSequence("Clique na figurinha")).Pop();
_cs.Append(BA.ObjectToCharSequence(" e compartilhe com um lindo texto nos seus ")).Append(BA.ObjectToCharSequence("\n"));
// Size 14 is never popped before PopAll, so the final bracketed note is smaller than the rest.
_cs.Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Append(BA.ObjectToCharSequence("STATUS E STORIES")).Pop().Pop().Size((int) (14)).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("(sem necessidade de instalação no WhatsApp)"));
_cs.PopAll();
_lbinfo22.setText(BA.ObjectToCharSequence(_cs.getObject()));
_funcoes._setshadow(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbinfo22.getObject())),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (30),(int) (30)));
_asslidingonboarding1._addpage("", "", (int) (0), _createhalfimage("logo_as2.png"), "");
_asslidingonboarding1._pagepanel((int)(2)).LoadLayout("onpage3",ba);
_ivpage3._setbitmap(_xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"notifica_600b.png"));
_pnlpage3.SetBackgroundImageNew((_xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fundo3.jpg")).getObject());
// Reinitializing starts a new empty builder, so page 3's text shares no spans with page 2.
_cs.Initialize();
_cs.Bold().Size((int) (26)).Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Append(BA.ObjectToCharSequence("O que eu perdi?")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
// Never popped, so the 3 dip vertical shift covers all the text after the heading.
_cs.VerticalAlign(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_cs.Size((int) (19)).Append(BA.ObjectToCharSequence("Não quer perder nenhuma novidade, melhorias e atualizações?")).Append(BA.ObjectToCharSequence("\n"));
// The three pops close the icon font, size 20 and white, so " as notificações!" returns to yellow
// bold at size 19.
_cs.Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Bold().Append(BA.ObjectToCharSequence("ATIVE AGORA ")).Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0f3)))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence(" as notificações!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.PopAll();
_lbinfo33.setText(BA.ObjectToCharSequence(_cs.getObject()));
_funcoes._setshadow(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbinfo33.getObject())),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (50),(int) (50),(int) (50)));
// Panels are scaled only when the factor is above 1; the IsInitialized checks skip any panel a
// layout did not bind.
if (_funcoes._getscalefactor(ba)>1) { 
if (_pnlpage1.IsInitialized()) { 
_funcoes._scalepanel(ba,_pnlpage1);};
if (_pnlpage2.IsInitialized()) { 
_funcoes._scalepanel(ba,_pnlpage2);};
if (_pnlpage3.IsInitialized()) { 
_funcoes._scalepanel(ba,_pnlpage3);};
 };
return "";
}
public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
public void  _b4xpage_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * Starts the routine and returns at once; the routine continues when the permission check
 * completes.
 */
public void  _btn3_click() throws Exception{
ResumableSub_btn3_Click rsub = new ResumableSub_btn3_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btn3_Click extends BA.ResumableSub {
public ResumableSub_btn3_Click(br.com.as2.cartaoflores.pageabertura parent) {
this.parent = parent;
}
br.com.as2.cartaoflores.pageabertura parent;
boolean _haspermission = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
this.state = 1;
// Waits for the "complete" of the resumable sub returned by the permission check; the state is set
// to 7 before returning, so the next resume reads the result there.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.checkAndRequestNotificationPermission());
this.state = 7;
return;
case 7:
this.state = 1;
// result[0] carries the Boolean that CheckAndRequestNotificationPermission returned.
_haspermission = (Boolean) result[0];
;
anywheresoftware.b4a.keywords.Common.LogImpl("617039362","HasPermission: "+BA.ObjectToString(_haspermission),0);
if (true) break;

case 1:
this.state = 6;
// True leads to state 3 with a short confirmation toast; False leads to state 5, which logs and
// shows a long toast.
if (_haspermission) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Permissão ativada!"),anywheresoftware.b4a.keywords.Common.False);
// Keeps the skip button hidden after the permission is granted.
parent._asslidingonboarding1._setshowskipbutton(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("617039372","no permission",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("no permission"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before dispatching so the called sub can read it.
BA.senderHolder.set(sender);
// Only B4XPAGE_CREATED is dispatched directly; any other name returns SubNotFound.
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
/**
 * Same three steps as the get-started handler; keep both in step if the flag key or target page
 * changes.
 */
public String  _btnfechar1_click() throws Exception{
br.com.as2.cartaoflores.b4xpages._mainpage(ba)._keyvaluestore._put("show_onboard2",anywheresoftware.b4a.keywords.Common.True);
_asslidingonboarding1._setcurrentindex((int)(0));
br.com.as2.cartaoflores.b4xpages._showpageandremovepreviouspages(ba,"Page_Main");
return "";
}
/**
 * Returns the wrapper straight away; a caller gets the Boolean through Wait For on its "complete"
 * event.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  checkAndRequestNotificationPermission() throws Exception{
ResumableSub_CheckAndRequestNotificationPermission rsub = new ResumableSub_CheckAndRequestNotificationPermission(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
// Returns True when notifications need no request or are already enabled; otherwise asks for POST_NOTIFICATIONS.
public static class ResumableSub_CheckAndRequestNotificationPermission extends BA.ResumableSub {
public ResumableSub_CheckAndRequestNotificationPermission(br.com.as2.cartaoflores.pageabertura parent) {
this.parent = parent;
}
br.com.as2.cartaoflores.pageabertura parent;
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
int _targetsdkversion = 0;
anywheresoftware.b4j.object.JavaObject _notificationsmanager = null;
boolean _notificationsenabled = false;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
                return;
            case 0:
this.state = 1;
_p = new anywheresoftware.b4a.phone.Phone();
if (true) break;

case 1:
this.state = 6;
// Devices below API level 33 have no POST_NOTIFICATIONS permission, so the routine returns True
// without asking.
if (_p.getSdkVersion()<33) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 6;
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);return;};
if (true) break;

case 6:
this.state = 7;
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
// Reads targetSdkVersion from the app's ApplicationInfo through reflection on the context.
_targetsdkversion = (int) (BA.ObjectToNumber(_ctxt.RunMethodJO("getApplicationInfo",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).GetField("targetSdkVersion")));
if (true) break;

case 7:
this.state = 12;
// An app targeting below 33 also returns True; for example, a device on API 34 running an app that
// targets 31 ends in state 9.
if (_targetsdkversion<33) { 
this.state = 9;
;}if (true) break;

case 9:
this.state = 12;
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);return;};
 if (true) break;

case 12:
this.state = 13;
_notificationsmanager = new anywheresoftware.b4j.object.JavaObject();
_notificationsmanager = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _ctxt.RunMethod("getSystemService",new Object[]{(Object)("notification")}));
// Asks the system NotificationManager whether notifications are already enabled; if they are,
// state 15 returns True and no prompt is shown.
_notificationsenabled = BA.ObjectToBoolean(_notificationsmanager.RunMethod("areNotificationsEnabled",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
if (true) break;

case 13:
this.state = 18;
if (_notificationsenabled) { 
this.state = 15;
;}if (true) break;

case 15:
this.state = 18;
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);return;};
 if (true) break;

case 18:
this.state = -1;
// A fresh RuntimePermissions replaces the field; _b4xpage_appear later checks through this same
// field.
parent._permissions = new anywheresoftware.b4a.objects.RuntimePermissions();
parent._permissions.CheckAndRequest(ba,"android.permission.POST_NOTIFICATIONS");
// Suspends until the B4XPage_PermissionResult event is raised; result[0] is the permission name
// and result[1] whether it was granted.
anywheresoftware.b4a.keywords.Common.WaitFor("b4xpage_permissionresult", ba, this, null);
this.state = 19;
return;
case 19:
this.state = -1;
_permission = (String) result[0];
_result = (Boolean) result[1];
;
anywheresoftware.b4a.keywords.Common.LogImpl("616908306",_permission+": "+BA.ObjectToString(_result),0);
if (true) {
// The user's answer becomes the sub's result, which the button routine reads from its own Wait
// For.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_result);return;};
if (true) break;

            }
        }
    }
}
public void _complete(boolean _complete1) throws Exception{
}
/**
 * Creates empty wrappers for the views and helpers; the layout loads in _b4xpage_created later
 * bind the real views to these fields.
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_asslidingonboarding1 = new br.com.as2.cartaoflores.asslidingonboarding();
_permissions = new anywheresoftware.b4a.objects.RuntimePermissions();
_ivpage1 = new br.com.as2.cartaoflores.b4ximageview();
_lbinfo11 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbinfo13 = new anywheresoftware.b4a.objects.LabelWrapper();
_ivpage3 = new br.com.as2.cartaoflores.b4ximageview();
_lbinfo33 = new anywheresoftware.b4a.objects.LabelWrapper();
_btn3 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlpage1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlpage2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlpage3 = new anywheresoftware.b4a.objects.PanelWrapper();
_ivpage2 = new br.com.as2.cartaoflores.b4ximageview();
_lbinfo22 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Must be called once after construction, before any other method; it returns this instance.
 */
public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
}
