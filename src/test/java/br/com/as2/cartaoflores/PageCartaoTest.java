/*
 * Exercises the card editor page, Page_Cartao, end to end: each test reaches it through Page_Main
 * with open(), then taps its buttons, drives its dialogs, sends raw touches and answers the
 * intents it starts through Robolectric shadows. The fields m, pm and c are set in that order by
 * open() and choose(), and every helper that reads the page or the activity needs them. Results
 * are checked on the label's text, colours, size and gravity, on the bitmap in the image view, on
 * files in the app's internal directory and on started intents. Native graphics mode makes bitmaps
 * really decode, compress and compare pixel by pixel.
 */
package br.com.as2.cartaoflores;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.*;
import android.widget.*;
import anywheresoftware.b4a.ObjectWrapper;
import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

// Page_Cartao, reached from Page_Main as a user does: a message, then an image of the grid (or the gallery button).
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageCartaoTest {
    /**
     * Activity from App.start(), used for back keys, touches and started or answered intents.
     */
    main m;
    pagemain pm;
    /**
     * Set by choose(), which looks the page up again, so after back() and a second choose() it
     * holds the current card page.
     */
    pagecartao c;

    // Taps message msg, then grid cell (row, col), or the gallery button when row < 0.
    void choose(int msg, int row, int col) {
        // The message list's first child holds the rows, so child msg of it is the message row; it
        // is tapped first so the card takes that message.
        kid(kid(pm._listacards.getObject(), 0), msg).performClick();
        (row < 0 ? pm._btngaleria.getObject() : kid(kid(kid(pm._listview.getObject(), 0), row), col)).performClick();
        // The image tap opens Page_Cartao; only after the idle is the page fetched by name into c.
        App.idle(1000);
        c = App.page("Page_Cartao");
    }

    void open(int msg, int row, int col) {
        m = App.start();
        while (App.shown() instanceof pageabertura) back();
        pm = App.page("Page_Main");
        choose(msg, row, col);
    }

    void back() {
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        App.idle(1000);
    }

    /**
     * Casts to ViewGroup, so calling it on a leaf view throws ClassCastException; an index out of
     * range gives null.
     */
    static View kid(View v, int i) { return ((ViewGroup) v).getChildAt(i); }
    static void tap(ObjectWrapper<? extends View> w) { w.getObject().performClick(); App.idle(300); }
    static AlertDialog dialog() { return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog(); }
    /**
     * which is a DialogInterface button constant such as BUTTON_POSITIVE or BUTTON_NEGATIVE.
     */
    static void answer(int which) { dialog().getButton(which).performClick(); App.idle(300); }
    // Picks the colour picker's palette slot at (row, col) and "USAR".
    static void swatch(int row, int col) {
        // Child 0 of the picker's view is skipped, so palette row r is child 1 + r; swatch(2, 3)
        // taps child 3 of child 3.
        kid(kid(shadowOf(dialog()).getView(), 1 + row), col).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
    }
    /**
     * Each call pops the next intent the activity started, so a second call gives null when
     * nothing more was started.
     */
    Intent next() { return shadowOf(m).getNextStartedActivity(); }
    /**
     * The image view must hold a BitmapDrawable, or the cast throws.
     */
    static Bitmap shown(ObjectWrapper<ImageView> v) { return ((BitmapDrawable) v.getObject().getDrawable()).getBitmap(); }
    static Bitmap asset(String name) throws Exception { return BitmapFactory.decodeStream(app().getAssets().open(name)); }
    static android.app.Application app() { return RuntimeEnvironment.getApplication(); }
    static File internal(String name) { return new File(app().getFilesDir(), name); }
    static Bitmap jpeg(byte[] b) {
        // The first two bytes must be 0xFF 0xD8, the JPEG start-of-image marker, before the bytes
        // are decoded.
        assertEquals(0xFFD8, ((b[0] & 0xFF) << 8) | (b[1] & 0xFF));
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }
    TextView label() { return c._lbtxtmensagem.getObject(); }

    @Test
    public void opensWithChosenImageMessageAndThemeColours() throws Exception {
        open(1, 1, 1);
        assertSame(c, App.shown());
        // The label carries message 1, the row tapped in open().
        assertEquals(pm._listitems.Get(1), c._lbtxtmensagem.getText());
        // Grid cell (1, 1) must show the asset 3.jpg unchanged.
        assertTrue(shown(c._imgvmain).sameAs(asset("3.jpg")));
        assertEquals("Edite e Compartilhe", c.actionBar._titlelabel.getText());
        assertEquals(Color.BLACK, label().getCurrentTextColor()); // image 3: black on a white shadow
        assertEquals(Color.WHITE, label().getShadowColor());
        // The home arrow in the action bar returns to Page_Main.
        c.actionBar._gethomeview().getObject().performClick();
        App.idle(500);
        assertSame(pm, App.shown());
    }

    @Test
    public void editDialogSizeAlignmentFontConfirm() throws Exception {
        open(0, 0, 0);
        tap(c._btnedit);
        assertTrue(c._pdialogo.getVisible());
        // The size starts at 22; one down and two up give 22 - 1 + 2 = 23.
        assertEquals("22", c._edtsize.getText());
        tap(c._btndown); tap(c._btnup); tap(c._btnup);
        assertEquals("23", c._edtsize.getText());
        // From centred, each tap of the align button steps right, left, then centre again, while
        // the vertical part stays CENTER_VERTICAL.
        for (int g : new int[]{Gravity.RIGHT, Gravity.LEFT, Gravity.CENTER_HORIZONTAL}) {
            tap(c._btnalinha);
            assertEquals(g | Gravity.CENTER_VERTICAL, label().getGravity());
        }
        tap(c._btnfonte);
        assertEquals("Fantasia", shadowOf(dialog()).getItems()[3]);
        // Item 1 is picked: it is stored as 1 under tipofonte and the label leaves the bold
        // default typeface.
        shadowOf(dialog()).clickOnItem(1);
        App.idle(300);
        assertEquals(1, b4xpages._mainpage(null)._keyvaluestore._get("tipofonte"));
        assertNotSame(Typeface.DEFAULT_BOLD, label().getTypeface());
        c._edtmsg.setText("Feliz dia");
        tap(c._btnconfirmar2);
        assertFalse(c._pdialogo.getVisible());
        assertEquals("Feliz dia", label().getText().toString());
        // Confirm applies the typed text and the size 23 reached with the buttons.
        assertEquals(23f, c._lbtxtmensagem.getTextSize(), 0.01);
    }

    // A colour picked then cancelled is not committed by a later Confirm; picked and confirmed, it is.
    @Test
    public void colourPickerCancelThenConfirm() throws Exception {
        open(0, 0, 0);
        // Colour before any edit, to prove that the cancelled pick is dropped.
        int before = label().getCurrentTextColor();
        tap(c._btnedit); tap(c._btncor1);
        swatch(2, 3); // slot 11: sky blue
        // Cancel, then a fresh edit confirmed at once, must leave the text colour as it was.
        tap(c._btncancelar1); tap(c._btnedit); tap(c._btnconfirmar2);
        assertEquals(before, label().getCurrentTextColor());
        // The second colour button sets the shadow colour and the first the text colour, as the
        // last two asserts show.
        tap(c._btnedit); tap(c._btncor2);
        swatch(1, 3); // slot 7: light yellow
        tap(c._btncor1);
        swatch(2, 3);
        tap(c._btnconfirmar2);
        // Both picks are committed by Confirm and read back as ARGB values.
        assertEquals(0xFF0BBFFF, label().getCurrentTextColor());
        assertEquals(0xFFFFFFE0, label().getShadowColor());
    }

    @Test
    public void theTextFollowsSlowDragsAndScalesByTheFingersSpread() throws Exception {
        open(0, 0, 0);
        int[] at = new int[2];
        label().getLocationInWindow(at);
        // The touch starts inside the label, 20 px left of its centre, in window coordinates.
        float x = at[0] + label().getWidth() / 2f - 20, y = at[1] + label().getHeight() / 2f;
        int top = c._lbtxtmensagem.getTop();
        touch(MotionEvent.ACTION_DOWN, x, y);
        // Thirty moves of 0.8 px sum to 30 × 0.8 = 24 px; the label's top must move by exactly
        // that, so no small step is lost.
        for (int i = 1; i <= 30; i++) touch(MotionEvent.ACTION_MOVE, x, y + 0.8f * i); // 24 px down, slowly
        assertEquals(top + 24, c._lbtxtmensagem.getTop());
        // Stepping back down to 0 px returns the label to its starting top.
        for (int i = 29; i >= 0; i--) touch(MotionEvent.ACTION_MOVE, x, y + 0.8f * i); // and back up
        assertEquals(top, c._lbtxtmensagem.getTop());
        // A second finger 40 px away, then the spread grows to 80 px in five moves.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), x, y, x + 40, y);
        // Each move widens the spread by 8 px; after five it is 40 + 5 × 8 = 80, twice the
        // starting 40, so the scale must reach 2.
        for (int i = 1; i <= 5; i++) touch(MotionEvent.ACTION_MOVE, x - 4 * i, y, x + 40 + 4 * i, y);
        assertEquals(2f, label().getScaleX(), 0.01);
    }

    // Sends a touch through the window as fingers do, one pointer per (x, y) pair in window pixels.
    void touch(int action, float... xy) {
        // Pointer i takes id i and coordinates xy[2i], xy[2i+1]; an odd trailing value is dropped
        // by the integer division.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            pp[i] = new MotionEvent.PointerProperties();
            pp[i].id = i;
            pc[i] = new MotionEvent.PointerCoords();
            pc[i].x = xy[2 * i];
            pc[i].y = xy[2 * i + 1];
        }
        // Sending the event to the decor view lets the window route it to the label as real input
        // would; down time and event time are 0 and the x and y precision are 1.
        m.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    // Answers the photo chooser with a w x h picture (a cancel when w is 0); gives the next started intent.
    Intent pick(int w, int h) {
        // The page starts a chooser; the GET_CONTENT request for images sits in its EXTRA_INTENT.
        Intent chooser = next(), data = null, get = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT + " image/*", get.getAction() + " " + get.getType());
        if (w > 0) {
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            // A red pixel at (0, 0) lets the test spot this picture once it is on the card.
            b.setPixel(0, 0, Color.RED);
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
            data = new Intent().setData(Uri.parse("content://media/external/images/7"));
            // The PNG bytes are registered under the content uri, so reading the returned data
            // yields them.
            shadowOf(app().getContentResolver()).registerInputStream(data.getData(), new ByteArrayInputStream(o.toByteArray()));
        }
        // The result is delivered against the chooser intent; the returned next() is whatever the
        // app starts in reply, or null.
        shadowOf(m).receiveResult(chooser, w > 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        App.idle(500);
        return next();
    }

    @Test
    public void galleryPhotoSquareShownOtherCroppedCancelToast() throws Exception {
        open(0, -1, 0);
        // A square 40 x 40 photo starts nothing more and is saved as 1001.jpg, still 40 wide.
        assertNull(pick(40, 40));
        assertEquals(Color.RED, shown(c._imgvmain).getPixel(0, 0));
        assertEquals(40, BitmapFactory.decodeFile(internal("1001.jpg").getPath()).getWidth());
        tap(c._btngaleria); tap(c._btnfotos);
        // A 60 x 30 photo is not square, so the app starts the crop activity, and running it
        // leaves 1001.jpg at 30 x 30, the shorter side.
        Intent cr = pick(60, 30);
        assertEquals(crop.class.getName(), cr.getComponent().getClassName());
        Robolectric.buildActivity(crop.class, cr).setup();
        App.idle(500);
        Bitmap sq = BitmapFactory.decodeFile(internal("1001.jpg").getPath());
        assertEquals("30x30", sq.getWidth() + "x" + sq.getHeight());
        assertEquals(30, shown(c._imgvmain).getWidth()); // the cropped photo shows on the card
        tap(c._btngaleria); tap(c._btnfotos);
        // Cancelling the chooser gives no photo and a toast.
        pick(0, 0);
        assertEquals("Foto não selecionada!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invertImageAndBackImagePanelOpenClose() throws Exception {
        open(0, 0, 1);
        Bitmap card = shown(c._imgvmain);
        tap(c._btngaleria);
        assertTrue(c._pdialogoimg.getVisible());
        tap(c._btninverteimg);
        int w = c._imgvmain.getWidth(), h = c._imgvmain.getHeight();
        // Inverting mirrors horizontally: column x maps to w - 1 - x, so column 3 of the shown
        // bitmap must match column w - 4 of the card scaled to the view.
        assertEquals(Bitmap.createScaledBitmap(card, w, h, false).getPixel(w - 4, h / 2), shown(c._imgvmain).getPixel(3, h / 2));
        tap(c._btninverteimg);
        // A second invert restores the original bitmap exactly.
        assertTrue(shown(c._imgvmain).sameAs(card));
        tap(c._btnfechaimg);
        assertFalse(c._pdialogoimg.getVisible());
    }

    @Test
    public void saveWritesJpegThenCopiesToChosenDocument() throws Exception {
        open(0, 0, 0);
        kid(c.actionBar._bar.getObject(), 2).performClick(); // "Gravar", after the title and the home arrow
        String[] temp = app().getFilesDir().list((d, n) -> n.startsWith("flores_"));
        // The temporary JPEG is named flores_ followed by fourteen digits and .jpg.
        assertTrue(temp[0].matches("flores_\\d{14}\\.jpg"));
        byte[] jpeg = java.nio.file.Files.readAllBytes(internal(temp[0]).toPath());
        assertNotNull(jpeg(jpeg));
        Intent doc = next();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, doc.getAction());
        assertTrue(doc.hasCategory(Intent.CATEGORY_OPENABLE));
        // The document picker proposes that same file name.
        assertEquals(temp[0], doc.getStringExtra(Intent.EXTRA_TITLE));
        Uri u = Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + temp[0]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An output stream is registered for the returned document uri so the copied bytes can be
        // caught and compared.
        shadowOf(app().getContentResolver()).registerOutputStream(u, out);
        shadowOf(m).receiveResult(doc, Activity.RESULT_OK, new Intent().setData(u));
        App.idle(300);
        assertArrayEquals(jpeg, out.toByteArray());
        // Once copied, the temporary file is deleted.
        assertFalse(internal(temp[0]).exists());
    }

    // An app whose activity ("package/.Class") takes SEND of images, listed by priority.
    static void install(String name, int priority) throws Exception {
        // unflattenFromString expands "package/.Class" to the package plus package.Class.
        ComponentName cn = ComponentName.unflattenFromString(name);
        ShadowPackageManager spm = shadowOf(app().getPackageManager());
        spm.addActivityIfNotPresent(cn);
        IntentFilter f = new IntentFilter(Intent.ACTION_SEND, "image/*");
        // Priority orders matching activities, higher first.
        f.setPriority(priority);
        spm.addIntentFilterForActivity(cn, f);
    }

    // A SEND of the card: its stream is the app's content:// uri, which reads back as the card JPEG.
    Intent card(Intent it) throws Exception {
        assertEquals(Intent.ACTION_SEND, it.getAction());
        Uri u = it.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is always this fixed provider uri for the card.
        assertEquals("content://br.com.as2.cartaoflores.provider/cartaomensagem.jpg", u.toString());
        byte[] b;
        try (InputStream in = app().getContentResolver().openInputStream(u)) { b = in.readAllBytes(); }
        // The shared JPEG is as wide as the image panel.
        assertEquals(c._pnlimage.getWidth(), jpeg(b).getWidth());
        return it;
    }

    @Test
    public void shareWhatsappFacebookInstagramAnyApp() throws Exception {
        open(0, 0, 0);
        tap(c._btnwhats);
        // With the target app missing, a dialog asks first; "Sim" sends one untargeted SEND and
        // nothing else is started.
        assertEquals("WhatsApp não encontrado!", shadowOf(dialog()).getTitle());
        answer(DialogInterface.BUTTON_POSITIVE); // "Sim": any app, once
        assertNull(card(next()).getComponent());
        assertNull(next());
        // Once that package has a matching SEND activity, the same button targets it by component.
        install("com.whatsapp/.ContactPicker", 0);
        tap(c._btnwhats);
        assertEquals("com.whatsapp", card(next()).getComponent().getPackageName());
        install("com.facebook.katana/.Share", 0);
        tap(c._btnface);
        assertEquals("com.facebook.katana", card(next()).getComponent().getPackageName());
        tap(c._btninsta);
        // This button sets only the package on the intent, not a component.
        assertEquals("com.instagram.android", card(next()).getPackage());
        tap(c._btnshare);
        Intent any = card(next());
        // The generic share uses type image/jpg and no component.
        assertEquals("image/jpg null", any.getType() + " " + any.getComponent());
    }

    @Test
    public void backClosesOpenDialogThenPageBannerShown() throws Exception {
        open(0, 0, 0);
        // The banner ad view belongs to the main page and sits in this page's banner panel while
        // the card page is shown.
        View ad = b4xpages._mainpage(null)._adview.getObject();
        assertTrue(c._pbanner.getVisible());
        assertSame(c._pbanner.getObject(), ad.getParent());
        tap(c._btnedit);
        // Back first closes the edit dialog, then the image panel, and only then leaves the page.
        back();
        assertFalse(c._pdialogo.getVisible());
        tap(c._btngaleria);
        back();
        assertFalse(c._pdialogoimg.getVisible());
        assertSame(c, App.shown());
        back();
        assertSame(pm, App.shown());
        // After the page closes, the ad is no longer in its banner panel.
        assertNotSame(c._pbanner.getObject(), ad.getParent());
    }

    @Test
    public void noBannerWhenPurchaseStateSaysSo() throws Exception {
        // the flag file that the app's own purchase check leaves in DirInternal, named by the device id
        android.provider.Settings.Secure.putString(app().getContentResolver(), "android_id", "d1");
        // An empty file named after the device id is enough.
        new FileOutputStream(internal("d1")).close();
        open(0, 0, 0);
        assertFalse(c._pbanner.getVisible());
        assertEquals(0, c._pbanner.getObject().getChildCount());
        // Without a banner, the header and content panels fill the root's height exactly.
        assertEquals(((View) c.root.getObject()).getHeight(), c._pnlab.getHeight() + c._pcontent.getHeight());
    }

    // Rules: a second card takes the newly chosen message; the size stays in 5..70; a cancelled font list
    // and Cancel change nothing; the dialog's align icon follows the label; an emptied size is kept.
    @Test
    public void editRulesAndSecondCard() throws Exception {
        open(0, 0, 0);
        // Back to Page_Main, then a second card from message 1 and cell (2, 0).
        back();
        choose(1, 2, 0);
        assertEquals(pm._listitems.Get(1), c._lbtxtmensagem.getText());
        Typeface font = label().getTypeface();
        tap(c._btnedit);
        // Sixty ups from 22 would give 82, but the size stops at 70.
        for (int i = 0; i < 60; i++) tap(c._btnup);
        assertEquals("70", c._edtsize.getText());
        // Seventy downs from 70 would give 0, but the size stops at 5.
        for (int i = 0; i < 70; i++) tap(c._btndown);
        assertEquals("5", c._edtsize.getText());
        tap(c._btnfonte);
        // Cancelling the font list keeps the typeface and leaves tipofonte at 0.
        dialog().cancel();
        App.idle(300);
        assertSame(font, label().getTypeface());
        assertEquals(0, b4xpages._mainpage(null)._keyvaluestore._get("tipofonte"));
        tap(c._btnalinha); tap(c._btncancelar1);
        // Cancel throws away the align tap and the size taps: the label stays centred at size 22.
        assertEquals(Gravity.CENTER, label().getGravity());
        assertEquals(22f, c._lbtxtmensagem.getTextSize(), 0.01);
        tap(c._btnedit); tap(c._btnalinha); tap(c._btnconfirmar2); tap(c._btnedit);
        // After a confirmed align tap, from centre to right, reopening shows the right-align icon.
        assertTrue(shown(c._ivbtna).sameAs(asset("align-right-32.png")));
        c._edtsize.setText(""); c._edtmsg.setText("Oi");
        tap(c._btnconfirmar2); // an emptied size keeps the size
        assertEquals("Oi", label().getText().toString());
        assertEquals(22f, c._lbtxtmensagem.getTextSize(), 0.01);
    }

    // Error paths: "Não" shares nothing; with no app to take the card each button gives its toast;
    // Facebook itself is preferred to another com.facebook app listed before it.
    @Test
    public void shareRulesAndErrorPaths() throws Exception {
        open(0, 0, 0);
        // With checkActivities on, starting an intent that no activity resolves throws, and each
        // button falls back to its toast.
        shadowOf(app()).checkActivities(true);
        tap(c._btnwhats);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(next());
        tap(c._btninsta);
        assertEquals("Instagram não disponível!", ShadowToast.getTextOfLatestToast());
        tap(c._btnface);
        assertEquals("Facebook não disponível!", ShadowToast.getTextOfLatestToast());
        tap(c._btnshare);
        assertEquals("Opção não disponível!", ShadowToast.getTextOfLatestToast());
        // The other package has priority 5, above Facebook's 0, yet Facebook is still picked.
        install("com.facebook.orca/.Share", 5);
        install("com.facebook.katana/.Share", 0);
        tap(c._btnface);
        assertEquals("com.facebook.katana", next().getComponent().getPackageName());
    }
}
