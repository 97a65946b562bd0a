package br.com.as2.cartaoflores;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Page class. Its columnIndex field is overwritten by every native ad load with the whole-star
 * count of the last ad rated above 3.
 */
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public int columnIndex;
    public Common __c = null;
    public funcoes appFuncoes;

    /**
     * Builds an AdLoader for ad unit _idad, waits for the loaded event, then fills a NativeAdView
     * using layout _lay sized _wid by _heig. It returns the NativeAdView as a panel. The layout
     * must keep a fixed view order: view 0 is the ad panel, and inside it 0 is the ad label, 1 the
     * icon or image slot, 2 the headline, 3 the body, 4 the action button, 5 the media
     * placeholder, 6 the price and 7 the stars. Reordering views in the layout breaks the casts
     * below.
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

            // Each case sets the next state and breaks, so the loop moves on. It leaves only when
            // waiting for the event or returning a result. An exception is rethrown while
            // catchState is 0; otherwise it jumps to catchState with the exception stored for
            // LastException.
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
                            _builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{(Object)(_ctxt.getObject()),(Object)(_adunitid)});
                            // The event is created through the UI variant so UnifiedAdLoaded is
                            // raised on the main thread. Its name must match the
                            // "unifiedadloaded_event" passed to WaitFor below.
                            _onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",Common.Null);
                            // Listeners are attached to the builder before build() is called,
                            // since the loader is built from the builder at that moment.
                            _builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
                            _listener = new JavaObject();
                            // The ad listener is the app's main$MyAdListener class, constructed
                            // with the ad name. That class must take a single String argument.
                            _listener.InitializeNewInstance(B4AApplication.getPackageName()+".main$MyAdListener",new Object[]{(Object)(_adname)});
                            _builder.RunMethod("withAdListener",new Object[]{(Object)(_listener.getObject())});
                            _adloader = new JavaObject();
                            // The built AdLoader is wrapped so loadAd can be called on it through
                            // JavaObject.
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
                            if (_args!=null) {
                                this.state = 3;
                            }
                            else {
                                // No arguments: return the bare NativeAdView with nothing added.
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
                            // The content panel is added at full _wid by _heig before LoadLayout.
                            // That way the layout is loaded into a panel that already has its
                            // final size.
                            _pnativeadview.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),_wid,_heig);
                            _content.LoadLayout(_lay,ba);
                            _padmob2 = new anywheresoftware.b4a.objects.PanelWrapper();
                            // All later GetView indexes refer to children of this panel, not of
                            // _content.
                            _padmob2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_content.GetView((int) (0)).getObject()));
                            _lblad = new anywheresoftware.b4a.objects.LabelWrapper();
                            _lblad = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (0)).getObject()));
                            _lblad.setVisible(Common.True);
                            _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
                            _lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (2)).getObject()));
                            _lbl.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getHeadline",(Object[])(Common.Null))));
                            // Each asset view is registered with the NativeAdView so the SDK can
                            // tie clicks and impressions to it.
                            _nativeadview.RunMethod("setHeadlineView",new Object[]{(Object)(_lbl.getObject())});
                            _lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
                            _lbl2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (3)).getObject()));
                            _lbl2.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getBody",(Object[])(Common.Null))));
                            _nativeadview.RunMethod("setBodyView",new Object[]{(Object)(_lbl2.getObject())});
                            if (true) break;

                        case 7:
                            // start of the try block around the icon / image views
                            this.state = 22;
                            // States 9 to 19 run under catchState 21. A failing icon or image is
                            // logged, and filling continues at 22, so the rest of the ad still
                            // shows.
                            this.catchState = 21;
                            this.state = 9;
                            if (true) break;

                        case 9:
                            this.state = 10;
                            this.catchState = 21;
                            _logo = new anywheresoftware.b4j.object.JavaObject();
                            _logo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_nativead.RunMethod("getIcon",(Object[])(Common.Null)))));
                            if (true) break;

                        case 10:
                            this.state = 19;
                            // The icon is preferred. Only when there is no icon does the first
                            // entry of getImages go into the same slot 1, registered as the image
                            // view instead.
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
                            // A missing or empty image list leaves slot 1 blank.
                            if (_images.IsInitialized() && _images.getSize()>0) {
                                this.state = 17;
                            }
                            if (true) break;

                        case 17:
                            this.state = 18;
                            _logoview = new anywheresoftware.b4a.objects.PanelWrapper();
                            _logoview = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_padmob2.GetView((int) (1)).getObject()));
                            _image = new anywheresoftware.b4j.object.JavaObject();
                            // Only the first image is used, even when the ad supplies several.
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
                            // catchState is reset to 0 in both the catch and the following state.
                            // Exceptions after this point propagate out of the sub.
                            this.catchState = 0;
                            Common.LogImpl("67209063",BA.ObjectToString(Common.LastException(ba)),0);
                            if (true) break;

                        case 22:
                            this.state = 23;
                            this.catchState = 0;
                            _mediacontent = new anywheresoftware.b4j.object.JavaObject();
                            _mediacontent = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_nativead.RunMethod("getMediaContent",(Object[])(Common.Null)))));
                            if (true) break;

                        case 23:
                            this.state = 26;
                            // _vid is only assigned when media content exists.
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
                            // Only "layadmob250" gets the video check, media view, price and
                            // stars. Every other layout skips straight to the action button in
                            // state 51.
                            if ((_lay).equals("layadmob250")) {
                                this.state = 28;
                            }
                            if (true) break;

                        case 28:
                            this.state = 29;
                            _hasvid = BA.ObjectToBoolean(_vid.RunMethod("hasVideoContent",(Object[])(Common.Null)));
                            if (true) break;

                        case 29:
                            this.state = 34;
                            // Logged only on developer devices.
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
                            // Width 300dip and height 130dip are fixed, independent of _wid and
                            // _heig.
                            _content.AddView((android.view.View)(_mediaview.getObject()),_esq,_pimg.getTop(),Common.DipToCurrent((int) (300)),Common.DipToCurrent((int) (130)));
                            _nativeadview.RunMethod("setMediaView",new Object[]{(Object)(_mediaview.getObject())});
                            if (true) break;

                        case 35:
                            this.state = 42;
                            // getPrice can be empty. The text is checked again below because a
                            // value may still convert to "null".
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
                            // Rejects empty text and the literal "null" in any letter case. The
                            // price label keeps its layout text in that case.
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
                            // Reset so an ad without a rating leaves _sr at 0 and shows no stars.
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
                            // Stars are shown only above 3. For example, 4.5 floors to 4 orange
                            // stars, while a rating of 3.0 or below leaves the label untouched.
                            if (_sr>3) {
                                this.state = 48;
                            }
                            if (true) break;

                        case 48:
                            this.state = 49;
                            // Stored on the page, so each loaded ad overwrites the previous value.
                            parent.columnIndex = (int) (0);
                            parent.columnIndex = (int) ((Common.Floor(_sr)));
                            _lblstars = new anywheresoftware.b4a.objects.LabelWrapper();
                            _lblstars = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (7)).getObject()));
                            _lblstars.setText(BA.ObjectToCharSequence(funcoes._buildstars(ba,parent.columnIndex,Colors.RGB((int) (255),(int) (165),(int) (0))).getObject()));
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
                            // Green background with 8dip rounded corners.
                            _cd.Initialize(Colors.RGB((int) (0),(int) (170),(int) (0)),Common.DipToCurrent((int) (8)));
                            _btaction.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
                            _btaction.setTextColor(Colors.White);
                            _btaction.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                            _btaction.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getCallToAction",(Object[])(Common.Null))));
                            _nativeadview.RunMethod("setCallToActionView",new Object[]{(Object)(_btaction.getObject())});
                            // setNativeAd comes last, after every asset view has been registered,
                            // so the SDK binds the ad to the views already set.
                            _nativeadview.RunMethod("setNativeAd",new Object[]{(Object)(_nativead.getObject())});
                            // Returns the filled NativeAdView panel. Adding it to the screen is
                            // left to the caller.
                            Common.ReturnFromResumableSub(this,_pnativeadview);
                            return;

                        case 52:
                            // result[0] is the listener method name and result[1] its argument
                            // array. The NativeAdView is created before args are checked, so even
                            // a call without arguments returns a panel, just an empty one.
                            this.state = 1;
                            _methodname = (String) (result[0]);
                            _args = (Object[]) (result[1]);
                            _nativeadview = new JavaObject();
                            _nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
                            _pnativeadview = new anywheresoftware.b4a.objects.PanelWrapper();
                            _pnativeadview = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)((_nativeadview.getObject())));
                            // Left uninitialized here and only wrapped around args[0] in state 3.
                            // With null args, state 5 returns before it is used.
                            _nativead = new anywheresoftware.b4j.object.JavaObject();
                            if (true) break;

                        default:
                            if (true) break;
                    }
                }
                catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    // Jumps to the catch state and keeps the exception for LastException in state
                    // 21.
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
