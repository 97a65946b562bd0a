/*
 * Drives a sticker-pack selection page. When created, it loads a layout, builds an action bar,
 * sizes a bottom ad banner and fills the promotional labels. Each time it appears, it attaches the
 * main page's shared ad view and refills a grid with one entry per pack. Pack entries come from
 * the starter module's _pacotes and _productnames lists and from asset images in a folder named by
 * pack id; a resumable sub adds them one at a time and sleeps 100 ms between packs. A click on a
 * grid item runs a second resumable sub that checks the connection, may wait on a dialog, then
 * records the chosen pack in the starter module and shows Page_Sticker2. Disappearing pauses and
 * detaches the ad view, and the next appear adds it again.
 */
package br.com.as2.cartaoflores;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The page object; as a SubDelegator, its callSub lets the framework invoke a sub by name
 * directly.
 */
public class pagesticker1 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Table from sub name to method, shared by all instances and filled once from the class of the
     * first instance.
     */
    private static HashMap<String, Method> htSubs;

    public  Common __c = null;
    public  B4XViewWrapper root = null;
    public  B4XViewWrapper.XUI xui = null;
    public  Object syncLock = null;
    public  grid stickerGrid = null;
    public  PanelWrapper _pcontent = null;
    public  PanelWrapper _pnlab = null;
    public  clsactionbar actionBar = null;
    public  PanelWrapper _pinfo = null;
    public  LabelWrapper _lbcomunicado = null;
    public  ImageViewWrapper _ivcomunicado = null;
    /**
     * Shared by the fill sub, which reloads it for each pack, so it holds only the latest pack
     * image.
     */
    public  CanvasWrapper.BitmapWrapper bitmap = null;
    /**
     * Asset file name of the promotional image chosen in _b4xpage_created.
     */
    public  String _id_app = "";
    public  bitmapcreatoreffects bitmapEffects = null;
    public  LabelWrapper _lbtitulocom = null;
    public  LabelWrapper _lbpacotes = null;
    public  PanelWrapper _pbanner = null;
    /**
     * Ad dimensions from funcoes._get_adsize; its Height sets the banner height.
     */
    public  starter._adsize adSize = null;
    /**
     * Close-request sub: it completes on its first resume with the value true, so a close request
     * is accepted.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        public ResumableSub_B4XPage_CloseRequest(pagesticker1 parent) {
            this.parent = parent;
        }
        pagesticker1 parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this,null);
                        return;
                    case 0:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this,true);
                        return;
                }
            }
        }
    }
    /**
     * Adds the fixed pack ids to the grid in list order, one per resume, and sleeps 100 ms between
     * additions so each entry is drawn before the next is built.
     */
    public static class ResumableSub_PreencherStickers extends BA.ResumableSub {
        public ResumableSub_PreencherStickers(pagesticker1 parent) {
            this.parent = parent;
        }
        pagesticker1 parent;
        int _cor1 = 0;
        int _r = 0;
        List _lst = null;
        B4XViewWrapper.B4XBitmapWrapper _greyimage = null;
        String _tamanho = "";
        String[] _numbers = null;
        int _id = 0;
        int _idx = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        parent.bitmap = new CanvasWrapper.BitmapWrapper();
                        _cor1 = 0;
                        // Initializes the grid again on every run, passing this page and _pcontent
                        // as its container; _b4xpage_appear calls this sub on every appear.
                        parent.stickerGrid._initialize(ba,parent,parent._pcontent,(int) (2),(int) (parent.__c.DipToCurrent((int) (10))),(int) (16),parent.__c.Colors.Blue,parent.__c.Colors.White,parent.__c.DipToCurrent((int) (2)),(boolean) (true));
                        // Rnd excludes its upper bound, so _r is 1 to 4. The same _r is used for
                        // every pack in one run: with _r = 2 the images are 1/2.webp, 2/2.webp and
                        // so on.
                        _r = (int) (parent.__c.Rnd((int) (1),(int) (5)));
                        _lst = new List();
                        _lst.Initialize();
                        // The fixed ids 1 to 6 replace the list just initialized, so the grid
                        // order is 1 through 6.
                        _lst = parent.__c.ArrayToList(new int[]{(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6)});
                        _greyimage = new B4XViewWrapper.B4XBitmapWrapper();
                        _tamanho = "";
                        _numbers = new String[(int) (0)];
                        Arrays.fill(_numbers,"");
                        _id = 0;
                        _idx = 0;
                        // Pack ids are 1-based and the pack and name lists are 0-based, so
                        // id 1 reads index 0. An id of 0 or one past the end of either list
                        // throws.
                        _id = (int)(BA.ObjectToNumber(_lst.Get((int) (0))));
                        _idx = (int) (_id-1);
                        _tamanho = BA.ObjectToString(parent.starterModule._pacotes.Get(_idx));
                        // The pack entry ("size,count") must hold at least two comma-separated fields, or
                        // _numbers[1] throws. The subtitle swaps their order: an entry "a,b"
                        // becomes "b figurinhas, a".
                        _numbers = parent.__c.Regex.Split(",",_tamanho);
                        // Loads the image from the asset folder named by the pack id: id 1 with _r
                        // 3 reads 1/3.webp.
                        parent.bitmap.Initialize(parent.__c.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
                        _cor1 = parent.__c.Colors.RGB((int) (175),(int) (25),(int) (25));
                        // The grid receives a new wrapper around the bitmap just loaded;
                        // parent.bitmap is loaded again for the next pack.
                        _greyimage = (B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.bitmap.getObject())));
                        // Each entry gets the pack id, the product name at the same index, the
                        // subtitle built from the split fields and the dark red colour _cor1.
                        parent.stickerGrid._addsticker(_id,BA.ObjectToString(parent.starterModule._productnames.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject()))));
                        // Sleep hands control back to the message loop; after 100 ms the resume
                        // enters state 5, which adds list position 1.
                        parent.__c.Sleep(ba,this,(int) (100));
                        this.state = 5;
                        return;
                    case 1:
                        this.state = 4;
                        // only reached when the list holds more than six packs
                        if (_lst.getSize()>6) { 
                            this.state = 3;
                        };
                        break;
                    case 3:
                        this.state = 4;
                        // Reads list positions 6 and 7 and adds both packs with no pause between
                        // them.
                        _id = (int)(BA.ObjectToNumber(_lst.Get((int) (6))));
                        _idx = (int) (_id-1);
                        _tamanho = BA.ObjectToString(parent.starterModule._pacotes.Get(_idx));
                        _numbers = parent.__c.Regex.Split(",",_tamanho);
                        parent.bitmap.Initialize(parent.__c.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
                        _greyimage = (B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.bitmap.getObject())));
                        _cor1 = parent.__c.Colors.RGB((int) (175),(int) (25),(int) (25));
                        parent.stickerGrid._addsticker(_id,BA.ObjectToString(parent.starterModule._productnames.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject()))));
                        _id = (int)(BA.ObjectToNumber(_lst.Get((int) (7))));
                        _idx = (int) (_id-1);
                        _tamanho = BA.ObjectToString(parent.starterModule._pacotes.Get(_idx));
                        _numbers = parent.__c.Regex.Split(",",_tamanho);
                        parent.bitmap.Initialize(parent.__c.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
                        _greyimage = (B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.bitmap.getObject())));
                        _cor1 = parent.__c.Colors.RGB((int) (175),(int) (25),(int) (25));
                        parent.stickerGrid._addsticker(_id,BA.ObjectToString(parent.starterModule._productnames.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject()))));
                        break;
                    // Setting -1 makes the next loop pass return, which ends the sub.
                    case 4:
                        this.state = -1;
                        break;

                    case 5:
                        this.state = 1;
                        // Same steps as state 0, for list position 1; the following resume enters
                        // state 6.
                        _id = (int)(BA.ObjectToNumber(_lst.Get((int) (1))));
                        _idx = (int) (_id-1);
                        _tamanho = BA.ObjectToString(parent.starterModule._pacotes.Get(_idx));
                        _numbers = parent.__c.Regex.Split(",",_tamanho);
                        parent.bitmap.Initialize(parent.__c.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
                        _greyimage = (B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.bitmap.getObject())));
                        _cor1 = parent.__c.Colors.RGB((int) (175),(int) (25),(int) (25));
                        parent.stickerGrid._addsticker(_id,BA.ObjectToString(parent.starterModule._productnames.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject()))));
                        parent.__c.Sleep(ba,this,(int) (100));
                        this.state = 6;
                        return;
                    case 6:
                        this.state = 1;
                        // List position 2; the following resume enters state 7.
                        _id = (int)(BA.ObjectToNumber(_lst.Get((int) (2))));
                        _idx = (int) (_id-1);
                        _tamanho = BA.ObjectToString(parent.starterModule._pacotes.Get(_idx));
                        _numbers = parent.__c.Regex.Split(",",_tamanho);
                        parent.bitmap.Initialize(parent.__c.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
                        _greyimage = (B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.bitmap.getObject())));
                        _cor1 = parent.__c.Colors.RGB((int) (175),(int) (25),(int) (25));
                        parent.stickerGrid._addsticker(_id,BA.ObjectToString(parent.starterModule._productnames.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject()))));
                        parent.__c.Sleep(ba,this,(int) (100));
                        this.state = 7;
                        return;
                    case 7:
                        this.state = 1;
                        // List position 3; the following resume enters state 8.
                        _id = (int)(BA.ObjectToNumber(_lst.Get((int) (3))));
                        _idx = (int) (_id-1);
                        _tamanho = BA.ObjectToString(parent.starterModule._pacotes.Get(_idx));
                        _numbers = parent.__c.Regex.Split(",",_tamanho);
                        parent.bitmap.Initialize(parent.__c.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
                        _greyimage = (B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.bitmap.getObject())));
                        _cor1 = parent.__c.Colors.RGB((int) (175),(int) (25),(int) (25));
                        parent.stickerGrid._addsticker(_id,BA.ObjectToString(parent.starterModule._productnames.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject()))));
                        parent.__c.Sleep(ba,this,(int) (100));
                        this.state = 8;
                        return;
                    case 8:
                        this.state = 1;
                        // List position 4; the following resume enters state 9.
                        _id = (int)(BA.ObjectToNumber(_lst.Get((int) (4))));
                        _idx = (int) (_id-1);
                        _tamanho = BA.ObjectToString(parent.starterModule._pacotes.Get(_idx));
                        _numbers = parent.__c.Regex.Split(",",_tamanho);
                        parent.bitmap.Initialize(parent.__c.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
                        _greyimage = (B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.bitmap.getObject())));
                        _cor1 = parent.__c.Colors.RGB((int) (175),(int) (25),(int) (25));
                        parent.stickerGrid._addsticker(_id,BA.ObjectToString(parent.starterModule._productnames.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject()))));
                        parent.__c.Sleep(ba,this,(int) (100));
                        this.state = 9;
                        return;
                    case 9:
                        this.state = 1;
                        // Last position of the fixed list. There is no Sleep here, so the break
                        // lets the loop go straight to state 1 and finish.
                        _id = (int)(BA.ObjectToNumber(_lst.Get((int) (5))));
                        _idx = (int) (_id-1);
                        _tamanho = BA.ObjectToString(parent.starterModule._pacotes.Get(_idx));
                        _numbers = parent.__c.Regex.Split(",",_tamanho);
                        parent.bitmap.Initialize(parent.__c.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
                        _greyimage = (B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(parent.bitmap.getObject())));
                        _cor1 = parent.__c.Colors.RGB((int) (175),(int) (25),(int) (25));
                        parent.stickerGrid._addsticker(_id,BA.ObjectToString(parent.starterModule._productnames.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_greyimage.getObject()))));
                        break;
                }
            }
        }
    }
    /**
     * Handles a click on a grid item: _v is the pack id from the grid. The second sticker page
     * opens for it unless the device is offline and is not a developer device.
     */
    public static class ResumableSub_grid_ItemClick extends BA.ResumableSub {
        public ResumableSub_grid_ItemClick(pagesticker1 parent,Object _v,Object _index) {
            this.parent = parent;
            this._v = _v;
            this._index = _index;
        }
        pagesticker1 parent;
        Object _v;
        Object _index;
        CSBuilder _cs = null;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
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
                        if (!parent.starterModule._fl_v) { 
                            this.state = 3;
                        };
                        break;

                    case 3:
                        this.state = 4;
                        break;

                    case 4:
                        this.state = 11;
                        if (!parent.functions._checkinternet(ba)) { 
                            this.state = 6;
                        };
                        break;

                    case 6:
                        this.state = 7;
                        _cs.Initialize().Append(BA.ObjectToCharSequence("Sem conexão com a internet!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Ative para acessar o pacote de figurinhas...")).PopAll();
                        // The dialog has only an OK button and no icon; the final true makes it
                        // cancelable.
                        parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Sem conexão"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,true);
                        this.state = 13;
                        // WaitFor suspends this sub until the msgbox_result event arrives; the
                        // resume continues in state 13 with the pressed button in result[0].
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        return;
                    case 13:
                        this.state = 7;
                        _result = (Integer) result[0];
                        break;

                    case 7:
                        this.state = 10;
                        if (parent.__c.Not(parent.functions._check_device_developer(ba))) { 
                            this.state = 9;
                        };
                        break;

                    case 9:
                        // without a connection, the pack only opens on a developer device
                        this.state = 10;
                        return;

                    case 10:
                        this.state = 11;
                        break;

                    case 11:
                        this.state = 12;
                        break;

                    case 12:
                        this.state = -1;
                        // Records the chosen pack id for the whole app: a _v of 3 sets _tipostk to
                        // 3 and sends the analytics event Stk_Pacote_3 with no parameters.
                        parent.starterModule._tipostk = (int) (BA.ObjectToNumber(_v));
                        parent.starterModule._firebaseanalytics.SendEvent(("Stk_Pacote_"+BA.NumberToString(parent.starterModule._tipostk)),(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.__c.Null));
                        // Clears the shared message text and sets the main page's splash flag
                        // before the switch, so both are already set when Page_Sticker2 is shown.
                        parent.starterModule._msg_texto = "";
                        parent.pagesModule._mainpage(ba)._splashflag = true;
                        parent.pagesModule._showpage(ba,"Page_Sticker2");
                        break;
                }
            }
        }
    }
    public main mainModule = null;
    public historico historyModule = null;
    /**
     * Gets this object's BA through reflection, by running getBA on a JavaObject wrapper of the
     * page.
     */
    public Object _getba() throws Exception{
        return ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this)).RunMethod("getBA", (Object[]) Common.Null);
    }
    public starter starterModule = null;
    public firebasemessaging firebaseMessaging = null;
    public funcoes functions = null;
    public crop cropModule = null;
    public msgerro errorMessages = null;
    public scalexy scaleXY = null;
    public statemanager stateManager = null;
    public b4xpages pagesModule = null;
    public b4xcollections collections = null;
    public httputils2service httpService = null;
    public dateutils dateUtils = null;
    public xuiviewsutils xuiViewsUtils = null;
    /**
     * Creates the BA context once per instance. The sub table is loaded from this class for the
     * first instance and then shared through the static htSubs. Globals are then created by
     * calling class_globals, through reflection in shell mode or as a raised event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cartaoflores.pagesticker1");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", pagesticker1.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

/**
 * Sets a light pink action bar background; the second Initialize argument is the corner radius, 0
 * here.
 */
public String  _actionbar_cor() throws Exception{
ColorDrawable _clr = null;
_clr = new ColorDrawable();
_clr.Initialize(Common.Colors.RGB((int) (245),(int) (180),(int) (180)),(int) (0));
actionBar._setbackground(_clr.getObject());
return "";
}
/**
 * Runs each time the page is shown. Ads are handled only when they are not disabled for the
 * current _adsstate and the main page's ad view exists; the grid is then refreshed and refilled.
 */
public String  _b4xpage_appear() throws Exception{
Common.LogImpl("620447234","Starter.grt: "+BA.NumberToString(starter._adsstate),Common.Colors.Cyan);
Common.LogImpl("620447235","Starter.FL_V: "+BA.ObjectToString(starter._fl_v),Common.Colors.Cyan);
if (!funcoes._isadsdisabled(ba,starter._adsstate) && (b4xpages._mainpage(ba)._adview.IsInitialized())) { 
// The ad view is shared with other pages and can have only one parent, so it is added to _pbanner
// only when detached: 3 dip from the top, full screen width, with the main page's ad height.
if (b4xpages._mainpage(ba)._adview.getParent()==null) {
_pbanner.AddView(b4xpages._mainpage(ba)._adview.getObject(),(int) (0),Common.DipToCurrent((int) (3)),Common.PerXToCurrent((float) (100),ba),b4xpages._mainpage(ba)._adheight);};
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("620447239","(DEV) ad_load: "+BA.ObjectToString(b4xpages._mainpage(ba)._ad_load),Common.Colors.Magenta);};
// Requests an ad only while none is loaded, so repeated appears do not reload it.
if (Common.Not(b4xpages._mainpage(ba)._ad_load)) { 
b4xpages._mainpage(ba)._loadad();};
b4xpages._mainpage(ba)._adview.Resume();
 };
if (stickerGrid.IsInitialized()) { 
stickerGrid._refresh();};
// Starts the resumable fill. It returns after the first pack is added and adds the rest on later
// resumes, so this sub ends before the grid is full.
_preencherstickers();
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * Returns a wrapper around the resumable sub so the caller can wait for its result, true here.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * The layout loaded here supplies the panels and labels that every other sub touches, so it must
 * come first.
 */
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
CSBuilder _cs = null;
int _tamanhofonte = 0;
root = _root1;
root.LoadLayout("laysticker1",ba);
// Panels are scaled only when the scale factor is above 1.
if (funcoes._getscalefactor(ba)>1) { 
funcoes._scalepanel(ba,_pinfo);
funcoes._scalepanel(ba,_pcontent);
 };
// Builds the action bar inside _pnlab at its loaded height, which is only known after LoadLayout.
actionBar._initialize(ba,_pnlab,true,true,_pnlab.getHeight(),false,this);
_create_actionbar();
adSize = funcoes._get_adsize(ba);
// The banner is the ad height plus 3 dip, matching the 3 dip top offset used when _b4xpage_appear
// adds the ad view.
_pbanner.setHeight(adSize.Height+Common.DipToCurrent((int) (3)));
// When _fl_v is true, the banner is collapsed to height 0 and hidden, so the next line places its
// top at the very bottom of the screen.
if (starter._fl_v) { 
_pbanner.setHeight((int) (0));
_pbanner.setVisible(false);
 };
// Anchors the banner to the bottom: an 800 px screen and a 53 px banner give a top of 747. The
// _pcontent placement on the next line reads this top, so this step must come first.
_pbanner.setTop((int) (Common.PerYToCurrent((float) (100),ba)-_pbanner.getHeight()));
scalexy._placeview(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pcontent.getObject()))),scalexy._getwidthof(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pinfo.getObject()))))+Common.DipToCurrent((int) (2)),_pbanner.getTop());
_cs = new CSBuilder();
// The heading shows the pack count: six product names give "Pacotes Disponíveis (6)". The count
// part is at size 17 and no longer bold after Pop.
_cs.Initialize().Bold().Append(BA.ObjectToCharSequence("Pacotes Disponíveis")).Pop().Size((int) (17)).Append(BA.ObjectToCharSequence(" (")).Append(BA.ObjectToCharSequence(starter._productnames.getSize())).Append(BA.ObjectToCharSequence(")")).PopAll();
_lbpacotes.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lbtitulocom.setText(BA.ObjectToCharSequence("Quer mais figurinhas diversas?"));
// The emphasised phrases are two units larger than the label's current text size.
_tamanhofonte = (int) (_lbcomunicado.getTextSize()+2.0f);
// Each Pop closes the most recent Bold, Size or Color. The link phrase is bold, sized and blue, ",
// confira" is plain, and the apps phrase is only bold and sized.
_cs.Initialize().Bold().Size(_tamanhofonte).Color(Common.Colors.RGB((int) (0),(int) (0),(int) (220))).Append(BA.ObjectToCharSequence("Clique aqui")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence(", confira")).Bold().Size(_tamanhofonte).Append(BA.ObjectToCharSequence(" e instale nossos apps")).Pop().Pop().Append(BA.ObjectToCharSequence(" com figurinhas exclusivas.")).PopAll();
_lbcomunicado.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Rnd(1, 10) yields 1 to 9, so one of nine promotional images is picked at creation, for example
// anunc-4.webp.
_id_app = "anunc-"+BA.NumberToString(Common.Rnd((int) (1),(int) (10)))+".webp";
_ivcomunicado.setBitmap(Common.LoadBitmap(Common.File.getDirAssets(),_id_app).getObject());
bitmapEffects._initialize(ba);
return "";
}
/**
 * Pauses and detaches the shared ad view, under the same condition used to attach it, so another
 * page can add it.
 */
public String  _b4xpage_disappear() throws Exception{
if (!funcoes._isadsdisabled(ba,starter._adsstate) && (b4xpages._mainpage(ba)._adview.IsInitialized())) { 
b4xpages._mainpage(ba)._adview.Pause();
b4xpages._mainpage(ba)._adview.RemoveView();
 };
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
/**
 * Creates the wrappers and helpers the page holds; innerInitialize runs it before the layout is
 * loaded, so the view fields exist when LoadLayout fills them.
 */
public String  _class_globals() throws Exception{
root = new B4XViewWrapper();
xui = new B4XViewWrapper.XUI();
syncLock = new Object();
stickerGrid = new grid();
_pcontent = new PanelWrapper();
_pnlab = new PanelWrapper();
actionBar = new clsactionbar();
xui = new B4XViewWrapper.XUI();
_pinfo = new PanelWrapper();
_lbcomunicado = new LabelWrapper();
_ivcomunicado = new ImageViewWrapper();
bitmap = new CanvasWrapper.BitmapWrapper();
_id_app = "";
bitmapEffects = new bitmapcreatoreffects();
_lbtitulocom = new LabelWrapper();
_lbpacotes = new LabelWrapper();
_pbanner = new PanelWrapper();
adSize = new starter._adsize();
return "";
}
/**
 * Adds a left-arrow action that raises Home_Click, shifts the title right by the home view's
 * height and styles it, then applies the background from _actionbar_cor.
 */
public String  _create_actionbar() throws Exception{
actionBar._addaction(Common.LoadBitmap(Common.File.getDirAssets(),"ic_arrow_left_black_24dp.png").getObject(),"",(byte) (5),(short) (1),"Home_Click","",(int) (0));
actionBar._titlelabel.setLeft(actionBar._gethomeview().getHeight());
actionBar._titlelabel.setText(BA.ObjectToCharSequence("Figurinhas de Flores"));
actionBar._titlelabel.setTextColor(Common.Colors.RGB((int) (127),(int) (0),(int) (0)));
actionBar._titlelabel.setTextSize((float) (17));
_actionbar_cor();
return "";
}
/**
 * Stores ocultasticker as false in the main page's key-value store and shows a long red toast
 * asking the user to restart through the back key.
 */
public String  _exibir_click(clsactionbar _actionbar,ConcreteViewWrapper _v) throws Exception{
CSBuilder _cs = null;
b4xpages._mainpage(ba)._keyvaluestore._put("ocultasticker",false);
_cs = new CSBuilder();
_cs.Initialize().Bold().Color(Common.Colors.Red).Append(BA.ObjectToCharSequence("Reinicie o app (Pressionando VOLTAR) para exibir as figurinhas na tela principal")).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),true);
return "";
}
/**
 * Starts the click handler, which may suspend on the offline dialog, so this can return before the
 * page changes.
 */
public void  _grid_itemclick(Object _v,Object _index) throws Exception{
ResumableSub_grid_ItemClick rsub = new ResumableSub_grid_ItemClick(this,_v,_index);
rsub.resume(ba, null);
}
/**
 * Closes this page through B4XPages.
 */
public String  _home_click(clsactionbar _actionbar,ConcreteViewWrapper _v) throws Exception{
b4xpages._closepage(ba,this);
return "";
}
/**
 * Creation entry point; it returns the page itself.
 */
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Intent callback: _args[1] holds the Intent. A null one is ignored, and only a validation_error
 * extra is logged; the result is Null in both cases.
 */
public Object  _ion_event(String _methodname,Object[] _args) throws Exception{
IntentWrapper _in = null;
if (_args[(int) (1)]== null) { 
return Common.Null;};
_in = new IntentWrapper();
_in = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(_in, (Intent) _args[(int) (1)]);
if (_in.HasExtra("validation_error")) { 
Common.LogImpl("620971528","Validation-Error: "+Common.SmartStringFormatter("",BA.ObjectToString(_in.GetExtra("validation_error"))),0);
 };
return Common.Null;
}
public String  _lbcomunicado_click() throws Exception{
IntentWrapper _wb_onclick = null;
_wb_onclick = new IntentWrapper();
// Opens a store search by publisher; every ~ becomes a double quote, so the name is searched as an
// exact phrase.
_wb_onclick.Initialize(IntentWrapper.ACTION_VIEW,"market://search?q=pub:~Sample Studio~".replace("~","\""));
Common.StartActivity(ba,_wb_onclick.getObject());
return "";
}
/**
 * Each call creates its own resumable sub with its own state and list.
 */
public void  _preencherstickers() throws Exception{
ResumableSub_PreencherStickers rsub = new ResumableSub_PreencherStickers(this);
rsub.resume(ba, null);
}
/**
 * Has no body; the dialog result reaches the click handler through WaitFor instead.
 */
public void  _msgbox_result(int _result) throws Exception{
}
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
			return _b4xpage_created((B4XViewWrapper) args[0]);
		return BA.SubDelegator.SubNotFound;
    }
}
