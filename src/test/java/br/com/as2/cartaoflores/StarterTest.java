/*
 * Exercises the starter service's side effects. The first test covers billing: a purchase whose
 * signature fails, then ResetAds and RestorePurchases. The second covers the log buffer's trimming
 * and the crash report that Application_Error opens. The others cover the messaging service's
 * topic subscription and the house-ad dialog of clsanuncios. Most checks search starter._logbuffer
 * through log(), so each step idles before searching, because the logged work lands only after
 * queued work has run. The purchase state is read from a file named after starter._deviceid in the
 * internal folder.
 */
package br.com.as2.cartaoflores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.streams.File;

import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

// Starter's purchases, the crash report and notifications; the house-ad prompts of clsanuncios.
@RunWith(RobolectricTestRunner.class)
public class StarterTest {
    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    private static String log() {
        return starter._logbuffer.ToString();
    }

    /**
     * True only when a plain file with the device id as its name exists in the internal folder,
     * which is the flag the app keeps for a purchase.
     */
    private static boolean flagFile() {
        return new java.io.File(File.getDirInternal(), starter._deviceid).isFile();
    }

    @Test
    public void purchasesStartUnpaidAPurchaseFailingVerificationGrantsNothingAndResetConsumes() throws Exception {
        App.start();
        // The flag file's name is derived from the device id, so the id must already be set once
        // the start has finished.
        assertFalse(starter._deviceid.isEmpty());
        assertFalse(starter._fl_v);
        assertEquals(0, starter._adsstate);
        assertFalse(flagFile());
        // Play reports a purchase of the product; its signature does not verify against the app's key.
        Purchase p = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"" + starter._sku_id1
                + "\",\"purchaseToken\":\"tok1\",\"purchaseState\":0,\"acknowledged\":false}", "c2lnbmF0dXJl");
        BillingClientWrapper.HandInPurchaseForTest(p);
        App.idle(500);
        assertTrue(log().contains("Invalid purchase"));
        // Nothing was granted: the flag, the ads state and the flag file all keep their start
        // values.
        assertFalse(starter._fl_v);
        assertEquals(0, starter._adsstate);
        assertFalse(flagFile());
        // ResetAds consumes the owned product and deletes a flag file left by an earlier grant.
        new java.io.File(File.getDirInternal(), starter._deviceid).createNewFile();
        starter._resetads();
        App.idle(500);
        assertFalse(flagFile());
        // Restored as at a start, nothing is owned any more.
        starter._logbuffer.Initialize();
        starter._restorepurchases();
        App.idle(500);
        assertTrue(log().contains("P.Query completed: true"));
        // No purchase JSON was logged, so the query returned no owned product after the consume.
        assertFalse(log().contains("OriginalJson"));
    }

    @Test
    public void anUncaughtErrorOpensTheCrashReportWithTheLastLogLines() throws Exception {
        App.start();
        // The log reader keeps the last 4000 characters once the buffer passes 5000.
        String a = new String(new char[3000]).replace('\0', 'a'), b = a.replace('a', 'b');
        Common.LogImpl("", a, 0);
        Common.LogImpl("", b, 0);
        // The log reader runs through queued work, so the buffer is checked only after idling.
        App.idle(200);
        assertEquals(4000, starter._logbuffer.getLength());
        assertTrue(log().endsWith("a\n" + b + "\n"));
        // The store can't be written (kvs.dat is a folder): closing the onboarding fails in the app, both through
        // the onboarding's own "Começar" button on its last slide and through ✕.
        java.io.File kvs = new java.io.File(File.getDirInternal(), "kvs.dat");
        // The file is deleted first because mkdir returns false when something already exists at
        // that path, and the assertion needs the folder to be created.
        kvs.delete();
        assertTrue(kvs.mkdir());
        pageabertura pa = App.page("Page_Abertura");
        asslidingonboarding ob = pa._asslidingonboarding1;
        while (ob._btnnext.getVisibility() == android.view.View.VISIBLE) ob._btnnext.performClick();
        ob._btnstart.performClick();
        assertTrue(report().contains("_asslidingonboarding1_getstartedbuttonclick"));
        // The ✕ is found by its tag, not by a field, and the second crash gets its own report
        // because report() takes the next started activity each time.
        pa._root.getObject().findViewWithTag("btnfechar1").performClick();
        assertTrue(report().contains("_btnfechar1_click"));
    }

    /**
     * Idles so the crash handling can run. It then requires that the next started activity is
     * msgerro, builds that activity from the intent, and returns the report's text. Each call
     * consumes one started activity, so the two calls above read the two crashes in order.
     */
    private static String report() {
        App.idle(200);
        Intent i = app().getNextStartedActivity();
        assertEquals(msgerro.class.getName(), i.getComponent().getClassName());
        String report = text(Robolectric.buildActivity(msgerro.class, i).setup().get());
        // Both crashes in this test come from the unwritable store, so every report must name
        // FileNotFoundException.
        assertTrue(report.contains("FileNotFoundException"));
        return report;
    }

    private static String text(msgerro e) {
        // The test expects the report's layout to be a ScrollView holding a single TextView.
        android.widget.ScrollView sv = (android.widget.ScrollView) ((android.view.ViewGroup) e.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) sv.getChildAt(0)).getText().toString();
    }

    @Test
    public void theStartSubscribesToTheNotificationTopics() {
        App.start();
        Intent s;
        // Skips other started services until the messaging one. If it was never started,
        // getNextStartedService returns null and the test fails with a NullPointerException.
        do s = app().getNextStartedService(); while (!s.getComponent().getClassName().equals(firebasemessaging.class.getName()));
        // Robolectric only records a started service, so the service is created here from that
        // recorded intent to run its start.
        Robolectric.buildService(firebasemessaging.class, s).create();
        App.idle(200);
        assertTrue(log().contains("Firebase messaging: subscribed to general"));
    }

    @Test
    public void aHouseAdPromptShowsTheAppAndInstallOpensItsStorePage() throws Exception {
        App.start();
        clsanuncios ads = new clsanuncios();
        // The ad class is given Page_Main's BA, so its dialog and events run on that page.
        ads._initialize(((pagemain) App.page("Page_Main")).getBA());
        ads._showlovestickersad();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Figurinhas e Status...", shadowOf(d).getTitle().toString());
        CharSequence msg = shadowOf(d).getMessage();
        assertTrue(msg.toString().contains("Instale o aplicativo"));
        // The message carries exactly one inline image.
        assertEquals(1, ((Spanned) msg).getSpans(0, msg.length(), ImageSpan.class).length);
        assertEquals("Fechar", d.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Idles before searching the log, because the analytics line is logged through queued
        // work.
        App.idle(200);
        assertTrue(log().contains("Analytics event: Sticker_Show"));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle(200);
        Intent i = app().getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("market://details?id=br.com.aplicativosejogos.stickersamor", i.getData().toString());
        App.idle(200);
        assertTrue(log().contains("Analytics event: Sticker_Install"));
    }
}
