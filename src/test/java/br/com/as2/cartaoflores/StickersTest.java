/*
 * Drives the sticker flow from Page_Main's stickers button. It covers the pack grid and opening a
 * pack, which fills the file provider's shared folder and registers the pack. It also covers
 * adding the pack to WhatsApp through an activity result, the content provider as WhatsApp queries
 * it, and the share card with its targets and phrase dialog. The helpers share per-test state: m
 * is the activity from the last page1() call, and net keeps the active network so online() can
 * remove it and give it back. page2 taps a cell of the grid that page1 opened, so page1 must run
 * first. Every tap idles for a set time so the page's Sleeps and background work can finish.
 */
package br.com.as2.cartaoflores;

import android.app.*;
import android.content.*;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.net.*;
import android.provider.Settings;
import android.view.*;
import android.widget.*;
import ferdari.stickerComm.StickerCommander;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

// Page_Sticker1, Page_Sticker2 and the WhatsApp sticker packs, driven from Page_Main's stickers button.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickersTest {
    /**
     * Authority of the app's sticker provider; the tests query it directly, and it also appears in
     * the WhatsApp intent's extras.
     */
    static final String AUTH = "br.com.as2.cartaoflores.stickercontentprovider";
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by page1; back() and the activity-result checks use it, so calling them before page1
     * would throw a NullPointerException.
     */
    main m;
    /**
     * The network info from the first online() call, kept so that going back online restores the
     * same object.
     */
    NetworkInfo net;

    // The grid of six packs with name and "N figurinhas, size", the notice image; the promo label searches the store.
    @Test public void page1ListsPacks() throws Exception {
        pagesticker1 p1 = page1();
        assertSame(p1, App.shown());
        assertEquals(6, p1.stickerGrid._items.size());
        for (int i = 0; i < 6; i++) {
            assertEquals("Stickers com Flores " + (i + 1), text(p1.stickerGrid._items.get(i), 1));
            // Each cell's child 2 must read like "30 figurinhas, 412 KB".
            assertTrue(text(p1.stickerGrid._items.get(i), 2).matches("\\d+ figurinhas, \\d+ KB"));
        }
        assertTrue(p1._lbpacotes.getText().contains("(6)"));
        assertNotNull(p1._ivcomunicado.getObject().getDrawable());
        assertEquals(1, p1._pbanner.getObject().getChildCount()); // ads on: the banner
        p1._lbcomunicado.getObject().performClick();
        Intent in = shadowOf(app).getNextStartedActivity();
        // The action and data are joined so a single assertion checks both.
        assertEquals(Intent.ACTION_VIEW + " market://search?q=pub:\"Sample Studio\"", in.getAction() + " " + in.getDataString());
        // Tapping the action bar's home view leaves the page for Page_Main.
        tap(p1.actionBar._gethomeview().getObject(), 500);
        assertTrue(App.shown() instanceof pagemain);
    }

    // Choosing a pack: offline with ads on, the message box and no page; online, Page_Sticker2 on that pack.
    @Test public void choosingPackChecksConnection() throws Exception {
        pagesticker1 p1 = page1();
        online(false);
        // Cell index 2 is pack 3, because the grid is zero-based and the packs start at 1.
        tap(p1.stickerGrid._items.get(2), 500);
        okNoConnection();
        assertSame(p1, App.shown());
        online(true);
        // The longer idle gives the pack time to download and unzip before Page_Sticker2 shows.
        tap(p1.stickerGrid._items.get(2), 3000);
        pagesticker2 p2 = App.page("Page_Sticker2");
        assertSame(p2, App.shown());
        // Starter records the chosen pack number, which is 3 for cell 2.
        assertEquals(3, starter._tipostk);
        assertEquals("Stickers com Flores 3", p2._lbtipo2.getText());
    }

    // Page_Sticker2: the shared folder holds the unzipped stickers and the tray, the grid shows them, the pack is registered.
    @Test public void page2ShowsAndRegistersPack() throws Exception {
        pagesticker1 p1 = page1();
        // The sticker count is the first word of the cell's count label, so "30 figurinhas, 412
        // KB" gives 30.
        int n = Integer.parseInt(text(p1.stickerGrid._items.get(2), 2).split(" ")[0]);
        // A stray 9.webp is put in before opening. When n is below 9 it is not in the expected
        // listing, so the test shows that opening a pack clears the folder. When n is 9 or more,
        // the unzip writes that file anyway.
        new File(starter._fileprovider1._sharedfolder, "9.webp").createNewFile();
        pagesticker2 p2 = page2(p1, 3);
        TreeSet<String> want = new TreeSet<>(Arrays.asList("3.zip", "tray_3.png"));
        for (int i = 1; i <= n; i++) want.add(i + ".webp");
        // The folder must hold exactly the zip, the tray and n stickers, nothing else.
        assertEquals(want, new TreeSet<>(Arrays.asList(new File(starter._fileprovider1._sharedfolder).list())));
        assertEquals(n, p2._gd._items.size());
        for (View c : p2._gd._items) assertNotNull(((ImageView) ((ViewGroup) c).getChildAt(0)).getDrawable());
        assertNotNull(p2._ivtray.getObject().getDrawable());
        // The progress bar ends at 100 once every sticker is unpacked.
        assertEquals(100, p2._pb1.getObject().getProgress());
        assertEquals(View.VISIBLE, p2._btnwhatsstk.getObject().getVisibility());
        // The pack is registered under its number as a string.
        assertTrue(new StickerCommander().StickerPackExists(null, "3"));
    }

    // Add to WhatsApp: ENABLE_STICKER_PACK with the pack's extras, for a result; the result shows the interstitial, the page closes.
    @Test public void addToWhatsApp() throws Exception {
        pagesticker1 p1 = page1();
        pagesticker2 p2 = page2(p1, 3);
        tap(p2._btnwhatsstk.getObject(), 500);
        assertEquals("Instale o pacote!", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult r = shadowOf(m).getNextStartedActivityForResult();
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", r.intent.getAction());
        assertEquals("3 " + AUTH + " Stickers com Flores 3", r.intent.getStringExtra("sticker_pack_id") + " "
            + r.intent.getStringExtra("sticker_pack_authority") + " " + r.intent.getStringExtra("sticker_pack_name"));
        assertSame(p2, App.shown());
        // Handing the result to m routes it to the listener stored under that request code. The
        // interstitial is shown, so it is no longer ready, and the page closes to the grid.
        shadowOf(m).receiveResult(r.intent, Activity.RESULT_OK, new Intent()); App.idle(500);
        assertFalse(p2._intad.getReady());
        assertSame(p1, App.shown());
    }

    // The content provider as WhatsApp queries it: metadata, stickers, the files' bytes; also from a fresh provider (packs read from disk).
    @Test public void contentProviderServesPack() throws Exception {
        page2(page1(), 3);
        String shared = starter._fileprovider1._sharedfolder;
        // n counts only .webp files, so the zip and the tray are left out.
        int n = new File(shared).list((d, f) -> f.endsWith(".webp")).length;
        // The first check uses the provider instance the resolver already holds.
        try (ContentProviderClient cl = app.getContentResolver().acquireContentProviderClient(AUTH)) { assertServes(cl.getLocalContentProvider(), n, shared); }
        // The second check uses a new instance with no packs in memory, so it must read them from
        // disk.
        assertServes(Robolectric.buildContentProvider(starter.MyContentProvider.class).create(AUTH).get(), n, shared);
    }

    /**
     * Checks three things: the metadata is a single row for pack 3; the sticker list has n rows
     * ending in n.webp; and every file's bytes, tray first, match the copy in the shared folder.
     * For n = 30 that is 31 reads.
     */
    void assertServes(ContentProvider cp, int n, String shared) throws Exception {
        try (Cursor c = cp.query(uri("metadata"), null, null, null, null)) {
            assertTrue(c.getCount() == 1 && c.moveToFirst());
            assertEquals("3|Stickers com Flores 3|tray_3.png", col(c, "sticker_pack_identifier") + "|" + col(c, "sticker_pack_name") + "|" + col(c, "sticker_pack_icon"));
        }
        try (Cursor c = cp.query(uri("stickers/3"), null, null, null, null)) {
            assertTrue(c.getCount() == n && c.moveToLast());
            assertEquals(n + ".webp", col(c, "sticker_file_name"));
        }
        for (int i = 0; i <= n; i++) { // the tray, then each sticker, as WhatsApp reads them
            String f = i == 0 ? "tray_3.png" : i + ".webp";
            byte[] b;
            try (InputStream in = cp.openAssetFile(uri("stickers_asset/3/" + f), "r").createInputStream()) { b = in.readAllBytes(); }
            assertArrayEquals(Files.readAllBytes(new File(shared, f).toPath()), b);
        }
    }

    // Tapping a sticker: the card, the six shares through the fileprovider, a phrase from the list on the card, hide text, close.
    @Test public void tappingStickerSharesCard() throws Exception {
        pagesticker2 p2 = page2(page1(), 3);
        // Taps the second sticker; the 2000 ms idle lets the card render.
        tap(p2._gd._items.get(1), 2000);
        assertEquals(View.VISIBLE, card(p2));
        assertTrue(p2._pcartaostory.getObject().getBackground() instanceof GradientDrawable);
        assertNotNull(p2._ivcartao.getObject().getDrawable());
        // Each row gives a button tag and the package its share must target. Null means the intent
        // names neither a component nor a package.
        String[][] shares = {{"btnwhats", null}, {"btninsta", "com.instagram.android"}, {"btntelegram", "org.telegram.messenger"},
            {"btnface", "com.facebook.katana"}, {"btntiktok", "com.zhiliaoapp.musically"}, {"btnshare2", null}};
        for (String[] s : shares) {
            view(p2, s[0]).performClick();
            Intent in = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, in.getAction());
            // A component's package counts first; otherwise the package set on the intent is
            // compared.
            assertEquals(s[1], in.getComponent() != null ? in.getComponent().getPackageName() : in.getPackage());
            byte[] jpg = read(in.getParcelableExtra(Intent.EXTRA_STREAM));
            // The first two bytes must be 0xFF 0xD8, the JPEG start marker. The & 255 turns the
            // signed byte -1 into 255, giving 0xFF << 8 | 0xD8 = 0xFFD8.
            assertEquals(0xFFD8, (jpg[0] & 255) << 8 | jpg[1] & 255);
        }
        tap(view(p2, "btntexto"), 300);
        ArrayList<View> cancel = new ArrayList<>(); // its caption shows on the button
        p2._dialog._overlay.findViewsWithText(cancel, "CANCELAR", View.FIND_VIEWS_WITH_TEXT);
        // The caption must not share its background's colour; the cast requires the button's
        // background to be a plain ColorDrawable.
        assertNotEquals(((android.graphics.drawable.ColorDrawable) cancel.get(0).getBackground()).getColor(), ((TextView) cancel.get(0)).getCurrentTextColor());
        ViewGroup list = p2._bw._customlistview1._items;
        // The phrase list comes from the asset msgflores.txt. Its second line is read as
        // ISO-8859-1 and trimmed, which also drops a trailing carriage return.
        String second = new String(app.getAssets().open("msgflores.txt").readAllBytes(), "ISO-8859-1").split("\n")[1].trim();
        assertEquals(second, ((TextView) list.getChildAt(1)).getText().toString());
        tap(list.getChildAt(1), 300);
        assertEquals(second, p2._lbcartao.getText());
        // Choosing a phrase puts it on the card and closes the dialog.
        assertFalse(p2._dialog._getvisible());
        view(p2, "btnocultar").performClick();
        assertFalse(p2._lbcartao.getVisible());
        tap(view(p2, "btnfechar2"), 500);
        assertEquals(View.GONE, card(p2));
    }

    // The purchase state (the app's flag file) hides the banners; the back key closes the card, then page 2, then page 1.
    @Test public void purchasedNoBannerAndBackKey() throws Exception {
        // The test relies on the app taking its device id from ANDROID_ID and its internal folder
        // being getFilesDir, so this file makes the app see a purchase.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "tstk");
        new File(app.getFilesDir(), "tstk").createNewFile();
        pagesticker1 p1 = page1();
        pagesticker2 p2 = page2(p1, 2);
        for (ViewGroup b : new ViewGroup[]{p1._pbanner.getObject(), p2._pbanner.getObject()})
            assertEquals("0 8", b.getChildCount() + " " + b.getVisibility());
        tap(p2._gd._items.get(0), 1000);
        back();
        assertSame(p2, App.shown());
        assertEquals(View.GONE, card(p2));
        back();
        assertSame(p1, App.shown());
        back();
        assertTrue(App.shown() instanceof pagemain);
    }

    // Rules: offline with ads on, page 2 stops at the message box: no WhatsApp intent, no share card.
    @Test public void offlinePage2Stops() throws Exception {
        pagesticker2 p2 = page2(page1(), 3);
        online(false);
        tap(p2._btnwhatsstk.getObject(), 500);
        okNoConnection();
        // The message box stopped the flow, so no for-result activity was started.
        assertNull(shadowOf(m).getNextStartedActivityForResult());
        tap(p2._gd._items.get(0), 500);
        okNoConnection();
        assertEquals(View.GONE, card(p2));
    }

    // A zip that fails to unzip (a folder stands where its 5.webp goes): the page closes, no pack is registered, no crash.
    @Test public void failedZipClosesPage() throws Exception {
        pagesticker1 p1 = page1();
        // Creating the child x also creates 5.webp as a folder, where the unzip needs to write a
        // file.
        new File(starter._fileprovider1._sharedfolder, "5.webp/x").mkdirs();
        page2(p1, 3);
        assertSame(p1, App.shown());
        // getLatestDialog would be null if no dialog had ever shown, so the test also requires
        // that a dialog was opened during the attempt and closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(new StickerCommander().StickerPackExists(null, "3"));
        // No activity was started, so neither a crash report nor WhatsApp was opened.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // A pack added earlier is still served whole after another pack is opened (each opening clears the shared folder).
    @Test public void earlierPackKeptWhole() throws Exception {
        pagesticker1 p1 = page1();
        page2(p1, 3);
        String sh = starter._fileprovider1._sharedfolder;
        // These bytes are saved before pack 2's opening clears the folder. The test requires pack
        // 3 to have at least 6 stickers.
        byte[] tray = Files.readAllBytes(new File(sh, "tray_3.png").toPath()), six = Files.readAllBytes(new File(sh, "6.webp").toPath());
        back();
        page2(p1, 2);
        // The provider must still serve pack 3's files after its copies in the shared folder are
        // gone.
        assertArrayEquals(tray, read(uri("stickers_asset/3/tray_3.png")));
        assertArrayEquals(six, read(uri("stickers_asset/3/6.webp")));
    }

    byte[] read(Uri u) throws Exception {
        // Reads through the content resolver, so the bytes come from whichever provider owns the
        // URI's authority.
        try (InputStream in = app.getContentResolver().openInputStream(u)) { return in.readAllBytes(); }
    }

    static Uri uri(String path) { return Uri.parse("content://" + AUTH + "/" + path); }

    /**
     * getColumnIndexOrThrow throws when the column is missing, so an absent column fails the test
     * here.
     */
    static String col(Cursor c, String name) { return c.getString(c.getColumnIndexOrThrow(name)); }

    void okNoConnection() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog must be the no-connection box; its positive button is then pressed and
        // the page idles.
        assertTrue(shadowOf(d).getMessage().toString().startsWith("Sem conexão"));
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE), 500);
    }

    pagesticker1 page1() throws Exception {
        // Also sets m, so the helpers that use it become usable from here on.
        m = App.start();
        while (App.shown() instanceof pageabertura) back();
        tap(((pagemain) App.page("Page_Main"))._btnstickers.getObject(), 2000);
        return App.page("Page_Sticker1");
    }

    pagesticker2 page2(pagesticker1 p1, int pack) throws Exception {
        // pack is 1-based, while the grid's items are 0-based.
        tap(p1.stickerGrid._items.get(pack - 1), 3000);
        return App.page("Page_Sticker2");
    }

    static void tap(View v, int ms) {
        v.performClick();
        App.idle(ms);
    }

    static int card(pagesticker2 p2) { return p2._pcompartilha.getObject().getVisibility(); }

    void back() {
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        App.idle(1000);
    }

    void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(ConnectivityManager.class);
        // Only the first call captures the network, so later calls alternate between it and null.
        if (net == null) net = cm.getActiveNetworkInfo();
        // Null as the active network is what the app sees as offline.
        shadowOf(cm).setActiveNetworkInfo(on ? net : null);
    }

    static String text(View cell, int k) {
        // Child 1 of a cell is the pack name and child 2 its count and size.
        return ((TextView) ((ViewGroup) cell).getChildAt(k)).getText().toString();
    }

    static View view(pagesticker2 p2, String tag) {
        // Share buttons are found by tag inside the card's panel _pg.
        return p2._pg.getObject().findViewWithTag(tag);
    }
}
