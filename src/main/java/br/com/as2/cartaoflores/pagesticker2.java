/*
 * Builds and displays one sticker pack on a B4XPages page, and lets the user share a greeting card
 * made from a chosen sticker. When the page appears with the main page's _splashflag set,
 * B4XPage_Appear empties the shared folder, then copies and unzips the pack's archive there, and
 * PreencherStickers fills the grid, registers each sticker with StickerCommander and reveals the
 * add-pack button. Tapping a grid item loads that sticker into the card, and AbreCompartilhamento
 * opens the share panel; each share button first saves a JPEG snapshot of the card to the shared
 * folder, then sends it by intent. The add-pack button goes through PremiadoCompleto, or straight
 * to EnviarStickers, which starts the sticker-pack intent through startActivityForResult and
 * closes the page on its result. The steps share fields such as the pack id, the chosen sticker
 * number and _limpar_tela, and many run as ResumableSub state machines that return at Sleep or
 * WaitFor and are resumed later at the saved state.
 */
package br.com.as2.cartaoflores;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.flm.archiverplus.ArchiverPlusZip;

import ferdari.stickerComm.StickerCommander;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Page class run by B4XPages: the framework calls _initialize, then B4XPage_Created through
 * callSub, and raises the other B4XPage_* and view events by sub name, which the BA resolves
 * through htSubs.
 */
public class pagesticker2 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Table from sub name to Method. It is static, so it is filled by reflection once and then
     * shared by the BA of every instance of this page.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Creates this instance's BA only on the first call and then always runs class_globals. That
     * replaces every view and helper field with a fresh object, so a second call would reset all
     * the page state built since.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cartaoflores.pagesticker2");
            // The first instance to initialize loads the table from this class's methods; later
            // instances reuse the loaded table.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode class_globals is invoked reflectively; otherwise it is raised as an event.
        // Both paths end in _class_globals.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", pagesticker2.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public Common __c = null;
    public B4XViewWrapper _pg = null;
    public B4XViewWrapper.XUI _xui = null;
    /**
     * Holds the IOnActivityResult proxy created in _startactivityforresult; its callbacks arrive
     * as "ion_event". Keeping it in a field keeps the proxy referenced while the started activity
     * runs.
     */
    public Object _ion = null;
    /**
     * Sticker grid. PreencherStickers initializes it on _pcontent, and B4XPage_Disappear clears it
     * only when _limpar_tela is set.
     */
    public grid _gd = null;
    public PanelWrapper _pcontent = null;
    public PanelWrapper _pnlab = null;
    public clsactionbar _ab = null;
    public ButtonWrapper _btnwhatsstk = null;
    public ImageViewWrapper _ivtray = null;
    /**
     * Registers the pack and its stickers with the app's sticker content provider, using _pki as
     * pack id and _pkn as pack name.
     */
    public StickerCommander _sticker_commander = null;
    /**
     * _pkn and _pki are set together in B4XPage_Appear: _pkn is the product name and _pki is the
     * pack number as text, so starter._tipostk 3 gives "3".
     */
    public String _pkn = "";
    public String _pki = "";
    public String _url_app = "";
    public String _nome_app = "";
    public String _nome_pacote = "";
    public ProgressBarWrapper _pb1 = null;
    public LabelWrapper _lbanuncio = null;
    public LabelWrapper _lbinfo2 = null;
    public LabelWrapper _lbtipo2 = null;
    public LabelWrapper _lbpremium = null;
    public LabelWrapper _lbclique = null;
    public PanelWrapper _pcompartilha = null;
    public PanelWrapper _pcartao = null;
    public LabelWrapper _lbcartao = null;
    public ImageViewWrapper _ivcartao = null;
    public PanelWrapper _pnlocultar = null;
    public PanelWrapper _pbanner = null;
    /**
     * Supplies the banner height used to size _pbanner in B4XPage_Created.
     */
    public starter._adsize _adsize = null;
    /**
     * Interstitial ad. It is created in B4XPage_Created unless ads are disabled, loaded in
     * PremiadoCompleto, and shown by _showinterstitial only once it is ready.
     */
    public AdViewWrapper.InterstitialAdWrapper _intad = null;
    /**
     * Reused bitmap. B4XPage_Appear loads the 32 dip tray image into it. PreencherStickers then
     * replaces it with a new wrapper and reloads it for each sticker before handing it to the
     * grid.
     */
    public CanvasWrapper.BitmapWrapper _ptray = null;
    /**
     * First comma-separated field of the pack's entry in starter._pacotes, shown in _lbinfo2.
     */
    public String _tam_pct = "";
    /**
     * 1-based number of the sticker last tapped in the grid. It gives the card image file name and
     * the "fig" value of every share analytics event.
     */
    public String _id_stk = "";
    public ButtonWrapper _btnwhats = null;
    public ButtonWrapper _btninsta = null;
    public ButtonWrapper _btnface = null;
    public ButtonWrapper _btntiktok = null;
    public ButtonWrapper _btnshare2 = null;
    public ButtonWrapper _btntelegram = null;
    public PanelWrapper _pinfo = null;
    public PanelWrapper _pnlbotoes2 = null;
    public PanelWrapper _pnlbtnwhats = null;
    public PanelWrapper _pnlbacksticker = null;
    /**
     * Decrypts and unzips the pack archive. Its result code is polled in B4XPage_Appear, and its
     * result event is Arc_ZipResult.
     */
    public ArchiverPlusZip _zipper = null;
    public LabelWrapper _lbsite = null;
    /**
     * Messages dialog. It is initialized with _dialogview, which wraps _pcompartilha, and it shows
     * _bw's list of message lines.
     */
    public b4xdialog _dialog = null;
    public B4XViewWrapper _dialogview = null;
    public b4xlisttemplate _bw = null;
    /**
     * The card itself: it takes the gradient background, and its snapshot is what _savecardimage
     * writes as the shared JPEG.
     */
    public PanelWrapper _pcartaostory = null;
    /**
     * Number of the last palette used, 0 before the share panel first opens and then always 1 to
     * 6.
     */
    public int _num_cor = 0;
    /**
     * Message lines read by _carregafrases; btnTexto_Click passes them to the dialog as its
     * options.
     */
    public List _lst_frases = null;
    /**
     * Day of month captured when the messages were loaded, shown in the messages dialog title.
     */
    public int _dia_mes = 0;
    public LabelWrapper _lbinfotexto = null;
    public Accessibility _ace = null;
    /**
     * True only between a granted close request and the next appear. B4XPage_Disappear clears the
     * labels and grid only while it is true, so leaving for another page keeps the loaded pack on
     * screen.
     */
    public boolean _limpar_tela = false;
    public ButtonWrapper _btnfechar2 = null;
    public dateutils _dateutils = null;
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
     * Starts the share-panel sequence as a resumable sub. The call returns at the first Sleep, and
     * the buttons keep appearing after that.
     */
    public void _abrecompartilhamento() throws Exception {
        ResumableSub_AbreCompartilhamento rsub = new ResumableSub_AbreCompartilhamento(this);
        rsub.resume(ba, null);
    }

    /**
     * State machine for AbreCompartilhamento. Each case sets the next state before acting, and
     * after Sleep it returns so that BA calls resume again at that state when the delay ends.
     */
    public static class ResumableSub_AbreCompartilhamento extends BA.ResumableSub {
        public ResumableSub_AbreCompartilhamento(pagesticker2 parent) {
            this.parent = parent;
        }

        pagesticker2 parent;
        GradientDrawable _gd4 = null;
        int _tempo = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        // six gradient palettes, used in turn
                        parent._num_cor++;
                        break;

                    // Wraps the palette number, so the open after palette 6 uses palette 1 again:
                    // 6 becomes 7 here and is reset to 1 in state 3.
                    case 1:
                        this.state = 6;
                        if (parent._num_cor > 6) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        parent._num_cor = 1;
                        break;

                    // Gives the card a fresh top-right to bottom-left gradient and hides every
                    // share button so each can fade in again. The dimmed panel is moved to the
                    // left edge and faded in, and then the card is laid out for the current text.
                    case 6:
                        this.state = 7;
                        _gd4 = new GradientDrawable();
                        _gd4.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TR_BL"),
                                parent._gradientcolors(parent._num_cor));
                        parent._pcartaostory.setBackground(_gd4.getObject());
                        parent._btnwhats.setVisible(false);
                        parent._btninsta.setVisible(false);
                        parent._btntelegram.setVisible(false);
                        parent._btnface.setVisible(false);
                        parent._btntiktok.setVisible(false);
                        parent._btnshare2.setVisible(false);
                        parent._pcompartilha.setColor(Colors.ARGB(180, 60, 60, 60));
                        parent._pcompartilha.setLeft(0);
                        parent._pcompartilha.SetVisibleAnimated(200, true);
                        parent._ajustacartao();
                        // Default pause in milliseconds between the button reveals below.
                        _tempo = 200;
                        break;

                    // With starter._fl_v set, the reveal runs faster at 50 ms per step and the
                    // site label on the card is hidden.
                    case 7:
                        this.state = 10;
                        if (starter._fl_v) {
                            this.state = 9;
                        }
                        break;

                    case 9:
                        this.state = 10;
                        _tempo = 50;
                        parent._lbsite.setVisible(false);
                        break;

                    // Each following state waits _tempo ms, then fades in one button with a longer
                    // fade, from 120 ms up to 720 ms, so the six buttons appear in turn. With the
                    // default 200 ms, the last one starts about 1200 ms after this first pause
                    // begins.
                    case 10:
                        this.state = -1;
                        Common.Sleep(ba, this, _tempo);
                        this.state = 11;
                        return;

                    case 11:
                        this.state = -1;
                        parent._btnwhats.SetVisibleAnimated(120, true);
                        Common.Sleep(ba, this, _tempo);
                        this.state = 12;
                        return;

                    case 12:
                        this.state = -1;
                        parent._btninsta.SetVisibleAnimated(240, true);
                        Common.Sleep(ba, this, _tempo);
                        this.state = 13;
                        return;

                    case 13:
                        this.state = -1;
                        parent._btntelegram.SetVisibleAnimated(360, true);
                        Common.Sleep(ba, this, _tempo);
                        this.state = 14;
                        return;

                    case 14:
                        this.state = -1;
                        parent._btnface.SetVisibleAnimated(480, true);
                        Common.Sleep(ba, this, _tempo);
                        this.state = 15;
                        return;

                    case 15:
                        this.state = -1;
                        parent._btntiktok.SetVisibleAnimated(600, true);
                        Common.Sleep(ba, this, _tempo);
                        this.state = 16;
                        return;

                    // The last button is shown without a trailing sleep, and the sub ends at state
                    // -1.
                    case 16:
                        this.state = -1;
                        parent._btnshare2.SetVisibleAnimated(720, true);
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Paints the action bar with a flat color drawable; _create_actionbar calls it once the bar is
     * built.
     */
    public String _actionbar_cor() throws Exception {
        ColorDrawable _drawable = new ColorDrawable();
        _drawable.Initialize(Colors.RGB(245, 180, 180), 0);
        _ab._setbackground(_drawable.getObject());
        return "";
    }

    /**
     * Lays out the card image. A non-empty starter._msg_texto is copied to the label first. The
     * image then spans from 1%y down to 1%y above the card bottom when there is no text, or to 1%y
     * above the label. Finally it is made square from its height and centered: card width 600 and
     * image height 400 give width 400 and left 300 - 200 = 100.
     */
    public String _ajustacartao() throws Exception {
        if (starter._msg_texto.length() > 0) {
            _lbcartao.setText(BA.ObjectToCharSequence(starter._msg_texto));
        }
        // The label's own text decides the layout, so text already on the label counts even when
        // starter._msg_texto is empty.
        if (_lbcartao.getText().length() == 0) {
            // The hide-text control panel is shown only while there is text to hide.
            _pnlocultar.setVisible(false);
            scalexy._setverticalbounds(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _ivcartao.getObject()),
                    Common.PerYToCurrent(1.0F, ba), _pcartao.getHeight() - Common.PerYToCurrent(1.0F, ba));
        } else {
            _pnlocultar.setVisible(true);
            scalexy._setverticalbounds(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _ivcartao.getObject()),
                    Common.PerYToCurrent(1.0F, ba), _lbcartao.getTop() - Common.PerYToCurrent(1.0F, ba));
        }
        _ivcartao.setWidth(_ivcartao.getHeight());
        _ivcartao.setLeft((int) ((_pcartao.getWidth() / 2.0) - (_ivcartao.getWidth() / 2.0)));
        return "";
    }

    /**
     * Result event of _zipper.UnZip, raised under the "Arc" prefix. switchObjectToInt maps result
     * values 0, 2 and 3 to cases 0, 1 and 2, so result 2 is reported as an error and result 3 as a
     * cancel, and both close the page. Any other value is only logged.
     */
    public String _arc_zipresult(int _result, String _errormsg) throws Exception {
        Common.LogImpl("617694721", "Archiver_ZipResult: " + BA.NumberToString(_result), 0);
        switch (BA.switchObjectToInt(_result, 0, 2, 3)) {
            case 0:
                Common.LogImpl("617694724", "OK", Colors.RGB(0, 140, 0));
                break;
            case 1:
                Common.LogImpl("617694728", "ERROR / ErrorMsg=" + _errormsg, Colors.Red);
                b4xpages._closepage(ba, this);
                break;
            case 2:
                Common.LogImpl("617694732", "CANCELLED", Colors.Magenta);
                b4xpages._closepage(ba, this);
                break;
            default:
                Common.LogImpl("617694736", "???", Colors.Cyan);
                break;
        }
        return "";
    }

    /**
     * Runs the appear logic as a resumable sub. It handles the shared ad banner first, then
     * reloads the pack only when the main page's _splashflag is set.
     */
    public void _b4xpage_appear() throws Exception {
        ResumableSub_B4XPage_Appear rsub = new ResumableSub_B4XPage_Appear(this);
        rsub.resume(ba, null);
    }

    /**
     * The fields keep the locals alive across sleeps; step43 and limit43 hold the step and upper
     * bound of the loop that empties the shared folder.
     */
    public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
        public ResumableSub_B4XPage_Appear(pagesticker2 parent) {
            this.parent = parent;
        }

        pagesticker2 parent;
        int _tot = 0;
        int _totfig = 0;
        int _idx = 0;
        String _tamanho = "";
        String[] _numbers = null;
        ColorDrawable _cd1 = null;
        ColorDrawable _cd2 = null;
        List _lstdir = null;
        int _i = 0;
        String _zipname = "";
        int step43;
        int limit43;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        break;

                    // With ads enabled, the main page's banner is moved into _pbanner, requested
                    // if it is not loaded, and resumed. With ads disabled this whole block is
                    // skipped and nothing is attached.
                    case 1:
                        this.state = 26;
                        if (!funcoes._isadsdisabled(ba, starter._adsstate)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        break;

                    case 4:
                        this.state = 25;
                        if (b4xpages._mainpage(ba)._adview.IsInitialized()) {
                            this.state = 6;
                        }
                        break;

                    case 6:
                        this.state = 7;
                        break;

                    // The banner is added only while it has no parent, 3 dip from the top of
                    // _pbanner and at full screen width. B4XPage_Disappear detaches it, so it is
                    // attached again on each appear.
                    case 7:
                        this.state = 12;
                        if (b4xpages._mainpage(ba)._adview.getParent() == null) {
                            this.state = 9;
                        }
                        break;

                    case 9:
                        this.state = 12;
                        parent._pbanner.AddView((View) b4xpages._mainpage(ba)._adview.getObject(), 0,
                                Common.DipToCurrent(3), Common.PerXToCurrent(100.0F, ba),
                                b4xpages._mainpage(ba)._adheight);
                        break;

                    case 12:
                        this.state = 13;
                        break;

                    // Developer devices also log the main page's ad-load flag.
                    case 13:
                        this.state = 18;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 15;
                        }
                        break;

                    case 15:
                        this.state = 18;
                        Common.LogImpl("617498117",
                                "(DEV) ad_load: " + BA.ObjectToString(b4xpages._mainpage(ba)._ad_load), Colors.Magenta);
                        break;

                    case 18:
                        this.state = 19;
                        break;

                    case 19:
                        this.state = 24;
                        // A banner ad is requested whenever the main page has none loaded
                        // (_ad_load); the view is resumed either way.
                        if (!b4xpages._mainpage(ba)._ad_load) {
                            this.state = 21;
                        }
                        break;

                    case 21:
                        this.state = 24;
                        b4xpages._mainpage(ba)._loadad();
                        break;

                    case 24:
                        this.state = 25;
                        b4xpages._mainpage(ba)._adview.Resume();
                        break;

                    case 25:
                        this.state = 26;
                        break;

                    // Everything from here to state 59 runs only when the main page has set
                    // _splashflag; otherwise only _limpar_tela is reset.
                    case 26:
                        this.state = 55;
                        if (b4xpages._mainpage(ba)._splashflag) {
                            this.state = 28;
                        }
                        break;

                    // The old grid views and the add-pack button are removed before the pack is
                    // rebuilt.
                    case 28:
                        this.state = 29;
                        parent._pcontent.RemoveAllViews();
                        parent._btnwhatsstk.setVisible(false);
                        break;

                    case 29:
                        // A pack number of 0 is treated as pack 1, and a long toast tells the user
                        // the pack did not load properly.
                        this.state = 32;
                        if (starter._tipostk == 0) {
                            this.state = 31;
                        }
                        break;

                    case 31:
                        this.state = 32;
                        starter._tipostk = 1;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("O pacote n\u00e3o foi carregado corretamente!\nRetorne para a tela anterior e abra-o novamente.\nD\u00favidas? Contate nosso suporte."), true);
                        break;

                    case 32:
                        this.state = 33;
                        _tot = 0;
                        _totfig = 0;
                        break;

                    // Developer devices log the pack number that is about to be loaded.
                    case 33:
                        this.state = 38;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 35;
                        }
                        break;

                    case 35:
                        this.state = 38;
                        Common.LogImpl("617498140", "Starter.tipostk: " + BA.NumberToString(starter._tipostk), Colors.Cyan);
                        break;

                    // The pack entry has the form "size,count". An entry "X,30" gives _tam_pct
                    // "X", _tot 30 and _totfig 29, the last 0-based sticker index. The count is
                    // parsed as a double and truncated by the int cast, and the entry needs at
                    // least two fields.
                    case 38:
                        this.state = 39;
                        _idx = 0;
                        // tipostk is 1-based, while starter._pacotes and starter._productnames are
                        // indexed from 0.
                        _idx = starter._tipostk - 1;
                        _tamanho = "";
                        _numbers = new String[0];
                        Arrays.fill(_numbers, "");
                        _tamanho = BA.ObjectToString(starter._pacotes.Get(_idx));
                        _numbers = Regex.Split(",", _tamanho);
                        parent._nome_pacote = BA.ObjectToString(starter._productnames.Get(_idx));
                        parent._tam_pct = _numbers[0];
                        _tot = (int) Double.parseDouble(_numbers[1]);
                        // The tray comes from the asset path "<n>/tray_<n>.png" and is scaled to
                        // 32 dip, for example "3/tray_3.png" for pack 3.
                        parent._ptray = Common.LoadBitmapResize(File.getDirAssets(),
                                BA.NumberToString(starter._tipostk) + "/tray_" + BA.NumberToString(starter._tipostk) + ".png",
                                Common.DipToCurrent(32), Common.DipToCurrent(32), true);
                        _totfig = _tot - 1;
                        parent._pki = BA.NumberToString(starter._tipostk);
                        parent._pkn = parent._nome_pacote;
                        parent._lbtipo2.setText(BA.ObjectToCharSequence(parent._nome_pacote));
                        parent._lbinfo2.setText(BA.ObjectToCharSequence(parent._tam_pct));
                        // The progress bar gets its filled color and its background color, then
                        // fades in over one second.
                        _cd1 = new ColorDrawable();
                        _cd1.Initialize(Colors.RGB(34, 139, 34), 0);
                        _cd2 = new ColorDrawable();
                        _cd2.Initialize(Colors.RGB(211, 211, 211), 0);
                        funcoes._setprogresscolors(ba, parent._pb1, _cd1.getObject(), _cd2.getObject());
                        parent._pb1.SetVisibleAnimated(1000, true);
                        break;

                    // If the shared folder exists, each file in it is deleted before the new
                    // archive is copied in, so stickers from a pack opened earlier do not remain
                    // next to the new ones.
                    case 39:
                        this.state = 50;
                        if (File.Exists(starter._fileprovider1._sharedfolder, "")) {
                            this.state = 41;
                        }
                        break;

                    case 41:
                        this.state = 42;
                        _lstdir = new List();
                        _lstdir = File.ListFiles(starter._fileprovider1._sharedfolder);
                        break;

                    case 42:
                        this.state = 49;
                        if (_lstdir.getSize() > 0) {
                            this.state = 44;
                        }
                        break;

                    case 44:
                        this.state = 45;
                        break;

                    // Loop over indexes 0 to size-1, split into state 56 for the test, state 47
                    // for the delete and state 57 for the increment.
                    case 45:
                        this.state = 48;
                        step43 = 1;
                        limit43 = _lstdir.getSize() - 1;
                        _i = 0;
                        this.state = 56;
                        break;

                    case 47:
                        this.state = 57;
                        File.Delete(starter._fileprovider1._sharedfolder, BA.ObjectToString(_lstdir.Get(_i)));
                        break;

                    case 48:
                        this.state = 49;
                        break;

                    case 49:
                        this.state = 50;
                        break;

                    // The progress dialog stays up until state 59 hides it after the unzip
                    // finishes.
                    case 50:
                        this.state = 51;
                        Common.ProgressDialogShow(ba, BA.ObjectToCharSequence("Carregando pacote..."));
                        // The pack's zip "<n>/<n>.zip" is copied from the assets into the shared
                        // folder. It is then unzipped in place with the key from starter._filekey.
                        // UnZip runs asynchronously and reports through Arc_ZipResult.
                        File.Copy(File.getDirAssets(),
                                BA.NumberToString(starter._tipostk) + "/" + BA.NumberToString(starter._tipostk) + ".zip",
                                starter._fileprovider1._sharedfolder, BA.NumberToString(starter._tipostk) + ".zip");
                        Common.LogImpl("617498188",
                                BA.ObjectToString(File.Exists(starter._fileprovider1._sharedfolder, BA.NumberToString(starter._tipostk) + ".zip")),
                                Colors.Cyan);
                        // The key is set on the zipper before UnZip is started, so it applies to
                        // this archive.
                        parent._zipper.DecryptZipWithString(starter._filekey);
                        _zipname = BA.NumberToString(starter._tipostk) + ".zip";
                        parent._zipper.UnZip(ba, File.Combine(starter._fileprovider1._sharedfolder, _zipname),
                                starter._fileprovider1._sharedfolder, "Arc");
                        break;

                    case 51:
                        // waits while the unzip is still running
                        this.state = 54;
                        if (parent._zipper.getZipResultCode() == 1) {
                            this.state = 53;
                        }
                        break;

                    // Sleep(0) yields to the message loop so the unzip can progress and
                    // Arc_ZipResult can run; state 58 then returns to the check in state 51.
                    case 53:
                        this.state = 51;
                        Common.Sleep(ba, this, 0);
                        this.state = 58;
                        return;

                    // Once the code is no longer 1, a further 100 ms pause comes before the dialog
                    // is hidden.
                    case 54:
                        this.state = 55;
                        Common.Sleep(ba, this, 100);
                        this.state = 59;
                        return;

                    // Reached by every path. A new appear cancels any clearing that an earlier
                    // close request had scheduled.
                    case 55:
                        this.state = -1;
                        parent._limpar_tela = false;
                        break;

                    case 56:
                        this.state = 48;
                        if ((step43 > 0 && _i <= limit43) || (step43 < 0 && _i >= limit43)) {
                            this.state = 47;
                        }
                        break;

                    case 57:
                        this.state = 56;
                        _i += step43;
                        break;

                    case 58:
                        this.state = 51;
                        break;

                    case 59:
                        this.state = 55;
                        Common.ProgressDialogHide();
                        // A failed unzip (Arc_ZipResult) has closed the page: the pack is not built.
                        if (parent._zipper.getZipResultCode() == 0) {
                            // _totfig is passed rather than the count, because PreencherStickers
                            // loops from 0 through it inclusive, which still adds all _tot
                            // stickers.
                            parent._preencherstickers(starter._tipostk, _totfig);
                            parent._carregafrases();
                        }
                        // Clearing the flag makes later appears, without a new flag from the main
                        // page, skip the reload and keep the current pack.
                        b4xpages._mainpage(ba)._splashflag = false;
                        break;

                    default:
                        break;
                }
            }
        }
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Returns a wrapper around the resumable sub. Its result tells B4XPages whether to close:
     * false keeps the page open and true lets it close.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        public ResumableSub_B4XPage_CloseRequest(pagesticker2 parent) {
            this.parent = parent;
        }

        pagesticker2 parent;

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

                    // With the share panel open, a close request only hides the panel and keeps
                    // the page.
                    case 1:
                        this.state = 4;
                        if (parent._pcompartilha.getVisible()) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        parent._pcompartilha.SetVisibleAnimated(200, false);
                        Common.ReturnFromResumableSub(this, false);
                        return;

                    // Next, a visible messages dialog is cancelled. If _close reports success the
                    // page stays open; otherwise control falls through to allowing the close.
                    case 4:
                        this.state = 17;
                        if (parent._dialog.IsInitialized()) {
                            this.state = 6;
                        }
                        break;

                    case 6:
                        this.state = 7;
                        break;

                    case 7:
                        this.state = 16;
                        if (parent._dialog._getvisible()) {
                            this.state = 9;
                        }
                        break;

                    case 9:
                        this.state = 10;
                        break;

                    case 10:
                        this.state = 15;
                        if (parent._dialog._close(Common.DialogResponse.CANCEL)) {
                            this.state = 12;
                        }
                        break;

                    case 12:
                        this.state = 15;
                        Common.ReturnFromResumableSub(this, false);
                        return;

                    case 15:
                        this.state = 16;
                        break;

                    case 16:
                        this.state = 17;
                        break;

                    // The close is allowed, and the page is marked so that B4XPage_Disappear
                    // clears its contents.
                    case 17:
                        this.state = -1;
                        parent._limpar_tela = true;
                        Common.ReturnFromResumableSub(this, true);
                        return;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Loads the layout, which fills the view fields, so every later line depends on LoadLayout
     * running first. The method attaches the messages dialog to the share panel, builds the action
     * bar, scales three panels, sets the hint text and creates the interstitial unless ads are
     * disabled. It then lays out the panels upwards from the bottom banner: _pbanner must be
     * placed before the panels whose bounds are read from it.
     */
    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        _pg = _root1;
        _root1.LoadLayout("laysticker2", ba);
        // The dialog gets the share panel as its parent view, so the message list opens over the
        // card.
        _dialogview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pcompartilha.getObject());
        _dialog._initialize(ba, _dialogview);
        _bw._initialize(ba);
        _configurelistdialog();
        _ab._initialize(ba, _pnlab, true, true, _pnlab.getHeight(), false, this);
        _create_actionbar();
        // The three panels' views are scaled up only when funcoes._getscalefactor returns more than 1.
        if (funcoes._getscalefactor(ba) > 1.0F) {
            funcoes._scalepanel(ba, _pnlab);
            funcoes._scalepanel(ba, _pinfo);
            funcoes._scalepanel(ba, _pnlbtnwhats);
        }
        // Hint text with two bold yellow parts. Each Bold and each Color is closed by its own Pop,
        // and PopAll closes what remains.
        CSBuilder _cs = new CSBuilder();
        _cs.Initialize().Bold().Color(Colors.Yellow).Append(BA.ObjectToCharSequence("Clique na imagem")).Pop().Pop()
                .Append(BA.ObjectToCharSequence(" para compartilhar diretamente "))
                .Append(BA.ObjectToCharSequence("\n")).Bold()
                .Color(Colors.Yellow).Append(BA.ObjectToCharSequence("ou adicione")).Pop().Pop()
                .Append(BA.ObjectToCharSequence(" o pacote ao WhatsApp como figurinhas")).PopAll();
        _lbclique.setText(BA.ObjectToCharSequence(_cs.getObject()));
        _pcompartilha.setVisible(false);
        Common.LogImpl("617629216", "cnt " + BA.ObjectToString(funcoes._checkinternet(ba)), 0);
        _adsize = funcoes._get_adsize(ba);
        // _adheight also reserves room below the share panel; it is set to 0 along with the banner
        // when starter._fl_v is set.
        int _adheight = _adsize.Height;
        _pbanner.setHeight(Common.DipToCurrent(3) + _adheight);
        if (starter._fl_v) {
            _pbanner.setHeight(0);
            _pbanner.setVisible(false);
            _adheight = 0;
        }
        // Failures while creating the interstitial are logged and not rethrown, so the page still
        // opens. _showinterstitial and PremiadoCompleto check IsInitialized before using the ad.
        if (!funcoes._isadsdisabled(ba, starter._adsstate)) {
            try {
                // Developer devices get a different ad unit id from other devices; both register
                // the ad's events under the "mwadi2" prefix.
                if (funcoes._check_device_developer(ba)) {
                    _intad.Initialize(ba, "mwadi2", "ca-app-pub-3940256099942544/1033173712");
                } else {
                    _intad.Initialize(ba, "mwadi2", "ca-app-pub-0000000000000000/0000000000");
                }
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("617629239", BA.ObjectToString(Common.LastException(ba)), 0);
            }
        }
        // The banner sits at the screen bottom. _pnlbacksticker fills the space from the top down
        // to it, and _pnlbtnwhats is pinned to that panel's bottom.
        _pbanner.setTop(Common.PerYToCurrent(100.0F, ba) - _pbanner.getHeight());
        scalexy._setverticalbounds(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pnlbacksticker.getObject()),
                0, _pbanner.getTop());
        scalexy._setbottom(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pnlbtnwhats.getObject()),
                _pnlbacksticker.getHeight());
        // The sticker grid panel fills the gap between the bottom of _pinfo and the top of
        // _pnlbtnwhats.
        scalexy._setverticalbounds(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pcontent.getObject()),
                scalexy._getbottom(ba,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pinfo.getObject())),
                _pnlbtnwhats.getTop());
        // The share panel covers the screen except the banner height plus 1 dip. _pnlbotoes2
        // inside it is 1%y shorter, and the card spans from 1%y to 1%y above _pnlbotoes2's height.
        scalexy._setverticalbounds(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pcompartilha.getObject()),
                0, Common.PerYToCurrent(100.0F, ba) - (_adheight + Common.DipToCurrent(1)));
        _pnlbotoes2.setHeight(_pcompartilha.getHeight() - Common.PerYToCurrent(1.0F, ba));
        scalexy._setverticalbounds(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pcartaostory.getObject()),
                Common.PerYToCurrent(1.0F, ba), _pnlbotoes2.getHeight() - Common.PerYToCurrent(1.0F, ba));
        // The card frame is centered within the card and then raised by 2%y, and the site label is
        // pinned 2%y above the card's bottom.
        scalexy._centerview(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pcartao.getObject()),
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pcartaostory.getObject()),
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pcartaostory.getObject()));
        _pcartao.setTop(_pcartao.getTop() - Common.PerYToCurrent(2.0F, ba));
        scalexy._setbottom(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbsite.getObject()),
                _pcartaostory.getHeight() - Common.PerYToCurrent(2.0F, ba));
        // Text shadows keep the labels readable on any of the six gradient backgrounds.
        funcoes._setshadow(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbinfotexto.getObject()),
                1.0F, 1.0F, 1.0F, Colors.Black);
        funcoes._setshadow(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbcartao.getObject()),
                1.0F, 1.0F, 1.0F, Colors.Black);
        funcoes._setshadow(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btnfechar2.getObject()),
                1.0F, 1.0F, 1.0F, Colors.White);
        // Content descriptions give the icon-only share buttons spoken names for screen readers.
        Accessibility.SetContentDescription(_btnwhats.getObject(), BA.ObjectToCharSequence("WhatsApp"));
        Accessibility.SetContentDescription(_btninsta.getObject(), BA.ObjectToCharSequence("Instagram"));
        Accessibility.SetContentDescription(_btntelegram.getObject(), BA.ObjectToCharSequence("Telegram"));
        Accessibility.SetContentDescription(_btnface.getObject(), BA.ObjectToCharSequence("Facebook"));
        Accessibility.SetContentDescription(_btntiktok.getObject(), BA.ObjectToCharSequence("Tiktok"));
        Accessibility.SetContentDescription(_btnshare2.getObject(), BA.ObjectToCharSequence("Compartilhar"));
        return "";
    }

    /**
     * With ads enabled, the shared banner is paused and detached, so it has no parent when an
     * appear adds it again. The labels, the add-pack button and the grid are cleared only when the
     * page is closing, as marked by _limpar_tela.
     */
    public String _b4xpage_disappear() throws Exception {
        if (!funcoes._isadsdisabled(ba, starter._adsstate) && b4xpages._mainpage(ba)._adview.IsInitialized()) {
            b4xpages._mainpage(ba)._adview.Pause();
            b4xpages._mainpage(ba)._adview.RemoveView();
        }
        if (_limpar_tela) {
            _lbtipo2.setText(BA.ObjectToCharSequence(""));
            _lbinfo2.setText(BA.ObjectToCharSequence(""));
            _btnwhatsstk.setVisible(false);
            // The grid is cleared only if PreencherStickers has already initialized it.
            if (_gd.IsInitialized()) {
                _gd._clear();
            }
        }
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    /**
     * Like the other share handlers, this first overwrites cartaomensagem.jpg in the shared folder
     * with a snapshot of the card and then sends that file.
     */
    public String _btnface_click() throws Exception {
        _savecardimage(starter._fileprovider1._sharedfolder, "cartaomensagem.jpg");
        _sharefacebook();
        return "";
    }

    /**
     * Hides the share panel if it is visible, the same as tapping the dimmed panel itself.
     */
    public String _btnfechar2_click() throws Exception {
        if (_pcompartilha.getVisible()) {
            _pcompartilha.SetVisibleAnimated(200, false);
        }
        return "";
    }

    /**
     * The card is saved before the storage permission check; without the permission the handler
     * returns and no share is started.
     */
    public String _btninsta_click() throws Exception {
        _savecardimage(starter._fileprovider1._sharedfolder, "cartaomensagem.jpg");
        if (!funcoes._checkstoragepermission(ba)) {
            return "";
        }
        _shareinstagram();
        return "";
    }

    /**
     * Toggles the message text on the card and resizes the image to match, using the same
     * square-and-center step as _ajustacartao. Unlike _ajustacartao, it keys on the label's
     * visibility, not on its text.
     */
    public String _btnocultar_click() throws Exception {
        if (_lbcartao.getVisible()) {
            _lbcartao.setVisible(false);
            scalexy._setverticalbounds(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _ivcartao.getObject()),
                    Common.PerYToCurrent(1.0F, ba), _pcartao.getHeight() - Common.PerYToCurrent(1.0F, ba));
        } else {
            _lbcartao.setVisible(true);
            scalexy._setverticalbounds(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _ivcartao.getObject()),
                    Common.PerYToCurrent(1.0F, ba), _lbcartao.getTop() - Common.PerYToCurrent(1.0F, ba));
        }
        _ivcartao.setWidth(_ivcartao.getHeight());
        _ivcartao.setLeft((int) ((_pcartao.getWidth() / 2.0) - (_ivcartao.getWidth() / 2.0)));
        return "";
    }

    public String _btnshare2_click() throws Exception {
        _savecardimage(starter._fileprovider1._sharedfolder, "cartaomensagem.jpg");
        _sharegeneric();
        return "";
    }

    public String _btntelegram_click() throws Exception {
        _savecardimage(starter._fileprovider1._sharedfolder, "cartaomensagem.jpg");
        _sharetelegram();
        return "";
    }

    /**
     * Shows the messages dialog. Its title uses the day stored in _dia_mes and the current month,
     * so day 7 in month 3 gives "Mensagens - dia 7/3".
     */
    public void _btntexto_click() throws Exception {
        ResumableSub_btnTexto_Click rsub = new ResumableSub_btnTexto_Click(this);
        rsub.resume(ba, null);
    }

    public static class ResumableSub_btnTexto_Click extends BA.ResumableSub {
        public ResumableSub_btnTexto_Click(pagesticker2 parent) {
            this.parent = parent;
        }

        pagesticker2 parent;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        break;

                    case 1:
                        this.state = 6;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        Common.LogImpl("619922945", "(DEV) btnTexto_Click", 0);
                        break;

                    // WaitFor "complete" resumes at state 11 with the dialog's response code in
                    // result[0].
                    case 6:
                        this.state = 7;
                        parent._dialog._title = "Mensagens - dia " + BA.NumberToString(parent._dia_mes)
                                + "/" + BA.NumberToString(DateTime.GetMonth(DateTime.getNow()));
                        parent._bw._options = parent._lst_frases;
                        Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(parent._bw, "", "", "CANCELAR"));
                        this.state = 11;
                        return;

                    case 11:
                        this.state = 7;
                        _result = (Integer) result[0];
                        break;

                    // Any response other than POSITIVE leaves the card text unchanged.
                    case 7:
                        this.state = 10;
                        if (_result == Common.DialogResponse.POSITIVE) {
                            this.state = 9;
                        }
                        break;

                    // The chosen line is stored in starter._msg_texto, so _ajustacartao shows it
                    // again the next time the share panel opens.
                    case 9:
                        this.state = 10;
                        starter._msg_texto = parent._bw._selecteditem;
                        parent._lbcartao.setText(BA.ObjectToCharSequence(starter._msg_texto));
                        Common.LogImpl("619922952", parent._lbcartao.getText(), Colors.Cyan);
                        parent._ajustacartao();
                        break;

                    case 10:
                        this.state = -1;
                        break;

                    default:
                        break;
                }
            }
        }
    }

    public String _btntiktok_click() throws Exception {
        _savecardimage(starter._fileprovider1._sharedfolder, "cartaomensagem.jpg");
        _sharetiktok();
        return "";
    }

    public String _btnwhats_click() throws Exception {
        _savecardimage(starter._fileprovider1._sharedfolder, "cartaomensagem.jpg");
        _sharewhatsapp();
        return "";
    }

    /**
     * Add-pack button. With starter._fl_v set, it goes straight to EnviarStickers and the sub ends
     * there. Otherwise, without internet, a message box is shown; after it is closed,
     * non-developer devices stop, while developer devices and connected devices continue to
     * PremiadoCompleto.
     */
    public void _btnwhatsstk_click() throws Exception {
        ResumableSub_btnWhatsStk_Click rsub = new ResumableSub_btnWhatsStk_Click(this);
        rsub.resume(ba, null);
    }

    public static class ResumableSub_btnWhatsStk_Click extends BA.ResumableSub {
        public ResumableSub_btnWhatsStk_Click(pagesticker2 parent) {
            this.parent = parent;
        }

        pagesticker2 parent;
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
                        break;

                    case 1:
                        this.state = 4;
                        if (starter._fl_v) {
                            this.state = 3;
                        }
                        break;

                    // Returning with no pending Sleep or WaitFor ends the sub, so nothing after
                    // this runs.
                    case 3:
                        this.state = 4;
                        parent._enviarstickers();
                        return;

                    case 4:
                        this.state = 5;
                        _cs = new CSBuilder();
                        break;

                    case 5:
                        this.state = 12;
                        if (!funcoes._checkinternet(ba)) {
                            this.state = 7;
                        }
                        break;

                    case 7:
                        this.state = 8;
                        _cs.Initialize().Append(BA.ObjectToCharSequence("Sem conex\u00e3o com a internet!"))
                                .Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("Ative para continuar...")).PopAll();
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Sem conex\u00e3o"),
                                "OK", "", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                                ba, true);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 13;
                        return;

                    // result[0] is the message box response; the code below does not read it.
                    case 13:
                        this.state = 8;
                        _result = (Integer) result[0];
                        break;

                    case 8:
                        this.state = 11;
                        if (Common.Not(funcoes._check_device_developer(ba))) {
                            this.state = 10;
                        }
                        break;

                    // Ends the sub with no pending wait, so PremiadoCompleto is not reached.
                    case 10:
                        this.state = 11;
                        return;

                    case 11:
                        this.state = 12;
                        break;

                    case 12:
                        this.state = -1;
                        parent._premiadocompleto();
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Reads every line of the asset msgflores.txt as ISO-8859-1, passes the list through
     * funcoes._processlines and stores the result in _lst_frases. _dia_mes is set from today's
     * date. dia_fim is the day times 20 and is logged with that value less 20, so day 7 logs 140
     * and 120.
     */
    public String _carregafrases() throws Exception {
        _dia_mes = DateTime.GetDayOfMonth(DateTime.getNow());
        int _dia_fim = _dia_mes * 20;
        Common.LogImpl("619857413", "dia_fim: " + BA.NumberToString(_dia_fim), 0);
        Common.LogImpl("619857415", "dia_ini: " + BA.NumberToString(_dia_fim - 20), 0);
        // The list is re-initialized and emptied first, so each call replaces the messages instead
        // of appending to them.
        _lst_frases.Initialize();
        _lst_frases.Clear();
        File.TextReaderWrapper _ler = new File.TextReaderWrapper();
        _ler.Initialize2(File.OpenInput(File.getDirAssets(), "msgflores.txt").getObject(), "ISO-8859-1");
        _lst_frases.AddAll(funcoes._processlines(ba, _ler.ReadList()));
        return "";
    }

    /**
     * Gives every field a new empty wrapper or a default value. Views become real only after
     * LoadLayout in B4XPage_Created, so nothing here may touch view sizes or contents.
     */
    public String _class_globals() throws Exception {
        _pg = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _ion = new Object();
        _gd = new grid();
        _pcontent = new PanelWrapper();
        _pnlab = new PanelWrapper();
        _ab = new clsactionbar();
        _btnwhatsstk = new ButtonWrapper();
        _ivtray = new ImageViewWrapper();
        _sticker_commander = new StickerCommander();
        _pkn = "";
        _pki = "";
        _url_app = "https://play.google.com/store/apps/details?id=com.example.figurinhas";
        _nome_app = "Figurinhas com Flores";
        _nome_pacote = "";
        _pb1 = new ProgressBarWrapper();
        _lbanuncio = new LabelWrapper();
        _lbinfo2 = new LabelWrapper();
        _lbtipo2 = new LabelWrapper();
        _lbpremium = new LabelWrapper();
        _lbclique = new LabelWrapper();
        _pcompartilha = new PanelWrapper();
        _pcartao = new PanelWrapper();
        _lbcartao = new LabelWrapper();
        _ivcartao = new ImageViewWrapper();
        _pnlocultar = new PanelWrapper();
        _pbanner = new PanelWrapper();
        _adsize = new starter._adsize();
        _intad = new AdViewWrapper.InterstitialAdWrapper();
        _ptray = new CanvasWrapper.BitmapWrapper();
        _tam_pct = "";
        _id_stk = "";
        _btnwhats = new ButtonWrapper();
        _btninsta = new ButtonWrapper();
        _btnface = new ButtonWrapper();
        _btntiktok = new ButtonWrapper();
        _btnshare2 = new ButtonWrapper();
        _btntelegram = new ButtonWrapper();
        _pinfo = new PanelWrapper();
        _pnlbotoes2 = new PanelWrapper();
        _pnlbtnwhats = new PanelWrapper();
        _pnlbacksticker = new PanelWrapper();
        _zipper = new ArchiverPlusZip();
        _lbsite = new LabelWrapper();
        _dialog = new b4xdialog();
        _dialogview = new B4XViewWrapper();
        _bw = new b4xlisttemplate();
        _pcartaostory = new PanelWrapper();
        _num_cor = 0;
        _lst_frases = new List();
        _dia_mes = 0;
        _lbinfotexto = new LabelWrapper();
        _ace = new Accessibility();
        _limpar_tela = false;
        _btnfechar2 = new ButtonWrapper();
        return "";
    }

    /**
     * Returns the colors for palette _num. Palettes 1, 3 and 6 have three stops, palettes 2, 4 and
     * 5 have two, and palette 6 is palette 1 reversed. A number outside 1 to 6 yields an empty
     * array; AbreCompartilhamento avoids this by wrapping _num_cor.
     */
    public int[] _gradientcolors(int _num) throws Exception {
        int[] _colors = new int[0];
        switch (_num) {
            case 1:
                _colors = new int[] {Colors.RGB(80, 100, 240), Colors.RGB(200, 80, 192), Colors.RGB(255, 204, 112)};
                break;
            case 2:
                _colors = new int[] {Colors.RGB(135, 135, 255), Colors.RGB(255, 115, 245)};
                break;
            case 3:
                _colors = new int[] {Colors.RGB(250, 139, 255), Colors.RGB(43, 210, 255), Colors.RGB(80, 255, 160)};
                break;
            case 4:
                _colors = new int[] {Colors.RGB(142, 197, 252), Colors.RGB(224, 195, 252)};
                break;
            case 5:
                _colors = new int[] {Colors.RGB(0, 250, 255), Colors.RGB(250, 70, 255)};
                break;
            case 6:
                _colors = new int[] {Colors.RGB(255, 204, 112), Colors.RGB(200, 80, 192), Colors.RGB(80, 100, 240)};
                break;
            default:
                break;
        }
        return _colors;
    }

    /**
     * Styles the dialog: buttons, button text and border all take the title bar color, and corners
     * are square. The list is sized to 90%x by 75%y both through _resize and directly on its view.
     */
    public String _configurelistdialog() throws Exception {
        _dialog._titlebarcolor = -35579;
        _dialog._buttonscolor = Colors.White;
        _dialog._buttonstextcolor = _dialog._titlebarcolor;
        _dialog._bordercolor = _dialog._titlebarcolor;
        _dialog._bordercornersradius = 0;
        _bw._customlistview1._defaulttextcolor = B4XViewWrapper.XUI.Color_RGB(50, 50, 50);
        _bw._customlistview1._defaulttextbackgroundcolor = Colors.White;
        _bw._resize(Common.PerXToCurrent(90.0F, ba), Common.PerYToCurrent(75.0F, ba));
        _bw._customlistview1._asview().setWidth(Common.PerXToCurrent(90.0F, ba));
        _bw._customlistview1._asview().setHeight(Common.PerYToCurrent(75.0F, ba));
        return "";
    }

    /**
     * Adds one back action whose click is raised as Home_Click and handled by _home_click. The
     * title label starts at a left offset equal to the home view's height.
     */
    public String _create_actionbar() throws Exception {
        _ab._addaction(Common.LoadBitmap(File.getDirAssets(), "ic_arrow_left_black_24dp.png").getObject(),
                "", (byte) 5, (short) 1, "Home_Click", "", 0);
        _ab._titlelabel.setLeft(_ab._gethomeview().getHeight());
        _ab._titlelabel.setText(BA.ObjectToCharSequence("Detalhes das Figurinhas"));
        _ab._titlelabel.setTextColor(Colors.RGB(127, 0, 0));
        _ab._titlelabel.setTextSize(17.0F);
        _actionbar_cor();
        return "";
    }

    /**
     * Asks the sticker app to add the pack, identified by the pack number, this app's sticker
     * provider authority and the pack name, then waits for the activity result.
     */
    public void _enviarstickers() throws Exception {
        ResumableSub_EnviarStickers rsub = new ResumableSub_EnviarStickers(this);
        rsub.resume(ba, null);
    }

    public static class ResumableSub_EnviarStickers extends BA.ResumableSub {
        public ResumableSub_EnviarStickers(pagesticker2 parent) {
            this.parent = parent;
        }

        pagesticker2 parent;
        IntentWrapper _in = null;
        String _pct = "";
        String _methodname = "";
        Object[] _args = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        _in = new IntentWrapper();
                        _in.Initialize("com.whatsapp.intent.action.ENABLE_STICKER_PACK", "");
                        _pct = BA.NumberToString(starter._tipostk);
                        _in.PutExtra("sticker_pack_id", _pct);
                        _in.PutExtra("sticker_pack_authority", B4AApplication.getPackageName() + ".stickercontentprovider");
                        _in.PutExtra("sticker_pack_name", parent._nome_pacote);
                        // So WhatsApp can read the pack's content URIs.
                        _in.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The intent is started through _startactivityforresult, whose proxy
                        // raises "ion_event". WaitFor resumes at state 5 with the method name and
                        // the argument array.
                        parent._startactivityforresult(_in);
                        Common.WaitFor("ion_event", ba, this, null);
                        this.state = 5;
                        return;

                    // _args[0] is the boxed result code of the finished activity, and _args[1] is
                    // its returned Intent.
                    case 5:
                        this.state = 1;
                        _methodname = (String) result[0];
                        _args = (Object[]) result[1];
                        break;

                    case 1:
                        this.state = 4;
                        // a result code other than canceled shows the interstitial
                        if (!_args[0].equals(Activity.RESULT_CANCELED)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        parent._showinterstitial();
                        break;

                    // The page closes whether or not the pack was added.
                    case 4:
                        this.state = -1;
                        b4xpages._closepage(ba, parent);
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Shows the interstitial only when starter._fl_v is off and the ad has been created and has
     * finished loading; otherwise nothing happens.
     */
    public String _showinterstitial() throws Exception {
        if (!starter._fl_v && _intad.IsInitialized() && _intad.getReady()) {
            _intad.Show(ba);
        }
        return "";
    }

    /**
     * Calls getBA on this page by reflection to get the BA that _startactivityforresult starts the
     * intent through.
     */
    public Object _getbaobject() throws Exception {
        JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
        return _jo.RunMethod("getBA", (Object[]) Common.Null);
    }

    public Object _getstickeruri(String _filename) throws Exception {
        JavaObject _uri = new JavaObject().InitializeStatic("android.net.Uri");
        return _uri.RunMethod("parse",
                new Object[] {"file://" + File.Combine(starter._fileprovider1._sharedfolder, _filename)});
    }

    /**
     * Handles a tap on a grid sticker. With ads enabled and no internet it shows a message and, on
     * non-developer devices, stops. Otherwise it loads the tapped sticker into the card and opens
     * the share panel.
     */
    public void _grid_itemclick(Object _item, Object _index) throws Exception {
        ResumableSub_grid_ItemClick rsub = new ResumableSub_grid_ItemClick(this, _item, _index);
        rsub.resume(ba, null);
    }

    public static class ResumableSub_grid_ItemClick extends BA.ResumableSub {
        public ResumableSub_grid_ItemClick(pagesticker2 parent, Object _item, Object _index) {
            this.parent = parent;
            this._item = _item;
            this._index = _index;
        }

        pagesticker2 parent;
        Object _item;
        Object _index;
        CSBuilder _cs = null;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop and try/catch turn an exception into a jump to catchState when one is
            // set; with catchState 0 the exception is rethrown to the caller.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;

                            case 0:
                                this.state = 1;
                                _cs = new CSBuilder();
                                break;

                            case 1:
                                this.state = 12;
                                if (!funcoes._isadsdisabled(ba, starter._adsstate)) {
                                    this.state = 3;
                                }
                                break;

                            case 3:
                                this.state = 4;
                                break;

                            case 4:
                                this.state = 11;
                                if (!funcoes._checkinternet(ba)) {
                                    this.state = 6;
                                }
                                break;

                            case 6:
                                this.state = 7;
                                _cs.Initialize().Append(BA.ObjectToCharSequence("Sem conex\u00e3o com a internet!"))
                                        .Append(BA.ObjectToCharSequence("\n"))
                                        .Append(BA.ObjectToCharSequence("Ative para compartilhar diretamente...")).PopAll();
                                Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Sem conex\u00e3o"),
                                        "OK", "", "",
                                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                                        ba, true);
                                Common.WaitFor("msgbox_result", ba, this, null);
                                this.state = 19;
                                return;

                            case 19:
                                this.state = 7;
                                _result = (Integer) result[0];
                                break;

                            case 7:
                                this.state = 10;
                                if (Common.Not(funcoes._check_device_developer(ba))) {
                                    this.state = 9;
                                }
                                break;

                            case 9:
                                this.state = 10;
                                return;

                            case 10:
                                this.state = 11;
                                break;

                            case 11:
                                this.state = 12;
                                break;

                            // _index is 0-based: index 4 gives _id_stk "5", so the card loads
                            // "5.webp".
                            case 12:
                                this.state = 13;
                                parent._id_stk = BA.NumberToString(BA.ObjectToNumber(_index) + 1.0);
                                break;

                            case 13:
                                this.state = 18;
                                this.catchState = 17;
                                this.state = 15;
                                break;

                            // The sticker is sampled down to about 300 by 300 dip. Any failure
                            // while loading it jumps to state 17.
                            case 15:
                                this.state = 18;
                                this.catchState = 17;
                                parent._ivcartao.setBitmap(Common.LoadBitmapSample(starter._fileprovider1._sharedfolder,
                                        parent._id_stk + ".webp", Common.DipToCurrent(300), Common.DipToCurrent(300)).getObject());
                                break;

                            // On failure the error is logged and a long toast is shown, but state
                            // 18 still opens the share panel, with whatever image the card held
                            // before.
                            case 17:
                                this.state = 18;
                                this.catchState = 0;
                                Common.LogImpl("618481177", BA.ObjectToString(Common.LastException(ba)), 0);
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao carregar imagem!" + "\n"
                                        + "Retorne para a tela principal e abra novamente o pacote." + "\n"
                                        + "D\u00favidas? Contate nosso suporte."), true);
                                break;

                            case 18:
                                this.state = -1;
                                this.catchState = 0;
                                parent._abrecompartilhamento();
                                break;

                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Back action of the action bar: closes this page.
     */
    public String _home_click(clsactionbar _fromcb, ConcreteViewWrapper _homeview) throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    public Object _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return this;
    }

    /**
     * Receives the activity-result arguments; _args[1] is the returned Intent and may be null. Its
     * extras are logged, and a "validation_error" extra is logged on its own line.
     */
    public Object _ion_event(String _methodname, Object[] _args) throws Exception {
        if (_args[1] != null) {
            IntentWrapper _data = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent) _args[1]);
            Common.LogImpl("618022404", "ExtrasToString: " + _data.ExtrasToString(), 0);
            if (_data.HasExtra("validation_error")) {
                Common.LogImpl("618022408", "Validation-Error: "
                        + Common.SmartStringFormatter("", BA.ObjectToString(_data.GetExtra("validation_error"))), 0);
            }
        }
        return Common.Null;
    }

    /**
     * Tapping the dimmed share panel hides it with a 200 ms fade.
     */
    public String _pcompartilha_click() throws Exception {
        if (_pcompartilha.getVisible()) {
            _pcompartilha.SetVisibleAnimated(200, false);
        }
        return "";
    }

    public String _pcompartilha_touch(int _action, float _x, float _y) throws Exception {
        return "";
    }

    /**
     * Targets the first SEND image/jpg activity whose component starts with the package prefix, or
     * otherwise the fixed default component, and attaches the card JPEG through the file provider
     * Uri. A start failure shows a long toast, and the analytics event with the sticker number is
     * sent in every case.
     */
    public String _sharefacebook() throws Exception {
        PackageManagerWrapper _pm = new PackageManagerWrapper();
        IntentWrapper _in = new IntentWrapper();
        _in.Initialize("android.intent.action.SEND", "");
        _in.SetType("image/jpg");
        // Each entry is a component name in "package/class" form, the same form SetComponent
        // receives below.
        BA.IterableList _il = _pm.QueryIntentActivities(_in.getObject());
        int _size = _il.getSize();
        String _cn = "com.facebook.katana/com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias";
        for (int _i = 0; _i < _size; _i++) {
            String _ac = BA.ObjectToString(_il.Get(_i));
            if (_ac.startsWith("com.facebook.katana/")) {
                Common.LogImpl("618939918", "cn: " + _ac, 0);
                _cn = _ac;
                break;
            }
        }
        _in.PutExtra("android.intent.extra.TEXT", "");
        _in.SetComponent(_cn);
        _in.PutExtra("android.intent.extra.STREAM", starter._fileprovider1._getfileuri("cartaomensagem.jpg"));
        try {
            Common.StartActivity(ba, _in.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel compartilhar diretamente via Facebook!\nTente o bot\u00e3o Compartilhar."), true);
        }
        starter._firebaseanalytics.SendEvent("StkPostFacebook", Common.createMap(new Object[] {"fig", _id_stk}));
        return "";
    }

    /**
     * Targets the app by package only and lets it choose its own activity; if it cannot be
     * started, a short toast is shown.
     */
    public String _shareinstagram() throws Exception {
        IntentWrapper _in = new IntentWrapper();
        _in.Initialize("android.intent.action.SEND", "");
        _in.SetType("image/*");
        _in.PutExtra("android.intent.extra.STREAM", starter._fileprovider1._getfileuri("cartaomensagem.jpg"));
        _in.SetPackage("com.instagram.android");
        try {
            Common.StartActivity(ba, _in.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Instagram n\u00e3o dispon\u00edvel!"), false);
        }
        starter._firebaseanalytics.SendEvent("StkPostInstagram", Common.createMap(new Object[] {"fig", _id_stk}));
        return "";
    }

    /**
     * Offers the card JPEG to any app that accepts SEND image/jpg, with no target package set.
     */
    public String _sharegeneric() throws Exception {
        IntentWrapper _in = new IntentWrapper();
        _in.Initialize("android.intent.action.SEND", "");
        _in.SetType("image/jpg");
        _in.SetComponent("");
        _in.PutExtra("android.intent.extra.STREAM", starter._fileprovider1._getfileuri("cartaomensagem.jpg"));
        try {
            Common.StartActivity(ba, _in.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Op\u00e7\u00e3o n\u00e3o dispon\u00edvel!"), false);
        }
        starter._firebaseanalytics.SendEvent("StkPostShare", Common.createMap(new Object[] {"fig", _id_stk}));
        return "";
    }

    /**
     * Same flow as _shareinstagram, with a different target package and analytics event name.
     */
    public String _sharetelegram() throws Exception {
        IntentWrapper _in = new IntentWrapper();
        _in.Initialize("android.intent.action.SEND", "");
        _in.SetType("image/*");
        _in.PutExtra("android.intent.extra.STREAM", starter._fileprovider1._getfileuri("cartaomensagem.jpg"));
        _in.SetPackage("org.telegram.messenger");
        try {
            Common.StartActivity(ba, _in.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Telegram n\u00e3o dispon\u00edvel!"), false);
        }
        starter._firebaseanalytics.SendEvent("StkPostTelegram", Common.createMap(new Object[] {"fig", _id_stk}));
        return "";
    }

    /**
     * Same flow as _shareinstagram, with a different target package and analytics event name.
     */
    public String _sharetiktok() throws Exception {
        IntentWrapper _in = new IntentWrapper();
        _in.Initialize("android.intent.action.SEND", "");
        _in.SetType("image/*");
        _in.PutExtra("android.intent.extra.STREAM", starter._fileprovider1._getfileuri("cartaomensagem.jpg"));
        _in.SetPackage("com.zhiliaoapp.musically");
        try {
            Common.StartActivity(ba, _in.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("TikTok n\u00e3o dispon\u00edvel!"), false);
        }
        starter._firebaseanalytics.SendEvent("StkPostTiktok", Common.createMap(new Object[] {"fig", _id_stk}));
        return "";
    }

    /**
     * Unlike the other share methods, an error while attaching the file Uri is caught and
     * reported, and the activity query and start still run. The component is the first matching
     * activity found, and the analytics event is sent even when starting fails.
     */
    public String _sharewhatsapp() throws Exception {
        PackageManagerWrapper _pm = new PackageManagerWrapper();
        IntentWrapper _in = new IntentWrapper();
        _in.Initialize("android.intent.action.SEND", "");
        _in.SetType("image/jpg");
        try {
            _in.PutExtra("android.intent.extra.STREAM", starter._fileprovider1._getfileuri("cartaomensagem.jpg"));
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("618743308", BA.ObjectToString(Common.LastException(ba)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao criar cart\u00e3o para compartilhamento!"), false);
        }
        BA.IterableList _il = _pm.QueryIntentActivities(_in.getObject());
        int _size = _il.getSize();
        String _cn = "";
        for (int _i = 0; _i < _size; _i++) {
            String _ac = BA.ObjectToString(_il.Get(_i));
            if (_ac.startsWith("com.whatsapp")) {
                _cn = _ac;
                break;
            }
        }
        _in.SetComponent(_cn);
        try {
            Common.StartActivity(ba, _in.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Whatsapp n\u00e3o dispon\u00edvel!"), false);
        }
        starter._firebaseanalytics.SendEvent("StkPostWhatsApp", Common.createMap(new Object[] {"fig", _id_stk}));
        return "";
    }

    /**
     * Builds the pack: copies the tray image, recreates the pack in StickerCommander, sets up the
     * grid, copies files 1 to 4 from assets, then adds stickers 1 to _totfig+1 to both grid and
     * pack while moving the progress bar, and finally shows the add-pack button.
     */
    public void _preencherstickers(int _pct, int _totfig) throws Exception {
        ResumableSub_PreencherStickers rsub = new ResumableSub_PreencherStickers(this, _pct, _totfig);
        rsub.resume(ba, null);
    }

    public static class ResumableSub_PreencherStickers extends BA.ResumableSub {
        public ResumableSub_PreencherStickers(pagesticker2 parent, int _pct, int _totfig) {
            this.parent = parent;
            this._pct = _pct;
            this._totfig = _totfig;
        }

        pagesticker2 parent;
        int _pct;
        int _totfig;
        String _nome_fig = "";
        String _nome_tray = "";
        boolean _success = false;
        B4XViewWrapper.B4XBitmapWrapper _img = null;
        int _totf = 0;
        int _i = 0;
        int _id_arq = 0;
        int _id_arq2 = 0;
        int step19;
        int limit19;
        int step24;
        int limit24;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        break;

                    case 1:
                        this.state = 6;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        Common.LogImpl("617956865",
                                "PreencherStickers: " + BA.NumberToString(_pct) + " - " + BA.NumberToString(_totfig), 0);
                        break;

                    // CopyAsync resumes at state 24 with the copy's success flag in _success. The
                    // tray is then loaded from the shared copy, scaled to _ivtray's current size.
                    case 6:
                        this.state = 7;
                        parent._ptray = new CanvasWrapper.BitmapWrapper();
                        _nome_fig = "";
                        _nome_tray = "tray_" + BA.NumberToString(_pct) + ".png";
                        Common.WaitFor("complete", ba, this, File.CopyAsync(ba, File.getDirAssets(),
                                BA.NumberToString(_pct) + "/" + _nome_tray, starter._fileprovider1._sharedfolder, _nome_tray));
                        this.state = 24;
                        return;

                    case 24:
                        this.state = 7;
                        _success = (Boolean) result[0];
                        _img = new B4XViewWrapper.B4XBitmapWrapper();
                        _img = B4XViewWrapper.XUI.LoadBitmapResize(starter._fileprovider1._sharedfolder, _nome_tray,
                                parent._ivtray.getWidth(), parent._ivtray.getHeight(), true);
                        parent._ivtray.setBitmap(_img.getObject());
                        break;

                    // A pack with the same id that already exists is deleted first, so CreatePack
                    // always starts from an empty pack.
                    case 7:
                        this.state = 12;
                        if (parent._sticker_commander.StickerPackExists(ba, parent._pki)) {
                            this.state = 9;
                        } else {
                            this.state = 11;
                        }
                        break;

                    case 9:
                        this.state = 12;
                        Common.LogImpl("617956875", "Pack already exists.", 0);
                        parent._sticker_commander.DeletePack(ba, parent._pki);
                        Common.LogImpl("617956877", "Pack DELETED.", 0);
                        break;

                    case 11:
                        this.state = 12;
                        Common.LogImpl("617956879", "Pack NOT exist.", 0);
                        break;

                    // CreatePack gets the pack name, app name, tray Uri, id _pki and _url_app
                    // along with fixed arguments. The grid is set up on _pcontent with this page
                    // as its event target, so taps arrive as grid_ItemClick.
                    case 12:
                        this.state = 13;
                        _totf = _totfig;
                        parent._sticker_commander.CreatePack(ba, parent._pkn, parent._nome_app,
                                (Uri) parent._getstickeruri(_nome_tray), parent._pki, false, "1", parent._url_app, false);
                        parent._gd._initialize(ba, parent, parent._pcontent, 3, Common.DipToCurrent(10), 14,
                                Colors.RGB(90, 90, 90), Colors.White, Common.DipToCurrent(2), true);
                        break;

                    // The first loop copies 1.webp to 4.webp from the pack's asset folder into the
                    // shared folder, for example "3/2.webp" for pack 3, overwriting any unzipped
                    // files with those names.
                    case 13:
                        this.state = 16;
                        step19 = 1;
                        limit19 = 3;
                        _i = 0;
                        this.state = 25;
                        break;

                    case 25:
                        this.state = 16;
                        if ((step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19)) {
                            this.state = 15;
                        }
                        break;

                    case 15:
                        this.state = 26;
                        _id_arq = _i + 1;
                        _nome_fig = BA.NumberToString(_id_arq) + ".webp";
                        File.Copy(File.getDirAssets(), BA.NumberToString(_pct) + "/" + _nome_fig,
                                starter._fileprovider1._sharedfolder, _nome_fig);
                        break;

                    case 26:
                        this.state = 25;
                        _i += step19;
                        break;

                    // The second loop runs _i from 0 through _totf inclusive, which is _totf+1
                    // stickers: with _totfig 29 it adds files 1.webp to 30.webp.
                    case 16:
                        this.state = 23;
                        step24 = 1;
                        limit24 = _totf;
                        _i = 0;
                        this.state = 27;
                        break;

                    case 27:
                        this.state = 23;
                        if ((step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24)) {
                            this.state = 18;
                        }
                        break;

                    // Each sticker file is loaded into the shared _ptray bitmap before it is used.
                    case 18:
                        this.state = 19;
                        _id_arq2 = _i + 1;
                        _nome_fig = BA.NumberToString(_id_arq2) + ".webp";
                        parent._ptray.Initialize(starter._fileprovider1._sharedfolder, _nome_fig);
                        break;

                    // Only a bitmap that is initialized is added to the grid and the pack.
                    case 19:
                        this.state = 22;
                        if (parent._ptray.IsInitialized()) {
                            this.state = 21;
                        }
                        break;

                    // The grid gets the bitmap at index _i, which grid_ItemClick maps back to file
                    // _i+1. Progress is _i/_totf: with _totf 29, _i 29 gives 100. The 20 ms sleep
                    // lets the UI redraw between items.
                    case 21:
                        this.state = 22;
                        parent._gd._setitem(_i, "", "", Colors.Black, parent._ptray);
                        parent._sticker_commander.AddStickerToPack(ba, (Uri) parent._getstickeruri(_nome_fig), parent._pki);
                        parent._pb1.setProgress((int) (_i / (double) _totf * 100.0));
                        Common.Sleep(ba, this, 20);
                        this.state = 29;
                        return;

                    case 29:
                        this.state = 22;
                        break;

                    case 22:
                        this.state = 28;
                        break;

                    case 28:
                        this.state = 27;
                        _i += step24;
                        break;

                    // The add-pack button is shown only after the loop has gone through every
                    // sticker.
                    case 23:
                        this.state = -1;
                        parent._btnwhatsstk.SetVisibleAnimated(800, true);
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Unless starter._fl_v is set, starts loading the interstitial so it may be ready when
     * EnviarStickers calls _showinterstitial. It then shows an install prompt, waits 100 ms and
     * calls EnviarStickers.
     */
    public void _premiadocompleto() throws Exception {
        ResumableSub_PremiadoCompleto rsub = new ResumableSub_PremiadoCompleto(this);
        rsub.resume(ba, null);
    }

    public static class ResumableSub_PremiadoCompleto extends BA.ResumableSub {
        public ResumableSub_PremiadoCompleto(pagesticker2 parent) {
            this.parent = parent;
        }

        pagesticker2 parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        break;

                    case 1:
                        this.state = 10;
                        if (!starter._fl_v) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        break;

                    case 4:
                        this.state = 9;
                        if (parent._intad.IsInitialized()) {
                            this.state = 6;
                        }
                        break;

                    case 6:
                        this.state = 9;
                        parent._intad.LoadAd(ba);
                        break;

                    case 9:
                        this.state = 10;
                        break;

                    case 10:
                        this.state = -1;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Instale o pacote!"), false);
                        Common.Sleep(ba, this, 100);
                        this.state = 11;
                        return;

                    case 11:
                        this.state = -1;
                        parent._enviarstickers();
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Snapshots the card into a bitmap and writes it as a quality-90 JPEG, replacing any existing
     * file. If the snapshot is not initialized it returns without writing. Write errors are logged
     * and toasted, not thrown, so the callers go on to share whatever file is already there.
     */
    public String _savecardimage(String _dir, String _filename) throws Exception {
        B4XViewWrapper _card = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pcartaostory.getObject());
        CanvasWrapper.BitmapWrapper _bi = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                (Bitmap) _card.Snapshot().getObject());
        if (!_bi.IsInitialized()) {
            return "";
        }
        try {
            File.OutputStreamWrapper _out = File.OpenOutput(_dir, _filename, false);
            _bi.WriteToStream(_out.getObject(), 90,
                    BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
            _out.Close();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("618677770", BA.ObjectToString(Common.LastException(ba)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar imagem do cart\u00e3o!"), false);
        }
        return "";
    }

    /**
     * Creates an IOnActivityResult proxy whose callbacks are raised as events with the prefix
     * "ion" and keeps it in _ion. It then starts the intent through the page's BA, and the result
     * arrives as ion_event.
     */
    public String _startactivityforresult(IntentWrapper _intent) throws Exception {
        JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getbaobject());
        _ion = _jo.CreateEvent(ba, "anywheresoftware.b4a.IOnActivityResult", "ion", Common.Null);
        _jo.RunMethod("startActivityForResult", new Object[] {_ion, _intent.getObject()});
        return "";
    }

    /**
     * Only B4XPAGE_CREATED is dispatched here directly. The sender is stored first so the sub can
     * read it, and any other name returns SubNotFound, which leaves BA to find the sub by name.
     */
    @Override
    public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
        BA.senderHolder.set(_sender);
        if (BA.fastSubCompare(_sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) _args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Empty targets for the "complete" and "msgbox_result" events that the resumable subs above
     * wait for with WaitFor.
     */
    public void _complete(int _result) throws Exception {}

    public void _msgbox_result(int _result) throws Exception {}
}
