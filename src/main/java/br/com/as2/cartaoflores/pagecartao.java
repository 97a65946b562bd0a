/*
 * Lets the user edit a greeting card made of a background image with a centered message label on
 * top, then renders the image panel to a JPEG that is shared through SEND intents or saved to a
 * document the user picks. Page events drive it: Created loads the layout and applies stored
 * settings through _setup, Appear chooses the background from starter._imagename and sets colors
 * and text, and Disappear detaches the shared banner ad that Appear attached. Edits go through a
 * dialog panel holding pending colors, size, text and alignment, which Confirm commits to the
 * label and Cancel discards. State is shared with other modules through starter's static image and
 * message fields and the main page's key-value store keys "tipofonte", "numimg" and "texto". Photo
 * choosing, saving, sharing and the close request run as resumable state machines that return at
 * each WaitFor and continue in resume when the awaited event delivers its values.
 */
package br.com.as2.cartaoflores;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import com.maximus.id.id;

import dominex.example.pinchzoomandmove;

import java.io.OutputStream;

/**
 * Implements BA.SubDelegator so the runtime can call this page's subs by name through callSub; any
 * name callSub does not handle returns SubNotFound.
 */
public class pagecartao extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so the sub table is filled by the first instance's innerInitialize through
     * loadHtSubs and then handed to every later instance's BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    /**
     * The BA is built only when this instance has none, so a second _initialize reuses the same
     * event context; _class_globals still runs on every call, creating fresh wrappers and
     * resetting colors, sizes and flags to their starting values.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cartaoflores.pagecartao");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode _class_globals is reached through reflection; otherwise it is raised by
        // name as the "class_globals" event on the BA.
        if (BA.isShellModeRuntimeCheck(ba)) {
            getClass().getMethod("_class_globals", br.com.as2.cartaoflores.pagecartao.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public anywheresoftware.b4a.keywords.Common common = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper root = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI xui = null;
    /**
     * Initialized in Created with the "CC" prefix; GetImage shows it and waits for "cc_result",
     * which carries the success flag, directory and file name of the chosen content.
     */
    public anywheresoftware.b4a.phone.Phone.ContentChooser contentChooser = null;
    /**
     * Holds the IOnActivityResult proxy made by _startactivityforresult with the "ion" prefix; the
     * document picker's answer comes back through it as the "ion_event" that ResumableSub_SaveAs
     * waits for.
     */
    public Object activityResultEvent = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
    public br.com.as2.cartaoflores.clsactionbar actionBar = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnshare = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnwhats = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnface = null;
    /**
     * Four instances are created in _class_globals; the code here binds index 0 to the message
     * label in _setup and binds it again after every Confirm.
     */
    public dominex.example.pinchzoomandmove[] zoomHandlers = null;
    /**
     * Built in Appear from the stored "numimg" value plus ".jpg", with "1002" as the default, so
     * an unset store gives "1002.jpg"; used when starter._imagename is empty or names no asset.
     */
    public String defaultImageName = "";
    /**
     * The unmirrored background; GetImage replaces it with a square picked photo, and the invert
     * button draws its mirror from it and restores the view from it.
     */
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper cardBitmap = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbtxtmensagem = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgvmain = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlbotoes = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlimage = null;
    /**
     * Committed text and shadow colors shown on the label; set by _settextcolorfortheme in Appear
     * and by Confirm.
     */
    public int _cor_texto = 0;
    public int _cor_sombra = 0;
    /**
     * Pending colors edited in the dialog: Edit copies the committed ones in, the pickers change
     * them, the color buttons show them, and only Confirm copies them back.
     */
    public int _cor_texto2 = 0;
    public int _cor_sombra2 = 0;
    /**
     * Pending font size shown in _edtsize; the up and down buttons keep it between 5 and 70, and
     * Edit loads it from the label's size truncated to an int.
     */
    public int _tam_font = 0;
    public anywheresoftware.b4a.objects.ButtonWrapper _btncor1 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btncor2 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnedit = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pdialogo = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edtmsg = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btncancelar1 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnconfirmar2 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btndown = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnup = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edtsize = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbcorsombra = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbcortexto = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbajuste = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbltamfonte = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbltexto = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btngaleria = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbgaleria = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlbtncomp = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbcompartilha = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbedita = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnalinha = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _ivbtna = null;
    /**
     * Label gravity recorded when the dialog opens, so Cancel can undo alignment changes made by
     * the alignment button while the dialog was open.
     */
    public int savedGravity = 0;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnfonte = null;
    public String hexTag = "";
    /**
     * True while _imgvmain shows the mirrored bitmap; each invert tap flips it.
     */
    public boolean imageInverted = false;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnfotos = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btninverteimg = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnfechaimg = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pdialogoimg = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbsite = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btninsta = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pcontent = null;
    /**
     * Space kept for the banner: the ad size height from funcoes, or zero when starter._fl_v is
     * set; _setup sizes the banner from it and _layoutcontent subtracts it from the screen height.
     */
    public int adHeight = 0;
    public anywheresoftware.b4a.objects.PanelWrapper _pbanner = null;
    public br.com.as2.cartaoflores.starter._adsize adSize = null;
    public anywheresoftware.b4a.objects.StringUtils stringUtils = null;
    public b4a.example.dateutils dateUtils = null;
    public br.com.as2.cartaoflores.main mainActivity = null;
    public br.com.as2.cartaoflores.historico history = null;
    public br.com.as2.cartaoflores.starter starterModule = null;
    public br.com.as2.cartaoflores.firebasemessaging firebaseMessaging = null;
    public br.com.as2.cartaoflores.funcoes functions = null;
    public br.com.as2.cartaoflores.crop cropper = null;
    public br.com.as2.cartaoflores.msgerro errorMessage = null;
    public br.com.as2.cartaoflores.scalexy scaler = null;
    public br.com.as2.cartaoflores.statemanager stateManager = null;
    public br.com.as2.cartaoflores.b4xpages pages = null;
    public br.com.as2.cartaoflores.b4xcollections collections = null;
    public br.com.as2.cartaoflores.httputils2service httpService = null;
    public br.com.as2.cartaoflores.xuiviewsutils xuiViewsUtils = null;

    /**
     * Prepares 1001.jpg and starts the photo chooser. Unless the current image is the 1002 asset,
     * that asset is copied as 1001.jpg into the external dir when it is writable, or the internal
     * dir otherwise, and shown in _imgvmain; a failed copy or load only logs and shows a toast.
     * starter._imagename becomes 1001.jpg in every case, and GetImage runs only when a 1001.jpg
     * exists in the external or internal dir.
     */
    public String _acessar_fotos() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("615728641", "Acessar_Fotos", Colors.Cyan);
        }
        // The 1002.jpg case is skipped here because Created and Appear copy that asset to 1001.jpg
        // themselves before this method is reached.
        if (!starter._imagename.equals("1002.jpg")) {
            try {
                if (File.getExternalWritable()) {
                    starter._imagedir = starter._externaldir;
                } else {
                    starter._imagedir = File.getDirInternal();
                }
                File.Copy(File.getDirAssets(), "1002.jpg", starter._imagedir, "1001.jpg");
                // Loaded straight from the asset, resized to the view's current width and height
                // with the aspect ratio kept, and stored as cardBitmap so the invert button works
                // from it.
                cardBitmap = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                        (Bitmap) B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "1002.jpg",
                                _imgvmain.getWidth(), _imgvmain.getHeight(), true).getObject());
                _imgvmain.setBitmap(cardBitmap.getObject());
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("615728650", BA.ObjectToString(Common.LastException(ba)), 0);
                Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao utilizar imagem externa!"), false);
            }
        }
        starter._imagename = "1001.jpg";
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("615728657", "(DEV) 1001.jpg: " + BA.ObjectToString(File.Exists(starter._externaldir, "1001.jpg")), Colors.Yellow);
        }
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("615728658", "(DEV) 1001.jpg: " + BA.ObjectToString(File.Exists(File.getDirInternal(), "1001.jpg")), 0);
        }
        // Both branches do the same work; the external dir is checked first, and the check is on
        // the file itself, so a 1001.jpg left from an earlier run also lets the chooser start.
        if (File.Exists(starter._externaldir, "1001.jpg")) {
            _getimage();
            _lbsite.setVisible(false);
            _pdialogoimg.setVisible(false);
        } else if (File.Exists(File.getDirInternal(), "1001.jpg")) {
            _getimage();
            _lbsite.setVisible(false);
            _pdialogoimg.setVisible(false);
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Arquivo de fundo não encontrado!"), false);
        }
        return "";
    }

    /**
     * Both gradient colors are the same RGB value, so the action bar shows one flat color; a
     * radius of 0 keeps square corners.
     */
    public String _actionbar_cor() throws Exception {
        GradientDrawable _gd = new GradientDrawable();
        _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"),
                new int[]{Colors.RGB(245, 180, 180), Colors.RGB(245, 180, 180)});
        _gd.setCornerRadius(Common.DipToCurrent(0));
        actionBar._setbackground(_gd.getObject());
        return "";
    }

    /**
     * Sizes the content panel to what remains of the screen and then places the button bar.
     * Example: a screen 1920 px tall, an action bar panel of 150 px and adHeight 112 give a
     * content height of 1920 - (150 + 112) = 1658. Called at the end of _setup, after adHeight is
     * final and the panels have been scaled.
     */
    public String _layoutcontent() throws Exception {
        _pcontent.setHeight(Common.PerYToCurrent(100.0F, ba) - (_pnlab.getHeight() + adHeight));
        // Centers the button bar in the space between the bottom of _pnlimage (scalexy._getbottom)
        // and the bottom of _pcontent. The formula is top = (H - imageBottom - barHeight) / 2
        // + imageBottom. For example, H 1658, image bottom 1200 and bar 200 give
        // (1658 - 1200 - 200) / 2 + 1200 = 1329.
        _pnlbotoes.setTop((int) ((_pcontent.getHeight()
                - scalexy._getbottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pnlimage.getObject()))
                - _pnlbotoes.getHeight()) / 2.0
                + scalexy._getbottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pnlimage.getObject()))));
        // not enough room below the image: shrink the button bar to one button and place it just
        // below the image
        if (_pnlbotoes.getHeight() + _pnlimage.getHeight() + _pnlimage.getTop() > _pcontent.getHeight()) {
            // One button height plus 4 dip, placed 4 dip below the image's bottom.
            _pnlbotoes.setHeight(_btnface.getHeight() + Common.DipToCurrent(4));
            _pnlbotoes.setTop(scalexy._getbottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pnlimage.getObject()))
                    + Common.DipToCurrent(4));
        }
        return "";
    }

    /**
     * Runs each time the page comes to the front, so background, colors and message text are set
     * again from the shared starter fields on every visit.
     */
    public String _b4xpage_appear() throws Exception {
        // The banner view belongs to the main page and is moved between pages: it is added only
        // when it has no parent, 3 dip below the top of _pbanner at full width and the main page's
        // ad height, and Disappear removes it again.
        if (!funcoes._isadsdisabled(ba, starter._adsstate) && b4xpages._mainpage(ba)._adview.IsInitialized()) {
            if (b4xpages._mainpage(ba)._adview.getParent() == null) {
                _pbanner.AddView(b4xpages._mainpage(ba)._adview.getObject(), 0, Common.DipToCurrent(3),
                        Common.PerXToCurrent(100.0F, ba), b4xpages._mainpage(ba)._adheight);
            }
            if (funcoes._check_device_developer(ba)) {
                Common.LogImpl("613238277", "(DEV) ad_load: " + BA.ObjectToString(b4xpages._mainpage(ba)._ad_load), Colors.Magenta);
            }
            // An ad is requested only when the main page's flag says none has loaded yet; the view
            // is resumed in either case, matching the Pause in Disappear.
            if (!b4xpages._mainpage(ba)._ad_load) {
                b4xpages._mainpage(ba)._loadad();
            }
            b4xpages._mainpage(ba)._adview.Resume();
        }
        // "numimg" is stored without an extension, as Created shows by saving the part before the
        // dot; a stored "1001" gives "1001.jpg".
        defaultImageName = BA.ObjectToString(b4xpages._mainpage(ba)._keyvaluestore._getdefault("numimg", "1002")) + ".jpg";
        if (starter._imagename.length() == 0) {
            starter._imagename = defaultImageName;
        }
        // The asset is copied to 1001.jpg in the internal dir and the chooser is started. Because
        // _acessar_fotos sets starter._imagename to 1001.jpg, the next check is already true in
        // this same call, so the internal 1001.jpg is shown while the chooser waits for its
        // result.
        if (starter._imagename.equals("1002.jpg")) {
            starter._imagedir = File.getDirInternal();
            try {
                File.Copy(File.getDirAssets(), "1002.jpg", starter._imagedir, "1001.jpg");
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("613238333", BA.ObjectToString(Common.LastException(ba)), 0);
                Common.ToastMessageShow(BA.ObjectToCharSequence("Erro ao utilizar imagem externa!"), false);
            }
            _btnfotos_click();
        }
        // starter._imagenumber drives the color switches below: 1001 when the internal 1001.jpg
        // exists, otherwise 1002 with the bundled asset. Neither number is in those switch lists,
        // so both give yellow text with a black shadow and black site text.
        if (starter._imagename.equals("1001.jpg")) {
            try {
                starter._imagenumber = 1001;
                if (File.Exists(File.getDirInternal(), "1001.jpg")) {
                    cardBitmap.Initialize(File.getDirInternal(), "1001.jpg");
                } else {
                    cardBitmap.Initialize(File.getDirAssets(), "1002.jpg");
                    starter._imagenumber = 1002;
                }
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("613238351", BA.ObjectToString(Common.LastException(ba)), 0);
                Common.ToastMessageShow(BA.ObjectToCharSequence("Erro ao acessar imagem do cartão!"), false);
                cardBitmap.Initialize(File.getDirAssets(), "1002.jpg");
                starter._imagenumber = 1002;
            }
        } else {
            // Any other name is an asset: an unknown name falls back to defaultImageName and any
            // load error to 1002.jpg. starter._imagenumber is not touched here, so the color
            // scheme follows whatever number was set before.
            try {
                if (File.Exists(File.getDirAssets(), starter._imagename)) {
                    cardBitmap.Initialize(File.getDirAssets(), starter._imagename);
                } else {
                    cardBitmap.Initialize(File.getDirAssets(), defaultImageName);
                }
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("613238365", BA.ObjectToString(Common.LastException(ba)), 0);
                Common.ToastMessageShow(BA.ObjectToCharSequence("Erro ao acessar imagem interna do cartão!"), false);
                cardBitmap.Initialize(File.getDirAssets(), "1002.jpg");
            }
        }
        _imgvmain.setBitmap(cardBitmap.getObject());
        // The scheme is computed first, then applied to the label, and then copied to the pending
        // fields so the dialog opens on the same colors.
        _settextcolorfortheme();
        _set_site_color();
        _lbtxtmensagem.setTextColor(_cor_texto);
        _setshadowtext((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtxtmensagem.getObject()),
                1.0F, 1.0F, 1.0F, _cor_sombra);
        _cor_texto2 = _cor_texto;
        _cor_sombra2 = _cor_sombra;
        // Each time the page is shown it takes the message chosen on Page_Main; an empty
        // starter._messagetext falls back to the saved "texto" setting.
        if (starter._messagetext.length() == 0) {
            _lbtxtmensagem.setText(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._keyvaluestore._get("texto")));
        } else {
            _lbtxtmensagem.setText(BA.ObjectToCharSequence(starter._messagetext));
        }
        // The height is measured for the current text, font and width, so the centering below uses
        // the real wrapped height; the label's width is left as laid out.
        _lbtxtmensagem.setHeight(stringUtils.MeasureMultilineTextHeight(_lbtxtmensagem.getObject(),
                BA.ObjectToCharSequence(_lbtxtmensagem.getText())));
        // Centers the label over the image panel. Example: a 1000 x 1000 panel and an 800 x 300
        // label give left 1000/2 - 800/2 = 100 and top 1000/2 - 300/2 = 350.
        _lbtxtmensagem.setLeft((int) (_pnlimage.getWidth() / 2.0 - _lbtxtmensagem.getWidth() / 2.0));
        _lbtxtmensagem.setTop((int) (_pnlimage.getHeight() / 2.0 - _lbtxtmensagem.getHeight() / 2.0));
        // 8 dip corners for the alignment icon inside the dialog.
        funcoes._setcornerradius(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _ivbtna.getObject()), 8.0F);
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * The state machine below has no WaitFor, so it finishes inside this resume call and the
     * wrapper already holds its result when returned; false keeps the page open and true lets it
     * close.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    // An open dialog is closed instead of the page
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        br.com.as2.cartaoflores.pagecartao parent;

        public ResumableSub_B4XPage_CloseRequest(br.com.as2.cartaoflores.pagecartao parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Walk: 0 goes to 1, then to 3 when the edit dialog is visible, else to 4; 4 goes to 6
            // when the image dialog is visible, else to 7, which returns true. Only one dialog is
            // hidden per request: with both visible, the first back hides _pdialogo and the second
            // hides _pdialogoimg.
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 4;
                        if (parent._pdialogo.getVisible()) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        parent._pdialogo.setVisible(false);
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 4:
                        this.state = 7;
                        if (parent._pdialogoimg.getVisible()) {
                            this.state = 6;
                        }
                        break;
                    case 6:
                        this.state = 7;
                        parent._pdialogoimg.setVisible(false);
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 7:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Builds the page on its root: the "cartao" layout binds the view fields, the action bar is
     * attached to _pnlab, panels are scaled when funcoes reports a scale factor above 1, and the
     * ad height is settled before _setup. Scaling comes after LoadLayout and before _setup, whose
     * _layoutcontent reads the scaled sizes.
     */
    public String _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception {
        root = _root1;
        // Must precede any Show of the chooser; the "CC" prefix is what makes its result arrive as
        // "cc_result".
        contentChooser.Initialize("CC");
        root.LoadLayout("cartao", ba);
        _pdialogo.setVisible(false);
        // Uses _pnlab's height from the layout and passes this page, which holds the _home_click
        // and _gravar_click subs named by the actions that _create_actionbar adds.
        actionBar._initialize(ba, _pnlab, true, true, _pnlab.getHeight(), false, this);
        _create_actionbar();
        if (funcoes._getscalefactor(ba) > 1.0F) {
            funcoes._scalepanel(ba, _pnlab);
            funcoes._scalepanel(ba, _pcontent);
            funcoes._scalepanel(ba, _pbanner);
        }
        funcoes._fixtextview(ba, _lbtxtmensagem.getObject());
        imageInverted = false;
        adSize = funcoes._get_adsize(ba);
        adHeight = adSize.Height;
        if (starter._fl_v) {
            adHeight = 0;
        }
        _setup();
        // A 1003.jpg image in the external dir is copied to the internal 1001.jpg and the page
        // switches to 1001. Example: "1001.jpg" split on the escaped dot gives "1001" and "jpg",
        // so "numimg" becomes "1001" and Appear later builds "1001.jpg" from it.
        if (starter._imagename.equals("1003.jpg")) {
            File.Copy(starter._externaldir, "1003.jpg", File.getDirInternal(), "1001.jpg");
            starter._imagename = "1001.jpg";
            starter._imagenumber = 1001;
            String[] _su = Regex.Split("\\.", starter._imagename);
            b4xpages._mainpage(ba)._keyvaluestore._put("numimg", _su[0].trim());
            _lbsite.setTextColor(Colors.RGB(255, 215, 0));
        }
        // With the 1002 asset, 1001.jpg is prepared here; the photo chooser is started by Appear,
        // which follows page creation.
        if (starter._imagename.equals("1002.jpg")) {
            // Unlike Appear, which copies into the internal dir, this copy goes to the external
            // dir when it is writable.
            String _s2;
            if (File.getExternalWritable()) {
                _s2 = starter._externaldir;
            } else {
                _s2 = File.getDirInternal();
            }
            try {
                File.Copy(File.getDirAssets(), "1002.jpg", _s2, "1001.jpg");
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("613369401", BA.ObjectToString(Common.LastException(ba)), 0);
                Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao utilizar imagem externa!"), false);
            }
        }
        return "";
    }

    /**
     * Pausing and detaching here leaves the banner view without a parent, which is the condition
     * Appear checks before adding it to a page.
     */
    public String _b4xpage_disappear() throws Exception {
        if (!funcoes._isadsdisabled(ba, starter._adsstate) && b4xpages._mainpage(ba)._adview.IsInitialized()) {
            b4xpages._mainpage(ba)._adview.Pause();
            b4xpages._mainpage(ba)._adview.RemoveView();
        }
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    // Cycles the text alignment: left, center, right
    public String _btnalinha_click() throws Exception {
        CanvasWrapper.BitmapWrapper _b = new CanvasWrapper.BitmapWrapper();
        // The label stays vertically centered and the edit field stays top aligned. Any gravity
        // other than left or center moves to left, so an unknown value starts the cycle again.
        if (_lbtxtmensagem.getGravity() == Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL)) {
            // The change shows on the label immediately; Cancel brings back savedGravity and
            // Confirm keeps it. Gravity.CENTER already contains the vertical center bit, so the
            // middle state is the value of Gravity.CENTER alone.
            _lbtxtmensagem.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
            _edtmsg.setGravity(Bit.Or(Gravity.CENTER, Gravity.TOP));
            _b.Initialize(File.getDirAssets(), "align-center-32.png");
            _ivbtna.setBitmap(_b.getObject());
        } else if (_lbtxtmensagem.getGravity() == Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL)) {
            _lbtxtmensagem.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
            _edtmsg.setGravity(Bit.Or(Gravity.RIGHT, Gravity.TOP));
            _b.Initialize(File.getDirAssets(), "align-right-32.png");
            _ivbtna.setBitmap(_b.getObject());
        } else {
            _lbtxtmensagem.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
            _edtmsg.setGravity(Bit.Or(Gravity.LEFT, Gravity.TOP));
            _b.Initialize(File.getDirAssets(), "align-left-32.png");
            _ivbtna.setBitmap(_b.getObject());
        }
        return "";
    }

    /**
     * Only alignment needs undoing, since the label's colors, size and text change only in
     * Confirm; the pending values are left as they are and Edit reloads them on the next open.
     */
    public String _btncancelar1_click() throws Exception {
        if (_lbtxtmensagem.getGravity() != savedGravity) {
            _lbtxtmensagem.setGravity(savedGravity);
            // OR with TOP turns the label's vertical centering into top alignment for the edit
            // field. Example: LEFT (0x03) | CENTER_VERTICAL (0x10) is 0x13, and 0x13 | TOP (0x30)
            // is 0x33, which is LEFT | TOP.
            _edtmsg.setGravity(Bit.Or(savedGravity, Gravity.TOP));
        }
        _pdialogo.setVisible(false);
        return "";
    }

    /**
     * Commits the dialog: pending colors become the committed ones, then size and text are
     * applied, and the label is measured, centered and rebound to zoom handler 0 in that order, so
     * the handler starts from the final position and size.
     */
    public String _btnconfirmar2_click() throws Exception {
        _pdialogo.setVisible(false);
        _cor_texto = _cor_texto2;
        _lbtxtmensagem.setTextColor(_cor_texto);
        _cor_sombra = _cor_sombra2;
        _setshadowtext((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtxtmensagem.getObject()),
                1.0F, 1.0F, 1.0F, _cor_sombra);
        // The size is taken from the field's text, which the up and down buttons keep between 5
        // and 70. An emptied field keeps the label's size.
        if (_edtsize.getText().trim().length() > 0) {
            _lbtxtmensagem.setTextSize((float) Double.parseDouble(_edtsize.getText()));
        }
        // Text is replaced only when it differs from what the label shows.
        if (!_edtmsg.getText().equals(_lbtxtmensagem.getText())) {
            _lbtxtmensagem.setText(BA.ObjectToCharSequence(_edtmsg.getText()));
        }
        _lbtxtmensagem.setHeight(stringUtils.MeasureMultilineTextHeight(_lbtxtmensagem.getObject(),
                BA.ObjectToCharSequence(_lbtxtmensagem.getText())));
        _lbtxtmensagem.setLeft((int) (_pnlimage.getWidth() / 2.0 - _lbtxtmensagem.getWidth() / 2.0));
        _lbtxtmensagem.setTop((int) (_pnlimage.getHeight() / 2.0 - _lbtxtmensagem.getHeight() / 2.0));
        zoomHandlers[0]._initialize(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtxtmensagem.getObject()),
                "PZ", 0, 1.0F, 3.0F, 1.0F, true, this);
        zoomHandlers[0]._setlimitborder(true);
        return "";
    }

    /**
     * The picker only changes the pending color; the button then shows it by animating from that
     * color to itself over 0 ms, which sets it at once.
     */
    public String _btncor1_click() throws Exception {
        _pick_text_color();
        _btncor1.SetColorAnimated(0, _cor_texto2, _cor_texto2);
        return "";
    }

    public String _btncor2_click() throws Exception {
        _pick_shadow_color();
        _btncor2.SetColorAnimated(0, _cor_sombra2, _cor_sombra2);
        return "";
    }

    /**
     * The size is decremented first and restored when it falls below 5, so 5 is the lowest value
     * and the field is left as it was. Example: 5 becomes 4, which is below 5, so it goes back to
     * 5 and the method returns.
     */
    public String _btndown_click() throws Exception {
        _tam_font = _tam_font - 1;
        if (_tam_font < 5) {
            _tam_font = _tam_font + 1;
            return "";
        }
        _edtsize.setText(BA.ObjectToCharSequence(_tam_font));
        return "";
    }

    /**
     * Opens the edit dialog at the top left with its controls loaded from the label: pending
     * colors, size, text, gravity and the alignment icon, plus a preview of the stored font on the
     * font button.
     */
    public String _btnedit_click() throws Exception {
        _pdialogo.setLeft(0);
        _pdialogo.setTop(0);
        // The pending values start from the committed ones, so nothing cancelled earlier is kept.
        _cor_texto2 = _cor_texto;
        _cor_sombra2 = _cor_sombra;
        // The cast truncates, so a label size of 22.0 gives 22 and 22.5 would also give 22.
        _tam_font = (int) _lbtxtmensagem.getTextSize();
        _edtsize.setText(BA.ObjectToCharSequence(_tam_font));
        _edtmsg.setText(BA.ObjectToCharSequence(_lbtxtmensagem.getText()));
        ColorDrawable _ccorfont = new ColorDrawable();
        ColorDrawable _ccorsombra = new ColorDrawable();
        _ccorfont.Initialize(_cor_texto, Common.DipToCurrent(0));
        _ccorsombra.Initialize(_cor_sombra, Common.DipToCurrent(0));
        // Each color button gets a state list with only an enabled state holding a flat color
        // drawable of the committed color, so the button face shows that color.
        StateListDrawable _stdcorf = new StateListDrawable();
        StateListDrawable _stdcors = new StateListDrawable();
        _stdcorf.Initialize();
        _stdcorf.AddState(android.R.attr.state_enabled, _ccorfont.getObject());
        _btncor1.setBackground(_stdcorf.getObject());
        _stdcors.Initialize();
        _stdcors.AddState(android.R.attr.state_enabled, _ccorsombra.getObject());
        _btncor2.setBackground(_stdcors.getObject());
        savedGravity = _lbtxtmensagem.getGravity();
        CanvasWrapper.BitmapWrapper _b = new CanvasWrapper.BitmapWrapper();
        // The center icon is the default, replaced by the left or right icon when the label has
        // one of those gravities; any other gravity keeps the center icon.
        _b.Initialize(File.getDirAssets(), "align-center-32.png");
        _ivbtna.setBitmap(_b.getObject());
        if (_lbtxtmensagem.getGravity() == Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL)) {
            _b.Initialize(File.getDirAssets(), "align-left-32.png");
            _ivbtna.setBitmap(_b.getObject());
        } else if (_lbtxtmensagem.getGravity() == Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL)) {
            _b.Initialize(File.getDirAssets(), "align-right-32.png");
            _ivbtna.setBitmap(_b.getObject());
        }
        // Resetting to 22 first keeps the large-screen factor from compounding across opens: 22 ×
        // 1.3 floors to 28 on every open instead of growing to floor(28 × 1.3) = 36 on the next
        // one.
        _btnfonte.setTextSize(22.0F);
        // The stored value is compared with boxed integers, the same values _btnfonte_click and
        // _setup store; any other value shows default bold.
        if (b4xpages._mainpage(ba)._keyvaluestore._get("tipofonte").equals(3)) {
            _btnfonte.setTypeface(TypefaceWrapper.LoadFromAssets("poetsenone-regular.ttf"));
        } else if (b4xpages._mainpage(ba)._keyvaluestore._get("tipofonte").equals(2)) {
            _btnfonte.setTypeface(TypefaceWrapper.LoadFromAssets("timeless-bold.ttf"));
        } else if (b4xpages._mainpage(ba)._keyvaluestore._get("tipofonte").equals(1)) {
            _btnfonte.setTypeface(TypefaceWrapper.LoadFromAssets("pacifico.ttf"));
            _btnfonte.setTextSize(18.0F);
        } else {
            _btnfonte.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        }
        if (funcoes._islargescreen(ba)) {
            _btnfonte.setTextSize((float) Common.Floor(_btnfonte.getTextSize() * 1.3));
        }
        _pdialogo.setVisible(true);
        return "";
    }

    /**
     * The card is written to cartaomensagem.jpg before sharing. _share_facebook catches failures
     * of the activity start itself, so the generic share here runs only when something else in it
     * throws, such as the package query or the file URI lookup.
     */
    public String _btnface_click() throws Exception {
        _save_card_image();
        try {
            _share_facebook();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Erro no compartilhamento direto via Facebook\nUsando compartilhamento normal (favor contatar nosso suporte).\n"
                    + Common.LastException(ba).getMessage()), false);
            Common.LogImpl("614352391", BA.ObjectToString(Common.LastException(ba)), 0);
            _share_generic();
        }
        return "";
    }

    public String _btnfechaimg_click() throws Exception {
        _pdialogoimg.setVisible(false);
        return "";
    }

    public String _btnfonte_click() throws Exception {
        List _str = new List();
        _str.Initialize();
        _str.Add("Básica");
        _str.Add("Escrita");
        _str.Add("Tipográfica");
        _str.Add("Fantasia");
        int _c = id.InputList1(_str, "Selecione a Fonte", ba);
        // A cancelled list (negative) changes nothing.
        if (_c < 0) {
            return "";
        }
        TypefaceWrapper _tfw;
        // 3, 2 and 1 pick the asset fonts, and 0 picks default bold. The same number is stored in
        // "tipofonte", which _setup and _btnedit_click read.
        if (_c == 3) {
            _tfw = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                    TypefaceWrapper.LoadFromAssets("poetsenone-regular.ttf"));
            _btnfonte.setTextSize(22.0F);
            if (funcoes._islargescreen(ba)) {
                _btnfonte.setTextSize((float) Common.Floor(_btnfonte.getTextSize() * 1.3));
            }
            b4xpages._mainpage(ba)._keyvaluestore._put("tipofonte", 3);
        } else if (_c == 2) {
            _tfw = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                    TypefaceWrapper.LoadFromAssets("timeless-bold.ttf"));
            _btnfonte.setTextSize(22.0F);
            if (funcoes._islargescreen(ba)) {
                _btnfonte.setTextSize((float) Common.Floor(_btnfonte.getTextSize() * 1.3));
            }
            b4xpages._mainpage(ba)._keyvaluestore._put("tipofonte", 2);
        } else if (_c == 1) {
            _tfw = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                    TypefaceWrapper.LoadFromAssets("pacifico.ttf"));
            _btnfonte.setTextSize(18.0F);
            if (funcoes._islargescreen(ba)) {
                _btnfonte.setTextSize((float) Common.Floor(_btnfonte.getTextSize() * 1.3));
            }
            b4xpages._mainpage(ba)._keyvaluestore._put("tipofonte", 1);
        } else {
            _tfw = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD);
            _btnfonte.setTextSize(22.0F);
            if (funcoes._islargescreen(ba)) {
                _btnfonte.setTextSize((float) Common.Floor(_btnfonte.getTextSize() * 1.3));
            }
            b4xpages._mainpage(ba)._keyvaluestore._put("tipofonte", 0);
        }
        // The font goes on the label at once and is stored in "tipofonte" right away, so it is not
        // part of the pending dialog state and Cancel does not undo it.
        _lbtxtmensagem.setTypeface(_tfw.getObject());
        _btnfonte.setTypeface(_tfw.getObject());
        return "";
    }

    public String _btnfotos_click() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("615663105", "(DEV) btnFotos_Click", 0);
        }
        _acessar_fotos();
        return "";
    }

    /**
     * A second tap while the image dialog is open does nothing; otherwise the dialog is moved to
     * the top left and shown.
     */
    public String _btngaleria_click() throws Exception {
        if (_pdialogoimg.getVisible()) {
            return "";
        }
        _pdialogoimg.setLeft(0);
        _pdialogoimg.setTop(0);
        _pdialogoimg.setVisible(true);
        return "";
    }

    public String _btninsta_click() throws Exception {
        _save_card_image();
        _shareinstagram();
        return "";
    }

    // Toggles between the mirrored and the original card image
    public String _btninverteimg_click() throws Exception {
        // The canvas draws on _imgvmain itself. Mirroring paints cardBitmap flipped horizontally
        // into a rectangle the size of the view and shows a bitmap taken from the canvas;
        // cardBitmap itself is not changed, so the second tap restores the original.
        CanvasWrapper _can = new CanvasWrapper();
        _can.Initialize(_imgvmain.getObject());
        if (!imageInverted) {
            CanvasWrapper.RectWrapper _r = new CanvasWrapper.RectWrapper();
            CanvasWrapper.BitmapWrapper _b = new CanvasWrapper.BitmapWrapper();
            _b.Initialize3(cardBitmap.getObject());
            _r.Initialize(0, 0, _imgvmain.getWidth(), _imgvmain.getHeight());
            _can.DrawBitmapFlipped(cardBitmap.getObject(), (Rect) Common.Null, _r.getObject(), false, true);
            _b.Initialize3(_can.getBitmap().getObject());
            _imgvmain.setBitmap(_b.getObject());
            imageInverted = true;
        } else {
            CanvasWrapper.BitmapWrapper _b = new CanvasWrapper.BitmapWrapper();
            _b.Initialize3(cardBitmap.getObject());
            _imgvmain.setBitmap(_b.getObject());
            imageInverted = false;
        }
        return "";
    }

    public String _btnshare_click() throws Exception {
        // Every share path writes the snapshot first, since each share intent streams the same
        // cartaomensagem.jpg.
        _save_card_image();
        _share_generic();
        return "";
    }

    /**
     * Same scheme upward: 70 becomes 71, which is above 70, so it goes back to 70 and the field is
     * not rewritten.
     */
    public String _btnup_click() throws Exception {
        _tam_font = _tam_font + 1;
        if (_tam_font > 70) {
            _tam_font = _tam_font - 1;
            return "";
        }
        _edtsize.setText(BA.ObjectToCharSequence(_tam_font));
        return "";
    }

    public String _btnwhats_click() throws Exception {
        _save_card_image();
        _postwhatsapp();
        return "";
    }

    /**
     * Sets every field to its starting value and creates fresh wrappers; innerInitialize runs it
     * before any other sub, so the layout loaded later in Created binds views into these wrappers.
     */
    public String _class_globals() throws Exception {
        root = new B4XViewWrapper();
        xui = new B4XViewWrapper.XUI();
        contentChooser = new Phone.ContentChooser();
        activityResultEvent = new Object();
        _pnlab = new PanelWrapper();
        actionBar = new clsactionbar();
        _img1 = new ImageViewWrapper();
        _btnshare = new ButtonWrapper();
        _btnwhats = new ButtonWrapper();
        _btnface = new ButtonWrapper();
        zoomHandlers = new pinchzoomandmove[4];
        // Each slot gets its own handler object; slot 0 is bound by _setup.
        for (int i = 0; i < zoomHandlers.length; i++) {
            zoomHandlers[i] = new pinchzoomandmove();
        }
        defaultImageName = "";
        cardBitmap = new CanvasWrapper.BitmapWrapper();
        _lbtxtmensagem = new LabelWrapper();
        _imgvmain = new ImageViewWrapper();
        _pnlbotoes = new PanelWrapper();
        _pnlimage = new PanelWrapper();
        _cor_texto = 0;
        _cor_sombra = 0;
        _cor_texto2 = 0;
        _cor_sombra2 = 0;
        _tam_font = 0;
        _btncor1 = new ButtonWrapper();
        _btncor2 = new ButtonWrapper();
        _btnedit = new ButtonWrapper();
        _pdialogo = new PanelWrapper();
        _edtmsg = new EditTextWrapper();
        _btncancelar1 = new ButtonWrapper();
        _btnconfirmar2 = new ButtonWrapper();
        _btndown = new ButtonWrapper();
        _btnup = new ButtonWrapper();
        _edtsize = new EditTextWrapper();
        _lbcorsombra = new LabelWrapper();
        _lbcortexto = new LabelWrapper();
        _lbajuste = new LabelWrapper();
        _lbltamfonte = new LabelWrapper();
        _lbltexto = new LabelWrapper();
        _btngaleria = new ButtonWrapper();
        _lbgaleria = new LabelWrapper();
        _pnlbtncomp = new PanelWrapper();
        _lbcompartilha = new LabelWrapper();
        _lbedita = new LabelWrapper();
        _btnalinha = new ButtonWrapper();
        _ivbtna = new ImageViewWrapper();
        savedGravity = 0;
        _btnfonte = new ButtonWrapper();
        hexTag = "698dc19d489c4e4db73e28a713eab07b";
        imageInverted = false;
        _btnfotos = new ButtonWrapper();
        _btninverteimg = new ButtonWrapper();
        _btnfechaimg = new ButtonWrapper();
        _pdialogoimg = new PanelWrapper();
        _lbsite = new LabelWrapper();
        _btninsta = new ButtonWrapper();
        _pcontent = new PanelWrapper();
        adHeight = 0;
        _pbanner = new PanelWrapper();
        adSize = new starter._adsize();
        xui = new B4XViewWrapper.XUI();
        stringUtils = new StringUtils();
        return "";
    }

    /**
     * Opens the picker on the pending color with palette slots 7, 11 and 12 set to three fixed
     * colors, and keeps the choice only on the positive "USAR" button.
     */
    public String _pick_text_color() throws Exception {
        InputDialog.ColorPickerDialog _cpd = new InputDialog.ColorPickerDialog();
        _cpd.setRGB(_cor_texto2);
        _cpd.SetPaletteAt(7, Colors.RGB(255, 255, 224));
        _cpd.SetPaletteAt(11, Colors.RGB(11, 191, 255));
        _cpd.SetPaletteAt(12, Colors.RGB(255, 215, 0));
        int _res = _cpd.Show("Clique na cor e em USAR", "USAR", "Cancelar", "", ba, (Bitmap) Common.Null);
        // Cancel leaves the pending color unchanged.
        if (_res == DialogResponse.POSITIVE) {
            _cor_texto2 = _cpd.getRGB();
        }
        return "";
    }

    /**
     * Same dialog as _pick_text_color, applied to the pending shadow color.
     */
    public String _pick_shadow_color() throws Exception {
        InputDialog.ColorPickerDialog _cpd = new InputDialog.ColorPickerDialog();
        _cpd.setRGB(_cor_sombra2);
        _cpd.SetPaletteAt(7, Colors.RGB(255, 255, 224));
        _cpd.SetPaletteAt(11, Colors.RGB(11, 191, 255));
        _cpd.SetPaletteAt(12, Colors.RGB(255, 215, 0));
        int _res = _cpd.Show("Clique na cor e em USAR", "USAR", "Cancelar", "", ba, (Bitmap) Common.Null);
        if (_res == DialogResponse.POSITIVE) {
            _cor_sombra2 = _cpd.getRGB();
        }
        return "";
    }

    /**
     * Adds the back arrow with "Home_Click" and the save icon with "Gravar_Click", places the
     * title right of the home view by using that view's height as the left offset, and colors the
     * bar last. Example: title size 17 becomes floor(17 × 1.3) = floor(22.1) = 22 on a large
     * screen.
     */
    public String _create_actionbar() throws Exception {
        actionBar._addaction(Common.LoadBitmap(File.getDirAssets(), "ic_arrow_left_black_24dp.png").getObject(),
                "", (byte) 5, (short) 1, "Home_Click", "", 0);
        actionBar._titlelabel.setLeft(actionBar._gethomeview().getHeight());
        actionBar._titlelabel.setText(BA.ObjectToCharSequence("Edite e Compartilhe"));
        actionBar._titlelabel.setTextColor(Colors.RGB(127, 0, 0));
        actionBar._titlelabel.setTextSize(17.0F);
        if (funcoes._islargescreen(ba)) {
            actionBar._titlelabel.setTextSize((float) Common.Floor(actionBar._titlelabel.getTextSize() * 1.3));
        }
        actionBar._addaction(Common.LoadBitmap(File.getDirAssets(), "content-save32.png").getObject(),
                "Gravar", (byte) 2, (short) -1, "Gravar_Click", "", 1);
        _actionbar_cor();
        return "";
    }

    /**
     * Reflection calls getBA on this page, and _startactivityforresult calls
     * startActivityForResult on the returned object.
     */
    public Object _getactivityba() throws Exception {
        JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
        return _jo.RunMethod("getBA", (Object[]) Common.Null);
    }

    /**
     * Starts the chooser flow without waiting; the call returns once the state machine reaches its
     * WaitFor.
     */
    public void _getimage() throws Exception {
        new ResumableSub_GetImage(this).resume(ba, null);
    }

    // Lets the user pick a photo; a non-square photo is sent to the crop activity
    public static class ResumableSub_GetImage extends BA.ResumableSub {
        boolean _success = false;
        String _dir = "";
        String _filename = "";
        CanvasWrapper.BitmapWrapper _bmptemp = null;
        br.com.as2.cartaoflores.pagecartao parent;

        public ResumableSub_GetImage(br.com.as2.cartaoflores.pagecartao parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 6;
                        if (funcoes._check_device_developer(ba)) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 6;
                        Common.LogImpl("615794177", "(DEV) GetImage", Colors.Green);
                        break;
                    case 6:
                        state = 7;
                        parent.contentChooser.Show(ba, "image/*", "Selecionar Foto");
                        // The machine returns here. When the chooser raises "cc_result", resume
                        // runs again with success, directory and file name in result, state 21
                        // stores them, and state 7 branches on success.
                        Common.WaitFor("cc_result", ba, this, null);
                        state = 21;
                        return;
                    case 7:
                        state = 20;
                        if (_success) {
                            state = 9;
                        } else {
                            state = 15;
                        }
                        break;
                    case 9:
                        state = 10;
                        // Whatever the user picks is stored as 1001.jpg in the internal dir, where
                        // Appear reads the user photo from.
                        File.Copy(_dir, _filename, File.getDirInternal(), "1001.jpg");
                        _bmptemp = new CanvasWrapper.BitmapWrapper();
                        _bmptemp.Initialize(File.getDirInternal(), "1001.jpg");
                        break;
                    case 10:
                        state = 13;
                        // A square photo becomes the background at once, for example 1080 x 1080;
                        // a 1080 x 1920 photo is not shown here but passed to the crop activity,
                        // which gets the internal 1001.jpg through a delayed LoadImage call after
                        // it has started.
                        if (_bmptemp.getWidth() != _bmptemp.getHeight()) {
                            state = 12;
                        } else {
                            parent.cardBitmap = _bmptemp;
                            parent._imgvmain.setBitmap(_bmptemp.getObject());
                        }
                        break;
                    case 12:
                        state = 13;
                        Common.StartActivity(ba, crop.getObject());
                        Common.CallSubDelayed3(ba, crop.getObject(), "LoadImage", File.getDirInternal(), "1001.jpg");
                        break;
                    case 13:
                        state = 20;
                        break;
                    case 15:
                        state = 16;
                        break;
                    case 16:
                        state = 19;
                        // On failure a toast appears only when the BA holds an initialized last
                        // exception; otherwise the flow ends with no message.
                        if (Common.LastException(ba).IsInitialized()) {
                            state = 18;
                        }
                        break;
                    case 18:
                        state = 19;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Foto não selecionada!"), false);
                        break;
                    case 19:
                        state = 20;
                        break;
                    case 20:
                        state = -1;
                        break;
                    case 21:
                        state = 7;
                        _success = (Boolean) result[0];
                        _dir = (String) result[1];
                        _filename = (String) result[2];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Action bar save handler; it starts the save flow and, without waiting for it, sends a
     * "Gravar_Click" analytics event with no parameters.
     */
    public String _gravar_click(br.com.as2.cartaoflores.clsactionbar _clsactionbar, anywheresoftware.b4a.objects.ConcreteViewWrapper _optmenu) throws Exception {
        _gravarimagempasta();
        starter._firebaseanalytics.SendEvent("Gravar_Click",
                (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
        return "";
    }

    public void _gravarimagempasta() throws Exception {
        new ResumableSub_GravarImagemPasta(this).resume(ba, null);
    }

    // Saves the card under a time stamped name and lets the user copy it to a chosen document
    public static class ResumableSub_GravarImagemPasta extends BA.ResumableSub {
        String _imgnome = "";
        boolean _success = false;
        br.com.as2.cartaoflores.pagecartao parent;

        public ResumableSub_GravarImagemPasta(br.com.as2.cartaoflores.pagecartao parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _imgnome = "";
                        // The name is built from the day, month and year digits followed by hour,
                        // minute and second, giving "flores_" + ddMMyyyy + HHmmss + ".jpg". The
                        // DateTime formats are global, so they are put back to dd/MM/yyyy and
                        // HH:mm:ss right after.
                        DateTime.setDateFormat("ddMMyyyy");
                        DateTime.setTimeFormat("HHmmss");
                        _imgnome = "flores_" + DateTime.Date(DateTime.getNow()) + DateTime.Time(DateTime.getNow()) + ".jpg";
                        DateTime.setDateFormat("dd/MM/yyyy");
                        DateTime.setTimeFormat("HH:mm:ss");
                        // The card is first written as a JPEG to the internal dir, and that file
                        // is the stream _saveas copies into the picked document.
                        parent._save_card_image_to(File.getDirInternal(), _imgnome);
                        // Waits for _saveas's resumable to complete; its true or false result
                        // lands in result[0] and state 27 stores it.
                        Common.WaitFor("complete", ba, this,
                                parent._saveas(File.OpenInput(File.getDirInternal(), _imgnome), "application/octet-stream", _imgnome));
                        state = 27;
                        return;
                    case 1:
                        state = 26;
                        if (_success) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        starter._firebaseanalytics.SendEvent("Gravar_Click",
                                (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
                        break;
                    case 4:
                        state = 25;
                        // The internal copy is deleted only after a successful save, and whether
                        // the delete worked is only logged on developer devices. When the save
                        // returns false, state 1 goes straight to the end.
                        if (File.Exists(File.getDirInternal(), _imgnome)) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        break;
                    case 7:
                        state = 24;
                        if (File.Delete(File.getDirInternal(), _imgnome)) {
                            state = 9;
                        } else {
                            state = 17;
                        }
                        break;
                    case 9:
                        state = 10;
                        break;
                    case 10:
                        state = 15;
                        if (funcoes._check_device_developer(ba)) {
                            state = 12;
                        }
                        break;
                    case 12:
                        state = 15;
                        Common.LogImpl("613828121", "(DEV) File deleted ", 0);
                        break;
                    case 15:
                        state = 24;
                        break;
                    case 17:
                        state = 18;
                        break;
                    case 18:
                        state = 23;
                        if (funcoes._check_device_developer(ba)) {
                            state = 20;
                        }
                        break;
                    case 20:
                        state = 23;
                        Common.LogImpl("613828123", "(DEV) File NOT deleted ", 0);
                        break;
                    case 23:
                        state = 24;
                        break;
                    case 24:
                        state = 25;
                        break;
                    case 25:
                        state = 26;
                        break;
                    case 26:
                        state = -1;
                        break;
                    case 27:
                        state = 1;
                        _success = (Boolean) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Closes this page through b4xpages; the back arrow added in _create_actionbar leads here.
     */
    public String _home_click(br.com.as2.cartaoflores.clsactionbar _clsactionbar, anywheresoftware.b4a.objects.ConcreteViewWrapper _homeview) throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * Entry point for creating the page object; returns this page so the caller keeps the
     * initialized instance.
     */
    public Object _initialize(anywheresoftware.b4a.BA _ba) throws Exception {
        innerInitialize(_ba);
        return this;
    }

    /**
     * Applies stored settings and sizes once the layout exists. The label's font and size are set
     * before _tam_font is read and before the zoom handler binds, and _layoutcontent runs last
     * because it needs the final adHeight.
     */
    public String _setup() throws Exception {
        if (starter._fl_v) {
            adHeight = 0;
        }
        if (!funcoes._isadsdisabled(ba, starter._adsstate)) {
            _pbanner.setVisible(true);
            // The banner is 3 dip taller than the ad, matching the 3 dip top offset Appear uses,
            // and its bottom is set through scalexy._setbottom to the full screen height.
            _pbanner.setHeight(adHeight + Common.DipToCurrent(3));
            scalexy._setbottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pbanner.getObject()),
                    Common.PerYToCurrent(100.0F, ba));
        }
        if (funcoes._islargescreen(ba)) {
            // The edit field is always 0.79 of the label size: 40 × 0.79 = 31.6 and 22 × 0.79 =
            // 17.38.
            _lbtxtmensagem.setTextSize(40.0F);
            _edtmsg.setTextSize(31.6F);
        } else {
            _lbtxtmensagem.setTextSize(22.0F);
            _edtmsg.setTextSize(17.38F);
        }
        _btnfonte.setTextSize(22.0F);
        // A missing "tipofonte" is stored as 0 first, so the checks below read 0 instead of null.
        if (b4xpages._mainpage(ba)._keyvaluestore._get("tipofonte") == null) {
            b4xpages._mainpage(ba)._keyvaluestore._put("tipofonte", 0);
        }
        if (b4xpages._mainpage(ba)._keyvaluestore._get("tipofonte").equals(3)) {
            _lbtxtmensagem.setTypeface(TypefaceWrapper.LoadFromAssets("poetsenone-regular.ttf"));
        } else if (b4xpages._mainpage(ba)._keyvaluestore._get("tipofonte").equals(2)) {
            _lbtxtmensagem.setTypeface(TypefaceWrapper.LoadFromAssets("timeless-bold.ttf"));
        } else if (b4xpages._mainpage(ba)._keyvaluestore._get("tipofonte").equals(1)) {
            _lbtxtmensagem.setTypeface(TypefaceWrapper.LoadFromAssets("pacifico.ttf"));
            _btnfonte.setTextSize(18.0F);
        } else {
            _lbtxtmensagem.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        }
        // The button takes the label's typeface, so both show the same font after setup.
        _btnfonte.setTypeface(_lbtxtmensagem.getTypeface());
        _tam_font = (int) _lbtxtmensagem.getTextSize();
        zoomHandlers[0]._initialize(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtxtmensagem.getObject()),
                "PZ", 0, 1.0F, 3.0F, 1.0F, true, this);
        zoomHandlers[0]._setlimitborder(true);
        _layoutcontent();
        return "";
    }

    public String _pdialogo_touch(int _action, float _x, float _y) throws Exception {
        return "";
    }

    public String _pdialogoimg_touch(int _action, float _x, float _y) throws Exception {
        return "";
    }

    /**
     * Picks a target component for a SEND image intent and streams the saved card to it. Example:
     * if the query lists "com.facebook.other/x" and then "com.facebook.katana/y", the first is
     * kept and logged as a fallback, then the second replaces it and ends the loop. With no match
     * the component stays an empty string.
     */
    public String _share_facebook() throws Exception {
        PackageManagerWrapper _pm = new PackageManagerWrapper();
        IntentWrapper _it = new IntentWrapper();
        _it.Initialize("android.intent.action.SEND", "");
        _it.SetType("image/jpg");
        // The Facebook app ("com.facebook.katana") is taken wherever it is listed; without it, the
        // first other "com.facebook" SEND target.
        BA.IterableList _lst = _pm.QueryIntentActivities(_it.getObject());
        int _count = _lst.getSize();
        String _cn = "";
        for (int i = 0; i < _count; i++) {
            String _s = BA.ObjectToString(_lst.Get(i));
            if (_s.startsWith("com.facebook.katana")) {
                _cn = _s;
                break;
            }
            if (_s.startsWith("com.facebook") && _cn.length() == 0) {
                Common.LogImpl("614614543", _s, 0);
                _cn = _s;
            }
        }
        _it.SetComponent(_cn);
        // The URI comes from the file provider for cartaomensagem.jpg in its shared folder, the
        // file _save_card_image writes just before this call.
        _it.PutExtra("android.intent.extra.STREAM", starter._fileprovider1._getfileuri("cartaomensagem.jpg"));
        try {
            // An exception from starting the activity is shown as a toast and not passed to the
            // caller.
            Common.StartActivity(ba, _it.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Facebook não disponível!"), false);
        }
        return "";
    }

    public String _shareinstagram() throws Exception {
        IntentWrapper _it = new IntentWrapper();
        _it.Initialize("android.intent.action.SEND", "");
        _it.SetType("image/*");
        _it.PutExtra("android.intent.extra.STREAM", starter._fileprovider1._getfileuri("cartaomensagem.jpg"));
        // SetPackage limits the SEND intent to that one package instead of naming a component.
        _it.SetPackage("com.instagram.android");
        try {
            Common.StartActivity(ba, _it.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Instagram não disponível!"), false);
        }
        return "";
    }

    public String _share_generic() throws Exception {
        IntentWrapper _it = new IntentWrapper();
        _it.Initialize("android.intent.action.SEND", "");
        _it.SetType("image/jpg");
        // The component is an empty string, the same value _share_facebook leaves when no package
        // matches.
        _it.SetComponent("");
        _it.PutExtra("android.intent.extra.STREAM", starter._fileprovider1._getfileuri("cartaomensagem.jpg"));
        try {
            Common.StartActivity(ba, _it.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Opção não disponível!"), false);
        }
        return "";
    }

    /**
     * Starts the share flow without waiting; the caller continues once the machine reaches the
     * message box WaitFor or ends.
     */
    public void _postwhatsapp() throws Exception {
        new ResumableSub_PostWhatsapp(this).resume(ba, null);
    }

    // Shares the card with WhatsApp; offers another app when WhatsApp is missing
    public static class ResumableSub_PostWhatsapp extends BA.ResumableSub {
        /**
         * Loop state for scanning the SEND targets across states 26, 13, 14 and 27.
         */
        BA.IterableList _apps;
        int _appcount;
        int _appindex;
        PackageManagerWrapper _pm = null;
        IntentWrapper _it = null;
        int _result = 0;
        String _wpptxt = "";
        String _cn = "";
        br.com.as2.cartaoflores.pagecartao parent;

        public ResumableSub_PostWhatsapp(br.com.as2.cartaoflores.pagecartao parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                _pm = new PackageManagerWrapper();
                                _it = new IntentWrapper();
                                _it.Initialize("android.intent.action.SEND", "");
                                _it.SetType("image/jpg");
                                break;
                            case 1:
                                state = 10;
                                // The question is asked only when neither app is installed; with
                                // either one present the flow goes to state 10 and looks for a
                                // matching component.
                                if (!funcoes._iswhatsappinstalled(ba) && !funcoes._iswhatsappbusinessinstalled(ba)) {
                                    state = 3;
                                }
                                break;
                            case 3:
                                state = 4;
                                Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja utilizar outro aplicativo para compartilhamento?"),
                                        BA.ObjectToCharSequence("WhatsApp não encontrado!"), "Sim", "", "Não",
                                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                                        ba, true);
                                // Suspends until the async message box raises "msgbox_result";
                                // state 25 stores the button code.
                                Common.WaitFor("msgbox_result", ba, this, null);
                                state = 25;
                                return;
                            case 4:
                                state = 9;
                                // the positive button ("Sim")
                                if (_result == DialogResponse.POSITIVE) {
                                    state = 6;
                                } else {
                                    state = 8;
                                }
                                break;
                            case 6:
                                state = 9;
                                // "Sim" shares through the generic intent and the flow ends here;
                                // "Não" ends it without sharing.
                                parent._share_generic();
                                return;
                            case 8:
                                state = 9;
                                return;
                            case 9:
                                state = 10;
                                break;
                            case 10:
                                state = 11;
                                // _wpptxt stays empty when no listed component starts with
                                // "com.whatsapp", and that empty component is used in state 18.
                                _wpptxt = "";
                                break;
                            case 11:
                                state = 18;
                                _apps = _pm.QueryIntentActivities(_it.getObject());
                                _appindex = 0;
                                _appcount = _apps.getSize();
                                state = 26;
                                break;
                            case 13:
                                state = 14;
                                break;
                            case 14:
                                state = 17;
                                if (_cn.startsWith("com.whatsapp")) {
                                    state = 16;
                                }
                                break;
                            case 16:
                                state = 17;
                                Common.LogImpl("614483481", "cn: " + _cn, 0);
                                _wpptxt = _cn;
                                state = 18;
                                break;
                            case 17:
                                state = 27;
                                break;
                            case 18:
                                state = 19;
                                _it.SetComponent(_wpptxt);
                                _it.PutExtra("android.intent.extra.STREAM", starter._fileprovider1._getfileuri("cartaomensagem.jpg"));
                                break;
                            case 19:
                                state = 24;
                                // From here an exception thrown while starting the activity sends
                                // the loop to state 23, which shows a toast; catchState 0 makes
                                // any other exception propagate out of resume.
                                catchState = 23;
                                state = 21;
                                break;
                            case 21:
                                state = 24;
                                catchState = 23;
                                Common.StartActivity(ba, _it.getObject());
                                break;
                            case 23:
                                state = 24;
                                catchState = 0;
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Whatsapp não disponível!"), false);
                                break;
                            case 24:
                                state = -1;
                                catchState = 0;
                                break;
                            case 25:
                                state = 4;
                                _result = (Integer) result[0];
                                break;
                            case 26:
                                state = 18;
                                // Scan example: targets "some.app/.A" then "com.whatsapp/.B":
                                // index 0 fails the prefix test, state 27 moves to index 1, which
                                // matches, so state 16 keeps it and jumps to 18. When the index
                                // reaches the count, state 18 runs with whatever was found.
                                if (_appindex < _appcount) {
                                    state = 13;
                                    _cn = BA.ObjectToString(_apps.Get(_appindex));
                                }
                                break;
                            case 27:
                                state = 26;
                                _appindex++;
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    // With catchState 0 the exception goes to the caller; otherwise the saved
                    // catch state runs on the next loop pass and the exception is recorded as the
                    // BA's last exception.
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
     * Renders _pnlimage, which holds the background and the message label, into cartaomensagem.jpg
     * in the file provider's shared folder, replacing the previous file since append is false;
     * JPEG quality is 80. An uninitialized snapshot writes nothing, and a write error only logs
     * and shows a toast, so the callers go on and share whatever file is already there.
     */
    public String _save_card_image() throws Exception {
        B4XViewWrapper _pnl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnlimage.getObject());
        CanvasWrapper.BitmapWrapper _bmpsnap = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                (Bitmap) _pnl.Snapshot().getObject());
        if (!_bmpsnap.IsInitialized()) {
            return "";
        }
        try {
            File.OutputStreamWrapper _out = File.OpenOutput(starter._fileprovider1._sharedfolder, "cartaomensagem.jpg", false);
            _bmpsnap.WriteToStream(_out.getObject(), 80,
                    BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
            _out.Close();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("614155785", BA.ObjectToString(Common.LastException(ba)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar imagem do cartão!"), false);
        }
        return "";
    }

    /**
     * Same snapshot and encoding as _save_card_image, written to the given dir and file name;
     * GravarImagemPasta uses it for the time-stamped internal copy.
     */
    public String _save_card_image_to(String _dir, String _filename) throws Exception {
        B4XViewWrapper _pnl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnlimage.getObject());
        CanvasWrapper.BitmapWrapper _bmpsnap = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                (Bitmap) _pnl.Snapshot().getObject());
        if (!_bmpsnap.IsInitialized()) {
            return "";
        }
        try {
            File.OutputStreamWrapper _out = File.OpenOutput(_dir, _filename, false);
            _bmpsnap.WriteToStream(_out.getObject(), 80,
                    BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
            _out.Close();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("613893641", BA.ObjectToString(Common.LastException(ba)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar imagem do cartão!"), false);
        }
        return "";
    }

    /**
     * Starts the document flow and hands back its wrapper at once, so the caller can wait for
     * "complete" and receive true when the stream was copied and false otherwise.
     */
    public Common.ResumableSubWrapper _saveas(final File.InputStreamWrapper _source, final String _mimetype, final String _title) throws Exception {
        ResumableSub_SaveAs rsub = new ResumableSub_SaveAs(this, _source, _mimetype, _title);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    // Asks the user for a target document and copies the source stream into it
    public static class ResumableSub_SaveAs extends BA.ResumableSub {
        br.com.as2.cartaoflores.pagecartao parent;
        anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _source;
        String _mimetype;
        String _title;
        anywheresoftware.b4a.objects.IntentWrapper _intent = null;
        String _methodname = "";
        Object[] _args = null;
        anywheresoftware.b4a.objects.IntentWrapper _result = null;
        anywheresoftware.b4j.object.JavaObject _jo = null;
        anywheresoftware.b4j.object.JavaObject _ctxt = null;
        anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;

        public ResumableSub_SaveAs(br.com.as2.cartaoflores.pagecartao parent, anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _source, String _mimetype, String _title) {
            this.parent = parent;
            this._source = _source;
            this._mimetype = _mimetype;
            this._title = _title;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        _intent = new IntentWrapper();
                        // CREATE_DOCUMENT with the OPENABLE category asks the system picker for a
                        // new document that can be opened as a stream; TITLE suggests _title as
                        // its name.
                        _intent.Initialize("android.intent.action.CREATE_DOCUMENT", "");
                        _intent.AddCategory("android.intent.category.OPENABLE");
                        _intent.PutExtra("android.intent.extra.TITLE", _title);
                        _intent.SetType(_mimetype);
                        parent._startactivityforresult(_intent);
                        // Resumes when the activity result proxy raises "ion_event"; state 5
                        // stores the method name and its arguments, where args[0] is the result
                        // code and args[1] the returned Intent.
                        Common.WaitFor("ion_event", ba, this, null);
                        this.state = 5;
                        return;
                    case 1:
                        this.state = 4;
                        // -1 is Android's RESULT_OK; any other code, such as 0 for a cancel, goes
                        // to state 4 and returns false.
                        if (-1.0 == BA.ObjectToNumber(_args[0])) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        _result = new IntentWrapper();
                        _result = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent) _args[1]);
                        _jo = new JavaObject();
                        _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _result.getObject());
                        _ctxt = new JavaObject();
                        _out = new File.OutputStreamWrapper();
                        // The Intent's data URI is opened through the context's ContentResolver,
                        // and Copy2 streams the whole source into it.
                        _out = (File.OutputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new File.OutputStreamWrapper(),
                                (OutputStream) _ctxt.InitializeContext(ba).RunMethodJO("getContentResolver", (Object[]) Common.Null)
                                        .RunMethod("openOutputStream", new Object[]{_jo.RunMethod("getData", (Object[]) Common.Null)}));
                        File.Copy2(_source.getObject(), _out.getObject());
                        _out.Close();
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 4:
                        this.state = -1;
                        _source.Close();
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 5:
                        this.state = 1;
                        _methodname = (String) result[0];
                        _args = (Object[]) result[1];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    // Text and shadow colors depend on the current card image
    public String _settextcolorfortheme() throws Exception {
        _cor_texto = Colors.Yellow;
        _cor_sombra = Colors.Black;
        switch (BA.switchObjectToInt(starter._imagenumber, 0, 9, 18, 19, 28, 29, 41, 42, 50, 52, 54, 59, 63, 2, 4, 5, 11, 36, 27,
                29, 30, 35, 42, 56, 57, 22, 46, 49, 58, 3, 7, 13, 24, 33, 44)) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                _cor_texto = Colors.White;
                break;
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                _cor_texto = Colors.RGB(165, 42, 42);
                _cor_sombra = Colors.White;
                break;
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                _cor_texto = Colors.RGB(0, 0, 255);
                _cor_sombra = Colors.White;
                break;
            case 25:
            case 26:
            case 27:
            case 28:
                _cor_texto = Colors.RGB(0, 0, 128);
                _cor_sombra = Colors.White;
                break;
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
                _cor_texto = Colors.Black;
                _cor_sombra = Colors.White;
                break;
            default:
                break;
        }
        return "";
    }

    /**
     * Same position lookup for the site label color. Example: 0 is at position 0 and gives white,
     * 1 at position 16 gives yellow, 16 at position 41 gives RGB(0, 0, 128), 4 at position 47
     * gives RGB(165, 42, 42), and an unlisted number such as 1001 gives black.
     */
    public String _set_site_color() throws Exception {
        int _color;
        switch (BA.switchObjectToInt(starter._imagenumber, 0, 9, 17, 18, 19, 28, 34, 35, 37, 40, 41, 42, 51, 52, 54, 59,
                1, 6, 7, 8, 10, 12, 14, 15, 20, 21, 23, 25, 26, 27, 28, 31, 33, 38, 43, 45, 47, 53, 55, 61, 62,
                16, 29, 46, 49, 60, 1, 4, 5, 11, 32, 36, 39, 56, 63)) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                _color = Colors.White;
                break;
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
                _color = Colors.Yellow;
                break;
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
                _color = Colors.RGB(0, 0, 128);
                break;
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
                _color = Colors.RGB(165, 42, 42);
                break;
            default:
                _color = Colors.Black;
                break;
        }
        _lbsite.setTextColor(_color);
        return "";
    }

    /**
     * Calls TextView.setShadowLayer through reflection with radius, x offset, y offset and color;
     * the type names tell the reflection helper which signature to match. Both callers here pass
     * 1, 1, 1 and the committed shadow color.
     */
    public String _setshadowtext(anywheresoftware.b4a.objects.ConcreteViewWrapper _tv, float _r, float _dx, float _dy, int _c2) throws Exception {
        Reflection _ref = new Reflection();
        _ref.Target = _tv.getObject();
        _ref.RunMethod4("setShadowLayer", new Object[]{_r, _dx, _dy, _c2},
                new String[]{"java.lang.float", "java.lang.float", "java.lang.float", "java.lang.int"});
        return "";
    }

    /**
     * Creates a proxy for IOnActivityResult whose callback is raised as "ion_event", keeps it in
     * activityResultEvent, and passes it with the intent to startActivityForResult on this page's
     * BA.
     */
    public String _startactivityforresult(anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception {
        JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getactivityba());
        activityResultEvent = _jo.CreateEvent(ba, "anywheresoftware.b4a.IOnActivityResult", "ion", Common.Null);
        _jo.RunMethod("startActivityForResult", new Object[]{activityResultEvent, _intent.getObject()});
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stores the sender so subs run through this path can read it.
        BA.senderHolder.set(sender);
        // Only these two names are dispatched here. B4XPAGE_CREATED is the page creation event,
        // and BTNFOTOS_CLICK is the button's click called by name.
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        if (BA.fastSubCompare(sub, "BTNFOTOS_CLICK")) {
            return _btnfotos_click();
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Empty bodies; each name matches an event a resumable sub above waits for: cc_result in
     * GetImage, complete in GravarImagemPasta, ion_event in SaveAs and msgbox_result in
     * PostWhatsapp, with parameters in the order that sub reads from result.
     */
    public void _cc_result(boolean _success, String _dir, String _filename) throws Exception {
    }

    public void _complete(boolean _success) throws Exception {
    }

    public void _ion_event(String _methodname, Object[] _args) throws Exception {
    }

    public void _msgbox_result(int _result) throws Exception {
    }
}
