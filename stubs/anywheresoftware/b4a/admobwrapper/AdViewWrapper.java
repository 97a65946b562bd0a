// Stands in for B4A's FirebaseAdMob library (AdView, InterstitialAd, MobileAds): no network, no ads shown.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import com.google.android.gms.ads.AdSize;

/** A banner: a plain empty view. LoadAd raises EventName_ReceiveAd on the main looper. */
public class AdViewWrapper extends AbsObjectWrapper<View> {
    public static final Object SIZE_IAB_MRECT = AdSize.MEDIUM_RECTANGLE;
    private BA ba;
    private String event;

    /**
     * adUnitId and adSize are ignored here, while the real library requests ads for that unit at
     * that size.
     */
    public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
        this.ba = ba;
        event = eventName.toLowerCase();
        setObject(new View(ba.context));
    }
    public void LoadAd() { ba.raiseEventFromUI(this, event + "_receivead"); }
    /**
     * Pause and Resume do nothing here; in the real library they pause and resume the banner's ad.
     */
    public void Pause() { }
    public void Resume() { }
    public Object getParent() { return getObject().getParent(); }
    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup) ((ViewGroup) getObject().getParent()).removeView(getObject());
    }

    /** LoadAd makes the ad ready (EventName_ReceiveAd); Show raises EventName_AdOpened, then _AdClosed. */
    public static class InterstitialAdWrapper {
        private BA ba;
        private String event;
        private boolean ready;

        public void Initialize(BA ba, String eventName, String adUnitId) { this.ba = ba; event = eventName.toLowerCase(); }
        public boolean IsInitialized() { return event != null; }
        public void LoadAd(BA ba) {
            ready = true;
            ba.raiseEventFromUI(this, event + "_receivead");
        }
        public boolean getReady() { return ready; }
        public void Show(BA ba) {
            ready = false;
            ba.raiseEventFromUI(this, event + "_adopened");
            ba.raiseEventFromUI(this, event + "_adclosed");
        }
    }

    /** Initialize returns the sender of MobileAds_Ready, raised on the main looper. */
    public static class MobileAdsWrapper {
        public Object Initialize(BA ba) {
            ba.raiseEventFromUI(this, "mobileads_ready");
            return this;
        }
    }
}
