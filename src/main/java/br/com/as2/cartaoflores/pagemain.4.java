package br.com.as2.cartaoflores;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import flm.b4a.animationplus.AnimationPlusWrapper;
import flm.b4a.animationplus.AnimationSet;

/**
 * Main page: builds the drawer, the ads, a three-page pager (opening, message list, image grid),
 * the promo panel and the entry animations. Only the B4XPAGE_CREATED event is routed through
 * callSub.
 */
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public B4XViewWrapper rootView = null;
    public int _nb_col = 0;
    public PanelWrapper _pnlab = null;
    public clsactionbar actionBar = null;
    public int messageCount = 0;
    public List messages = null;
    public int imageCount = 0;
    public AHPageContainer pageContainer = null;
    public AHViewPager _pager = null;
    public PanelWrapper adPanel = null;
    public AdViewWrapper adView = null;
    public AdViewWrapper.InterstitialAdWrapper interstitialAd = null;
    public b4xdrawer drawer = null;
    public PanelWrapper _pnlgrid = null;
    public int countF = 0;
    public PanelWrapper _pnllista = null;
    public PanelWrapper _pcontent0 = null;
    public LabelWrapper _lbmsg = null;
    public ImageViewWrapper _ivlogo = null;
    public AnimationPlusWrapper _anim = null;
    public AnimationPlusWrapper _anim2 = null;
    public AnimationPlusWrapper _anim3 = null;
    public AnimationSet _as1 = null;
    public AnimationSet _as2 = null;
    public List _afiles = null;
    public LabelWrapper _lbcriarcartao = null;
    public LabelWrapper _lbgaleria = null;
    public ImageViewWrapper _ivgaleria = null;
    public LabelWrapper _lbapp = null;
    public ImageViewWrapper _ivprop1 = null;
    public LabelWrapper _lbconfira = null;
    public String _img_app = "";
    public PanelWrapper _pnlprop = null;
    public ButtonWrapper _btnstickers = null;
    public b4xdialog _cd = null;

    /**
     * Order matters: each layout must be loaded before the fields it binds are used. For example,
     * _pnlab is read for its height right after "main" loads.
     */
    public String _setuppage() throws Exception {
        Common.LogImpl("63211266", "cnt " + BA.ObjectToString(funcoes._getconnectioninfo(this.ba)), 0);
        rootView.LoadLayout("main", this.ba);
        drawer._initialize(this.ba, this, "Drawer", rootView,
                Common.PerXToCurrent(80.0F, this.ba), _pnlab.getHeight());
        drawer._getleftpanel().LoadLayout("leftmenu", this.ba);
        _cd._initialize(this.ba, rootView);
        // Saved state is a file in the internal folder named after starter._deviceid. Without that
        // file the starter flags are reset instead.
        if (File.Exists(File.getDirInternal(), starter._deviceid)) {
            _loadsavedstate();
        } else {
            _resetstarterflags();
        }
        adPanel.Initialize(this.ba, "pAdmob140");
        // The whole ad setup, including loading and the native ad view, is skipped when this check
        // returns true.
        if (!funcoes._checkadsstate(this.ba, starter._purchurl)) {
            try {
                // Developer devices get the test ad units
                if (funcoes._check_device_developer(this.ba)) {
                    adView.Initialize2(this.ba, "Ad250", "ca-app-pub-3940256099942544/6300978111",
                            AdViewWrapper.SIZE_IAB_MRECT);
                    interstitialAd.Initialize(this.ba, "mwadi", "ca-app-pub-3940256099942544/1033173712");
                } else {
                    adView.Initialize2(this.ba, "Ad250", "ca-app-pub-0000000000000000/0000000000",
                            AdViewWrapper.SIZE_IAB_MRECT);
                    interstitialAd.Initialize(this.ba, "mwadi", "ca-app-pub-0000000000000000/1111111111");
                }
            } catch (Exception e) {
                // An ad initialization failure is only logged, so the page still finishes
                // building.
                this.ba.setLastException(e);
                Common.LogImpl("63211307", BA.ObjectToString(Common.LastException(this.ba)), 0);
            }
            adView.LoadAd();
            interstitialAd.LoadAd(this.ba);
            _shownativeadview();
        }
        Common.LogImpl("63211316", "connect: " + BA.ObjectToString(funcoes._getconnectioninfo(this.ba)), 0);
        Common.LogImpl("63211317", "Start check ownp", 0);
        _initlastrank();
        actionBar._initialize(this.ba, _pnlab, true, true, _pnlab.getHeight(), false, this);
        _create_actionbar();
        _criar_menu();
        // All three pages are sized to the full screen before their layouts load.
        PanelWrapper[] pages = new PanelWrapper[3];
        for (int i = 0; i < 3; i++) {
            pages[i] = new PanelWrapper();
        }
        pages[0].Initialize(this.ba, "");
        pages[0].setWidth(Common.PerXToCurrent(100.0F, this.ba));
        pages[0].setHeight(Common.PerYToCurrent(100.0F, this.ba));
        pages[1].Initialize(this.ba, "");
        pages[1].setWidth(Common.PerXToCurrent(100.0F, this.ba));
        pages[1].setHeight(Common.PerYToCurrent(100.0F, this.ba));
        pages[2].Initialize(this.ba, "");
        pages[2].setWidth(Common.PerXToCurrent(100.0F, this.ba));
        pages[2].setHeight(Common.PerYToCurrent(100.0F, this.ba));
        pageContainer.Initialize(this.ba);
        // These layouts bind _pcontent0, _pnllista and _pnlgrid, so they must load before the
        // background and scaling steps below.
        pages[0].LoadLayout("main0", this.ba);
        pageContainer.AddPageAt(pages[0].getObject(), "Abertura", 0);
        pages[1].LoadLayout("ListaMsg", this.ba);
        pageContainer.AddPageAt(pages[1].getObject(), "Tela1", 1);
        pages[2].LoadLayout("grid1", this.ba);
        pageContainer.AddPageAt(pages[2].getObject(), "Tela2", 2);
        _pager.setPagingEnabled(true);
        _pager.setPageContainer(pageContainer);
        pages[0].RemoveView();
        pages[1].RemoveView();
        pages[2].RemoveView();
        BitmapDrawable background = new BitmapDrawable();
        background.Initialize(Common.LoadBitmap(File.getDirAssets(), "fundo11.jpg").getObject());
        _pcontent0.setBackground(background.getObject());
        // Views are scaled only when the screen scale is above 1.0. At 1.0 or below, the layouts
        // stay as designed.
        if (funcoes._getscreenscale(this.ba) > 1.0F) {
            funcoes._scaleview(this.ba, _pnlab);
            funcoes._scaleview(this.ba, _pcontent0);
            funcoes._scaleview(this.ba, _pnllista);
            funcoes._scaleview(this.ba, _pnlgrid);
        }
        funcoes._fixtextview(this.ba, _lbmsg.getObject());
        _buildfooter();
        new List().Initialize();
        BitmapDrawable stickersBackground = new BitmapDrawable();
        String stickersImage = funcoes._getstickerimage(this.ba);
        stickersBackground.Initialize(Common.LoadBitmap(File.getDirAssets(), stickersImage).getObject());
        _btnstickers.setBackground(stickersBackground.getObject());
        _ivlogo.setBitmap(Common.LoadBitmap(File.getDirAssets(), "rod1.png").getObject());
        _loadimagelist();
        Common.LogImpl("63211415",
                "List of images created " + BA.NumberToString(_afiles.getSize()), 0);
        _initlistview();
        funcoes._setcornerradius(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lbgaleria.getObject()), 8.0F);
        funcoes._setcornerradius(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _ivgaleria.getObject()), 8.0F);
        // The list is initialized before loading, and messageCount is read only after
        // _loadmessages fills it.
        messages.Initialize();
        _initlist();
        _loadmessages();
        Common.LogImpl("63211426", "List of messages loaded", 0);
        messageCount = messages.getSize();
        // Random background image, remembered under "numimg"
        starter._numimg = countF = Common.Rnd(0, imageCount - 1);
        b4xpages._mainpage(this.ba)._storage._setvalue("numimg", starter._numimg);
        // The index becomes the file name, e.g. 4 gives "4.jpg".
        starter._dirpath = BA.NumberToString(countF) + ".jpg";
        _pickrandommessage();
        Common.LogImpl("63211441", "Random message loaded", 0);
        if (funcoes._istablet(this.ba)) {
            // Tablets get 30% larger text and height, rounded down. For example, size 20 becomes
            // 26 and height 50 becomes 65.
            _lbcriarcartao.setTextSize((float) Common.Floor(_lbcriarcartao.getTextSize() * 1.3));
            _lbcriarcartao.setHeight((int) Common.Floor(_lbcriarcartao.getHeight() * 1.3));
        }
        _adjustlayout();
        Common.LogImpl("63211450", "Adjust panels", 0);
        // When starter._fl_v is set, the promo views are hidden and only the logo is fitted.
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
                // Rnd(1, 8) gives 1 to 7, so the promo image is one of gpp1.png to gpp7.png.
                _setpromoapp(countF = Common.Rnd(1, 8));
                _img_app = "gpp" + BA.NumberToString(countF);
                _ivprop1.setBitmap(Common.LoadBitmap(File.getDirAssets(), _img_app + ".png")
                        .getObject());
                // A missing image or a promo setup error is only logged, and the promo panel then
                // stays as it was.
                _pnlprop.SetVisibleAnimated(1000, true);
            } catch (Exception e) {
                this.ba.setLastException(e);
                Common.LogImpl("63211469", BA.ObjectToString(Common.LastException(this.ba)), 0);
            }
        }
        // Logo slides in from the left
        int offScreen = rootView.getWidth() * -1;
        _anim.InitializeTranslate(this.ba, "Anim1", offScreen, 0.0F, 0.0F, 0.0F);
        _anim.SetInterpolator(6);
        _anim.setStartOffset(0L);
        _anim2.InitializeTranslate(this.ba, "Anim2", 0.0F, Common.DipToCurrent(50), 0.0F, 0.0F);
        _anim2.SetInterpolator(6);
        _anim2.setStartOffset(0L);
        _anim3.InitializeTranslate(this.ba, "Anim3", offScreen, 0.0F, 0.0F, 0.0F);
        _anim3.SetInterpolator(6);
        _anim3.setStartOffset(0L);
        _as1.Initialize(false);
        _as1.AddAnimation(_anim);
        _as1.setDuration(1400L);
        // Keeps the logo at its end position once the animation finishes.
        _as1.setPersistAfter(true);
        _as1.Start(_ivlogo.getObject());
        _as2.Initialize(false);
        _as2.AddAnimation(_anim3);
        _as2.setDuration(1300L);
        _as2.setPersistAfter(true);
        return "";
    }

    public String _texto_licenca() throws Exception {
        return "Estes termos devem ser lidos com aten\u00e7\u00e3o antes de efetuar a compra dentro do aplicativo para remo\u00e7\u00e3o de an\u00fancios.\nA confirma\u00e7\u00e3o da compra indica que o LICENCIADO est\u00e1 ciente destes termos, concordando com todos eles. Em caso de discord\u00e2ncia dos termos aqui apresentados, a compra interna para remo\u00e7\u00e3o de an\u00fanicos do aplicativo MENSAGENS E FRASES COM FLORES deve ser imediatamente interrompida.\nEstes termos se encontram publicados dentro do pr\u00f3prio aplicativo MENSAGENS E FRASES COM FLORES.\n\n1. A compra interna no aplicativo \u00e9 espec\u00edfica para remo\u00e7\u00e3o de an\u00fancios, pelo valor informado no ato da efetiva\u00e7\u00e3o da compra no Google Play.\n\n2. O aplicativo deve estar conectado \u00e0 internet e, se necess\u00e1rio, deve ser reiniciado ap\u00f3s a efetiva\u00e7\u00e3o da compra para confirmar as altera\u00e7\u00f5es.\n\n3. Ap\u00f3s a efetiva\u00e7\u00e3o da compra do produto para remo\u00e7\u00e3o de an\u00fancios, n\u00e3o ser\u00e3o exibidas propagandas em tela cheia e no rodap\u00e9 das telas do aplicativo.\n\n4. Op\u00e7\u00f5es adicionais podem ser oferecidas como B\u00d4NUS para usu\u00e1rios que efetivarem a compra interna para remo\u00e7\u00e3o de an\u00fancios. Estes B\u00d4NUS podem ser cancelados ou alterados sem pr\u00e9vio an\u00fancio.\n\n5. Nenhuma op\u00e7\u00e3o que esteja funcionando incorretamente na vers\u00e3o gratuita ser\u00e1 solucionada com a compra interna para remo\u00e7\u00e3o de an\u00fancios no aplicativo.\n\n6. A EMPRESA EXEMPLO adota todos os esfor\u00e7os e investe constantemente, para que o aplicativo funcione da melhor forma poss\u00edvel. A EMPRESA EXEMPLO, por\u00e9m, n\u00e3o garante que n\u00e3o h\u00e1 ou haver\u00e1 problemas na utiliza\u00e7\u00e3o do aplicativo. Neste caso, compete \u00fanica e exclusivamente ao Usu\u00e1rio manter c\u00f3pia de todas as informa\u00e7\u00f5es disponibilizadas no Aplicativo que assim desejarem. A EMPRESA EXEMPLO n\u00e3o ser\u00e1, em hip\u00f3tese alguma, respons\u00e1vel por quaisquer danos decorrentes da interrup\u00e7\u00e3o de acesso ao Aplicativo, e/ou \u00e0s informa\u00e7\u00f5es, independentemente do motivo que cause essa suspens\u00e3o, quer ocorra por culpa de terceiros ou n\u00e3o.\n\n7. Oferecemos um e-mail destinado \u00e0 solu\u00e7\u00e3o de d\u00favidas: contato@exemplo.example.\n\n8. Os demais termos da compra s\u00e3o regidos pelas regras da loja Google Play.";
    }

    public String _ulv_itemclick(long _itemposition, int _value, PanelWrapper _layout) throws Exception {
        // Position -1 means no item was hit, so nothing is stored.
        if (_itemposition == -1L) {
            return "";
        }
        // The selected message goes into starter._statustext and is also saved under "texto" so it
        // outlasts the page.
        starter._statustext = BA.ObjectToString(messages.Get((int) _itemposition));
        b4xpages._mainpage(ba)._storage._setvalue("texto", starter._statustext);
        // Page index 2 is the "grid1" page added in _setuppage.
        _pager.setCurrentPage(2);
        return "";
    }

    /**
     * Turns a grid cell into an image, stores it as the current picture, may show an interstitial,
     * then opens the card page.
     */
    public String _ulvgrid_cellclick(long _row, byte _column, int _value, PanelWrapper _layout) throws Exception {
        if (_row == -1L) {
            return "";
        }
        // Row-major index: row 2, column 1 with _nb_col 3 gives 7. _nb_col must match the grid's
        // column count, or the wrong file is picked.
        int _n = (int) (_row * _nb_col + _column);
        // The chosen file is stored in the shared starter field before saving and switching pages,
        // so the steps that follow see this selection.
        starter._dirpath = BA.ObjectToString(_afiles.Get(_n));
        _gravar_foto();
        _showinterstitialad();
        b4xpages._showpage(ba, "Page_Cartao");
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Recorded first so the called sub can read its sender.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        // Any other event name is reported as not handled by this class.
        return BA.SubDelegator.SubNotFound;
    }
}
