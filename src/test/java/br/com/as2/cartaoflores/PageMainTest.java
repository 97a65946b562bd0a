/*
 * Checks Page_Main on the running app: the drawer menu, the message and image pickers, share and
 * mail intents, the purchase and price dialogs, the rating prompt, the promo panel, the back-key
 * order and ads. Each test calls boot(), which writes kvs.dat in the files directory with
 * show_onboard2 set plus any extra keys, can create the purchase flag file named by the device id,
 * and only then starts the app and keeps its activity and page. Helpers tap views, answer the
 * latest AlertDialog and pop started intents, and the asserts read the store, starter's static
 * fields and the page's views.
 */
package br.com.as2.cartaoflores;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.*;
import android.net.ConnectivityManager;
import android.view.*;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import flm.b4a.ultimatelistview.UltimateListViewWrapper;
import java.io.File;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

// Page_Main: one test a job on the running app, then the rules those jobs rest on.
@RunWith(RobolectricTestRunner.class)
public class PageMainTest {
    static final int POS = AlertDialog.BUTTON_POSITIVE, NEG = AlertDialog.BUTTON_NEGATIVE, NEU = AlertDialog.BUTTON_NEUTRAL;
    /**
     * Milliseconds in a day, 24 × 60 × 60 × 1000 = 86400000, used to backdate lastrank.
     */
    static final long DAY = 86400000L;
    static long now() { return System.currentTimeMillis(); }
    main m;
    pagemain p;

    @Before // boot() writes this test's files before App.start() points the app at them
    public void fresh() { BA.applicationContext = app(); }

    // Starts the app with these store values (onboarding seen); paid: with the purchase flag file.
    void boot(boolean paid, Object... kv) throws Exception {
        keyvaluestore s = new keyvaluestore();
        // The store is written in the files directory under kvs.dat before start, so the app finds
        // these values when it starts.
        s._initialize(new BA(app(), null, null, "", ""), app().getFilesDir().toString(), "kvs.dat");
        s._put("show_onboard2", true);
        // kv alternates key and value; an odd count makes kv[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) s._put((String) kv[i], kv[i + 1]);
        // The flag file is empty; only its name, the device id, counts.
        if (paid) new File(app().getFilesDir(), funcoes._get_device_id(null)).createNewFile();
        m = App.start();
        p = App.page("Page_Main");
    }

    static android.app.Application app() { return RuntimeEnvironment.getApplication(); }
    static keyvaluestore kvs() { return b4xpages._mainpage(null)._keyvaluestore; }
    static View row(UltimateListViewWrapper u, int i) { return ((ViewGroup) u.getObject().getChildAt(0)).getChildAt(i); }
    /**
     * Counts the siblings of row 0, so ad rows mixed into the list are counted too.
     */
    int rows() { return ((ViewGroup) row(p._listacards, 0).getParent()).getChildCount(); }
    static AlertDialog box() { return ShadowAlertDialog.getLatestAlertDialog(); }
    static String title() { return shadowOf(box()).getTitle().toString(); }
    static void press(int b) { box().getButton(b).performClick(); App.idle(300); }
    /**
     * Takes a View or a ViewWrapper; anything else throws ClassCastException.
     */
    static void click(Object v) { (v instanceof View ? (View) v : ((ViewWrapper<?>) v).getObject()).performClick(); App.idle(500); }
    /**
     * Reads intents started through the application, unlike PageCartaoTest, which reads them from
     * the activity.
     */
    static Intent next() { return shadowOf(app()).getNextStartedActivity(); }
    void back() { m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); App.idle(1000); }
    // The menu button, then the drawer's row with this value.
    void menu(int value) {
        click(p._btnfunc);
        click(p._clvmenu._items.getChildAt(p._clvmenu._values.indexOf(value)));
    }
    View tag(String t) { return p._rp.getObject().findViewWithTag(t); }
    void rate(int stars) {
        View t = ((ViewGroup) p._asratingbar1._mbase.getObject()).getChildAt(5);
        // Child 5 of the rating bar gets an ACTION_UP at the middle of the chosen star's fifth of
        // the width: 5 stars gives x = 4.5 × width / 5, 2 stars 1.5 × width / 5.
        t.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (stars - 0.5f) * t.getWidth() / 5, 5, 0));
    }

    @Test
    public void build_menuButtonTogglesDrawer() throws Exception {
        boot(false);
        assertSame(p, App.shown());
        assertEquals(0, p._pager.getCurrentPage());
        // The pager holds three pages.
        assertEquals(3, ((ViewGroup) p._pager.getObject().getChildAt(0)).getChildCount());
        assertEquals(starter._messagetext, p._lbmsg.getText());
        assertTrue(p._listitems.getObject().contains(starter._messagetext));
        assertTrue(starter._imagename.matches("\\d+\\.jpg"));
        // The drawer lists eleven menu rows.
        assertEquals(11, p._clvmenu._values.size());
        click(p._btnfunc);
        assertTrue(p._drawer._getleftopen());
        // When open, the left panel sits at x = 0.
        assertEquals(0, p._drawer._getleftpanel().getLeft());
        click(p._btnfunc);
        assertFalse(p._drawer._getleftopen());
    }

    @Test
    public void messagePick_keptForTheCard_thenGrid() throws Exception {
        boot(false);
        View r = row(p._listacards, 1);
        assertEquals(p._listitems.Get(1), ((TextView) ((ViewGroup) r).getChildAt(0)).getText().toString());
        // Picking message 1 puts it in starter and under texto in the store, and moves the pager
        // to page 2, the image grid.
        click(r);
        assertEquals(p._listitems.Get(1), starter._messagetext);
        assertEquals(starter._messagetext, kvs()._get("texto"));
        assertEquals(2, p._pager.getCurrentPage());
    }

    @Test
    public void imagePickAndGallery_openPageCartao() throws Exception {
        boot(false);
        click(((ViewGroup) row(p._listview, 1)).getChildAt(1)); // row 1, column 1
        assertEquals("3.jpg", starter._imagename);
        assertEquals(3, starter._imagenumber);
        // Compared as text, so the check holds whether the store returns a number or a string.
        assertEquals("3", String.valueOf(kvs()._get("numimg")));
        assertTrue(App.shown() instanceof pagecartao);
        back();
        click(p._btngaleria);
        // The gallery button stores 1002 and also opens the card page.
        assertEquals("1002", String.valueOf(kvs()._get("numimg")));
        assertTrue(App.shown() instanceof pagecartao);
    }

    @Test
    public void createCardAndStickersButtons() throws Exception {
        boot(false);
        click(p._btncriarcartao);
        assertEquals(1, p._pager.getCurrentPage());
        click(p._btnstickers);
        assertTrue(App.shown() instanceof pagesticker1);
        // Opening the stickers page sets the main page's _splashflag.
        assertTrue(b4xpages._mainpage(null)._splashflag);
    }

    @Test
    public void menu6And30_showTheirPages() throws Exception {
        boot(false);
        menu(6);
        assertFalse(p._drawer._getleftopen());
        assertTrue(App.shown() instanceof pageassina);
        back();
        menu(30);
        assertTrue(App.shown() instanceof pageabertura);
    }

    @Test
    public void menu201_unpaidPurchaseFlowGrantsNothing() throws Exception {
        boot(false);
        menu(201);
        // With no product registered, starting the purchase only gives an error toast.
        assertEquals("Error starting billing process", ShadowToast.getTextOfLatestToast());
        BillingClientWrapper.RegisterProductForTest(starter._sku_id1, "R$ 4,99");
        int toasts = ShadowToast.shownToastCount();
        menu(201); // the flow starts; the stand-in's Play answers "cancelled"
        // No new toast, _adsstate stays 0 and no flag file is written: nothing is granted.
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(0, starter._adsstate);
        assertFalse(new File(app().getFilesDir(), starter._deviceid).exists());
    }

    @Test
    public void menu202_priceBox() throws Exception {
        boot(false);
        BillingClientWrapper.RegisterProductForTest(starter._sku_id1, "R$ 4,99");
        menu(202);
        assertEquals("Valor do produto", title());
        assertTrue(shadowOf(box()).getMessage().toString().endsWith("R$ 4,99"));
        press(POS);
        BillingClientWrapper.ResetForTest();
        menu(202); // no such product: no box, and the progress dialog goes away
        assertFalse(box().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void menuIntents_shareMailCreditsInfoPolicyRestart() throws Exception {
        boot(false);
        menu(310);
        // 310 starts a chooser, 312 a mailto intent, and 314 to 318 each show a box before acting.
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
        menu(312);
        assertEquals("mailto:contato@exemplo.example", next().getDataString());
        menu(314);
        assertEquals("Cr\u00e9ditos", title());
        press(POS);
        menu(316);
        press(POS);
        assertTrue(next().getStringExtra(Intent.EXTRA_TEXT).startsWith("Vers\u00e3o: "));
        menu(318);
        press(POS);
        assertEquals("https://privacy.example/download/politicaapps.html", next().getDataString());
        menu(710); // 420 (the store) is RuntimeTest's Wait For case
        assertTrue(m.isFinishing());
        // 710 finishes the activity and starts main again.
        assertEquals(main.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void ratingPrompt_avaliarEnviarNaoAvaliarDepois() throws Exception {
        // lastrank two days back with avisorank true makes the prompt show at start.
        boot(false, "lastrank", now() - 2 * DAY, "avisorank", true);
        assertTrue(p._dialog._getvisible());
        // Avaliar stays disabled until a star is picked.
        assertFalse(p._btnavaliar.getObject().isEnabled());
        rate(5);
        assertEquals("Avaliar", p._btnavaliar.getText());
        // With five stars, Avaliar opens the store page and clears avisorank.
        click(p._btnavaliar);
        assertTrue(next().getDataString().endsWith("details?id=br.com.as2.cartaoflores"));
        assertEquals(false, kvs()._get("avisorank"));
        rate(2);
        // With two stars, the same button sends a SENDTO instead.
        click(p._btnavaliar);
        assertEquals(Intent.ACTION_SENDTO, next().getAction());
        click(tag("lbnaoavaliar"));
        assertEquals("Avaliar o Frases com Flores", title());
        // "Depois" sets avisorank back to true, while "Não avaliar" sets it to false.
        press(NEG); // "Depois"
        assertEquals(true, kvs()._get("avisorank"));
        click(tag("lbnaoavaliar"));
        press(NEU); // "Não avaliar"
        assertEquals(false, kvs()._get("avisorank"));
        // btndepois hides the prompt, sets avisorank again and resets lastrank to now.
        click(tag("btndepois"));
        assertFalse(p._dialog._getvisible());
        assertEquals(true, kvs()._get("avisorank"));
        assertTrue(now() - (Long) kvs()._get("lastrank") < DAY);
    }

    @Test
    public void promoPanel_installShareCancel() throws Exception {
        boot(false);
        assertTrue(p._pnlprop.getVisible());
        assertEquals(p._nome_app, p._lbapp.getText());
        click(p._pnlprop);
        // The positive button opens the store, the negative one shares the app link and the
        // neutral one starts nothing.
        press(POS);
        assertEquals("market://details?id=" + p._url_app, next().getDataString());
        click(p._pnlprop);
        press(NEG);
        assertTrue(((Intent) next().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith(p._url_app));
        click(p._pnlprop);
        press(NEU);
        assertNull(next());
    }

    @Test
    public void backKey_drawerDialogPagerThenTwoPressExit() throws Exception {
        boot(false, "lastrank", now() - 2 * DAY, "avisorank", true);
        click(p._btnfunc);
        // Back closes the drawer first, then the rating dialog.
        back();
        assertFalse(p._drawer._getleftopen());
        assertTrue(p._dialog._getvisible());
        back();
        assertFalse(p._dialog._getvisible());
        // Tapping a message moves the pager to page 2; back then steps it to 1 and then to 0.
        row(p._listacards, 0).performClick();
        back();
        assertEquals(1, p._pager.getCurrentPage());
        back();
        assertEquals(0, p._pager.getCurrentPage());
        back();
        // The first press on page 0 only toasts; the second finishes the activity.
        assertEquals("Pressione Voltar novamente para sair", ShadowToast.getTextOfLatestToast());
        assertSame(p, App.shown());
        back();
        assertTrue(m.isFinishing());
    }

    @Test
    public void ratingPrompt_notOnFirstRun_nextDayOnly_whileAvisorank() throws Exception {
        boot(false, "show_onboard2", false); // first run: onboarding; lastrank=now, avisorank=true
        assertTrue(App.shown() instanceof pageabertura);
        assertEquals(true, kvs()._get("avisorank"));
        assertFalse(p._dialog._getvisible());
        // lastrank one day less 3600000 ms back is 23 hours, not yet a day, so there is no prompt.
        boot(false, "lastrank", now() - DAY + 3600000, "avisorank", true);
        assertFalse(p._dialog._getvisible());
        // avisorank false blocks the prompt even two days later.
        boot(false, "lastrank", now() - 2 * DAY, "avisorank", false);
        assertFalse(p._dialog._getvisible());
    }

    @Test
    public void offline_stickersStopAtTheBox_priceGivesToast() throws Exception {
        boot(false);
        // Removing the active network makes the app treat the device as offline.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(p._btnstickers);
        assertEquals("Sem conex\u00e3o", title());
        press(POS);
        assertSame(p, App.shown());
        menu(202);
        assertEquals("Conex\u00e3o de dados/wi-fi n\u00e3o dispon\u00edvel!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ads_shownFree_noneWhenPaid() throws Exception {
        boot(false);
        // Free: the main page's ad view fills the footer.
        assertSame(b4xpages._mainpage(null)._adview.getObject(), p._footermiddlepanel.GetView(0).getObject());
        // An ad panel is row 2 of the message list, adding one row.
        assertSame(p._adpanel.getObject(), ((ViewGroup) row(p._listacards, 2)).getChildAt(0));
        assertEquals(1, p._adpanel.getObject().getChildCount());
        assertEquals(p._listitems.getSize() + 1, rows());
        // Free users lack 50.jpg among the images; paid users get 64, including 61.jpg.
        assertFalse(p._itemlist.getObject().contains("50.jpg"));
        // A second boot with the flag file present removes the ads and the promo panel.
        boot(true);
        assertEquals(0, p._footermiddlepanel.getObject().getChildCount());
        assertEquals(p._listitems.getSize(), rows());
        assertEquals(64, p._itemlist.getSize());
        assertTrue(p._itemlist.getObject().contains("61.jpg"));
        assertFalse(p._pnlprop.getVisible());
    }
}
