package br.com.as2.cartaoflores;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import com.android.billingclient.api.ProductDetails;

/**
 * Page with a promoted-app panel, a native ad slot and a purchase entry point. Each ResumableSub
 * below is a state machine: a return suspends it until the awaited event resumes it with that
 * event's values.
 */
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public PanelWrapper adPanel = null;
    public String _url_app = "";
    public String _nome_app = "";
    public String _desc_app = "";
    public starter starterModule = null;
    public funcoes funcoesModule = null;

    // Loads a 140dp native ad and places it in adPanel.
    public static class ResumableSub_NativeAdview140 extends BA.ResumableSub {
        pagemain parent;
        String adId;
        PanelWrapper result;

        public ResumableSub_NativeAdview140(pagemain parent) {
            this.adId = "";
            this.result = null;
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each case sets the next state and loops. State -1 ends the sub, and returning from
            // any other case waits for a WaitFor event.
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
                            // The earlier state 16 is overwritten at once. What counts is
                            // catchState 15: an exception in states 3 to 17 is logged in state 15
                            // instead of being thrown.
                            this.catchState = 15;
                            this.state = 3;
                            continue;
                        case 3:
                            this.state = 4;
                            this.catchState = 15;
                            this.adId = "";
                            continue;
                        case 4:
                            this.state = 9;
                            funcoes funcoes1 = this.parent.funcoesModule;
                            // Developer devices get the first ad unit ID and all other devices get
                            // the second. Both paths join again at state 9.
                            if (!funcoes._check_device_developer(ba)) {
                                this.state = 8;
                                continue;
                            } else {
                                this.state = 6;
                                continue;
                            }
                        case 6:
                            this.state = 9;
                            this.adId = "ca-app-pub-3940256099942544/2247696110";
                            continue;
                        case 8:
                            this.state = 9;
                            this.adId = "ca-app-pub-0000000000000000/0000000000";
                            continue;
                        case 9:
                            this.state = 10;
                            Common common = this.parent.__c;
                            pagemain pagemainVar = this.parent;
                            String str = this.adId;
                            Common common2 = this.parent.__c;
                            int PerXToCurrent = Common.PerXToCurrent(100.0f, ba);
                            Common common3 = this.parent.__c;
                            // Waits for the "complete" event of the object loadNativeAd returns,
                            // sized to full screen width by 140dip. State 17 reads that event's
                            // first value as the ad panel.
                            Common.WaitFor("complete", ba, this, pagemainVar.loadNativeAd("AdvLista1", str, "layadmob140", PerXToCurrent, Common.DipToCurrent(140)));
                            this.state = 17;
                            return;
                        case 10:
                            this.state = 13;
                            // A null result leaves adPanel unchanged, so any earlier ad stays
                            // visible.
                            if (this.result != null) {
                                this.state = 12;
                            }
                            continue;
                        case 12:
                            this.state = 13;
                            // The old content is cleared first so ads do not pile up in the panel.
                            // The new view sits 1dip from the top, at full width and 140dip high.
                            this.parent.adPanel.RemoveAllViews();
                            PanelWrapper panelWrapper = this.parent.adPanel;
                            View object = this.result.getObject();
                            Common common4 = this.parent.__c;
                            int DipToCurrent = Common.DipToCurrent(1);
                            Common common5 = this.parent.__c;
                            int PerXToCurrent2 = Common.PerXToCurrent(100.0f, ba);
                            Common common6 = this.parent.__c;
                            panelWrapper.AddView(object, 0, DipToCurrent, PerXToCurrent2, Common.DipToCurrent(140));
                            continue;
                        case 13:
                            this.state = 16;
                            continue;
                        case 15:
                            this.state = 16;
                            this.catchState = 0;
                            Common common7 = this.parent.__c;
                            Common common8 = this.parent.__c;
                            // The error is only logged and the sub then ends. A failed ad load
                            // never reaches the caller.
                            Common.LogImpl("66422545", BA.ObjectToString(Common.LastException(ba)), 0);
                            continue;
                        case 16:
                            this.state = -1;
                            // catchState goes back to 0 so that anything thrown after the guarded
                            // block is rethrown.
                            this.catchState = 0;
                            continue;
                        case 17:
                            this.state = 10;
                            // catchState is still 15 here, so a result of the wrong type is logged
                            // rather than thrown.
                            this.result = (PanelWrapper) result[0];
                            continue;
                    }
                } catch (Exception e) {
                    // catchState 0 means no handler is active. Otherwise execution jumps to the
                    // handler state with the exception stored for LastException.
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
        CSBuilder cs;
        int result;
        IntentWrapper installIntent;
        IntentWrapper shareIntent;
        String shareText;

        public ResumableSub_pnlProp_Click(pagemain parent) {
            this.cs = null;
            this.result = 0;
            this.installIntent = null;
            this.shareIntent = null;
            this.shareText = "";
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
                            // The message reads: description, a blank line, the prompt, then the
                            // app name in blue, bold, size 18, then the store badge.
                            CSBuilder cSBuilder = (this.cs = new CSBuilder()).Initialize().Append(BA.ObjectToCharSequence(this.parent._desc_app));
                            Common common = this.parent.__c;
                            CSBuilder Append = cSBuilder.Append(BA.ObjectToCharSequence("\n"));
                            Common common2 = this.parent.__c;
                            Append.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Instale, confira e compartilhe o "));
                            CSBuilder cSBuilder2 = this.cs;
                            Common common3 = this.parent.__c;
                            CSBuilder Append2 = cSBuilder2.Append(BA.ObjectToCharSequence("\n"));
                            Common common4 = this.parent.__c;
                            // The three Pop calls close Color, Bold and Size in reverse order, so
                            // later text is plain again.
                            Append2.Color(Colors.RGB(17, 92, 156)).Bold().Size(18).Append(BA.ObjectToCharSequence(this.parent._nome_app)).Pop().Pop().Pop();
                            CSBuilder cSBuilder3 = this.cs;
                            Common common5 = this.parent.__c;
                            CSBuilder Append3 = cSBuilder3.Append(BA.ObjectToCharSequence("\n"));
                            Common common6 = this.parent.__c;
                            CSBuilder Append4 = Append3.Append(BA.ObjectToCharSequence("\n"));
                            Common common7 = this.parent.__c;
                            Common common8 = this.parent.__c;
                            // The badge is drawn at 163 by 38 dip. PopAll closes any styles still
                            // open.
                            Append4.Image(Common.LoadBitmap(File.getDirAssets(), "google_play_store1.png").getObject(), Common.DipToCurrent(163), Common.DipToCurrent(38), false).PopAll();
                            starter starter1 = this.parent.starterModule;
                            FirebaseAnalyticsWrapper firebaseAnalyticsWrapper = starter.analytics;
                            Common common9 = this.parent.__c;
                            // The click is recorded before the dialog opens, so it counts even if
                            // the user cancels.
                            firebaseAnalyticsWrapper.SendEvent("Anunc_Click", Common.createMap(new Object[]{"app", this.parent._url_app}));
                            Common common10 = this.parent.__c;
                            CharSequence ObjectToCharSequence = BA.ObjectToCharSequence(this.cs.getObject());
                            CharSequence ObjectToCharSequence2 = BA.ObjectToCharSequence("");
                            CanvasWrapper.BitmapWrapper bitmapWrapper = new CanvasWrapper.BitmapWrapper();
                            Common common11 = this.parent.__c;
                            CanvasWrapper.BitmapWrapper bitmapWrapper2 = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(bitmapWrapper, (Bitmap) Common.Null);
                            Common common12 = this.parent.__c;
                            // Positive is "Instalar", cancel is "Cancelar" and negative is
                            // "Compartilhar". The dialog can be cancelled, and that gives a
                            // response that is neither positive nor negative.
                            Common.Msgbox2Async(ObjectToCharSequence, ObjectToCharSequence2, "Instalar", "Cancelar", "Compartilhar", bitmapWrapper2, ba, true);
                            Common common13 = this.parent.__c;
                            // State 21 stores the button result as an int.
                            Common.WaitFor("msgbox_result", ba, this, null);
                            this.state = 21;
                            return;
                        case 1:
                            this.state = 20;
                            int i = this.result;
                            Common common14 = this.parent.__c;
                            // POSITIVE goes to install (state 3) and NEGATIVE goes to share (state
                            // 11). Any other answer, including cancel, goes to state 19 and ends
                            // the sub.
                            if (i != DialogResponse.POSITIVE) {
                                int i2 = this.result;
                                Common common15 = this.parent.__c;
                                if (i2 != DialogResponse.NEGATIVE) {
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
                            this.catchState = 8;
                            this.state = 6;
                            continue;
                        case 6:
                            this.state = 9;
                            this.catchState = 8;
                            (this.installIntent = new IntentWrapper()).Initialize("android.intent.action.VIEW", "market://details?id=" + this.parent._url_app);
                            Common common16 = this.parent.__c;
                            Common.StartActivity(ba, this.installIntent.getObject());
                            starter starter2 = this.parent.starterModule;
                            // Sent only after StartActivity returns, so a failed launch records no
                            // install event.
                            starter.analytics.SendEvent("Anunc_Install", Common.createMap(new Object[]{"app", this.parent._url_app}));
                            continue;
                        case 8:
                            this.state = 9;
                            this.catchState = 0;
                            Common common17 = this.parent.__c;
                            Common common18 = this.parent.__c;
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
                            this.shareIntent = new IntentWrapper();
                            this.shareText = "";
                            StringBuilder sb = new StringBuilder();
                            sb.append(this.parent._desc_app);
                            Common common19 = this.parent.__c;
                            Common common20 = this.parent.__c;
                            // With _url_app set to "com.x.y", the text ends in
                            // "...details?id=com.x.y". So _url_app must hold the package name.
                            sb.append("\nConfira este incrível app na Play Store: \nhttps://play.google.com/store/apps/details?id=");
                            sb.append(this.parent._url_app);
                            this.shareText = sb.toString();
                            this.shareIntent.Initialize("android.intent.action.SEND", "");
                            this.shareIntent.PutExtra("android.intent.extra.TEXT", this.shareText);
                            this.shareIntent.SetType("text/plain");
                            // Always shows the chooser titled "Compartilhar", even when only one
                            // app can receive the text.
                            this.shareIntent.WrapAsIntentChooser("Compartilhar");
                            Common common21 = this.parent.__c;
                            Common.StartActivity(ba, this.shareIntent.getObject());
                            continue;
                        case 16:
                            this.state = 17;
                            this.catchState = 0;
                            Common common22 = this.parent.__c;
                            Common common23 = this.parent.__c;
                            Common.LogImpl("66160416", BA.ObjectToString(Common.LastException(ba)), 0);
                            continue;
                        case 17:
                            this.state = 20;
                            this.catchState = 0;
                            continue;
                        case 19:
                            this.state = 20;
                            // Returns without moving to -1. A cancelled dialog simply stops here.
                            return;
                        case 20:
                            this.state = -1;
                            continue;
                        case 21:
                            this.state = 1;
                            // The dialog result arrives as a boxed Integer.
                            this.result = ((Integer) result[0]).intValue();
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
            // Unlike the other subs there is no try/catch here, so exceptions from billing calls
            // reach the caller.
            while (true) {
                int i = this.state;
                if (i != -1) {
                    if (i == 0) {
                        // State 0 leaves the loop so the connect step below runs first.
                        break;
                    }
                    if (i == 1) {
                        this.state = 14;
                        // A failed connection skips straight to the error toast in state 14.
                        if (this.result.getIsSuccess()) {
                            this.state = 3;
                        }
                    } else if (i == 3) {
                        this.state = 4;
                        starter starter1 = this.parent.starterModule;
                        // Queries exactly one in-app product, starter._sku_id1.
                        this.sf = starter.billingClient.QuerySkuDetails(ba, "inapp", Common.ArrayToList(new Object[]{starter._sku_id1}));
                        Common common = this.parent.__c;
                        Common.WaitFor("billing_skuquerycompleted", ba, this, this.sf);
                        this.state = 16;
                        return;
                    } else if (i == 4) {
                        this.state = 13;
                        // The purchase flow starts only when the query succeeds and returns
                        // exactly one product. Zero or several products lead to the toast.
                        if (this.result.getIsSuccess() && this.skudetails.getSize() == 1) {
                            this.state = 6;
                        }
                    } else if (i == 6) {
                        this.state = 7;
                        starter starter2 = this.parent.starterModule;
                        // Wraps the single returned ProductDetails so LaunchBillingFlow can take
                        // it.
                        this.result = starter.billingClient.LaunchBillingFlow(ba, (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails) this.skudetails.Get(0)));
                    } else if (i == 7) {
                        this.state = 12;
                        // This checks only that the flow launched. On success state 9 returns and
                        // skips the toast. On failure, states 12 and 13 fall through to it.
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
                        // One message covers all three failures: connect, query and launch.
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Error starting billing process"), true);
                    } else if (i == 15) {
                        this.state = 1;
                        // Connection result from billing_connected.
                        this.result = (BillingClientWrapper.BillingResultWrapper) result[0];
                    } else if (i == 16) {
                        this.state = 4;
                        this.result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        // The second event value is the list of product details checked in state
                        // 4.
                        this.skudetails = (List) result[1];
                    }
                } else {
                    return;
                }
            }
            this.state = 1;
            Common common4 = this.parent.__c;
            starter starter3 = this.parent.starterModule;
            // ConnectIfNeeded is awaited before any query, and state 15 picks up its result.
            Common.WaitFor("billing_connected", ba, this, starter.billingClient.ConnectIfNeeded(ba));
            this.state = 15;
        }
    }
}
