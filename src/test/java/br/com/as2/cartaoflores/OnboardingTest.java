/*
 * Drives the first-run onboarding page and Page_Assina through the running app under Robolectric,
 * tapping views as a user would and then reading the slide views, the key-value store and the page
 * stack. Each test begins with start(), which launches the app and requires that the onboarding
 * page is the one on top. back() sends the back key and menu() taps a drawer row, and each waits
 * with App.idle before the asserts run. The field m holds the activity that start() returns, so
 * start() must run before back() or the permission checks use it.
 */
package br.com.as2.cartaoflores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// The onboarding (Page_Abertura) shown on a first run, and Page_Assina.
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * Activity returned by App.start(); back() and the permission test read it, so it is null
     * until start() runs.
     */
    private main m;

    private pageabertura start() {
        m = App.start();
        assertTrue(App.shown() instanceof pageabertura);
        return App.page("Page_Abertura");
    }

    private void back() {
        // The key goes straight to the activity's onKeyDown rather than through the window, so the
        // app's own back handling decides the outcome, and the idle follows so the asserts see the
        // page that results.
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        App.idle(1000);
    }

    private static void menu(int value) {
        pagemain pm = App.page("Page_Main");
        // Rows are found by value, not by position: the index of value in _values is the child
        // index in _items, so a value missing from the list gives -1, getChildAt returns null and
        // the click throws.
        pm._clvmenu._items.getChildAt(pm._clvmenu._values.indexOf(value)).performClick();
        App.idle(500);
    }

    private static boolean visible(asslidingonboarding ob, int page) {
        // A slide counts as current only by its VISIBLE flag; the tests expect the other slides
        // hidden.
        return ob._pages.get(page).getVisibility() == View.VISIBLE;
    }

    @Test
    public void slidesMoveWithNextAndBackUpToComecar() {
        asslidingonboarding ob = start()._asslidingonboarding1;
        assertEquals(3, ob._getpages()._getsize());
        assertTrue(visible(ob, 0));
        // Two taps from slide 0 reach slide 2, the last of the three, where Next is gone and
        // Começar takes its place.
        ob._btnnext.performClick();
        ob._btnnext.performClick();
        assertTrue(visible(ob, 2));
        assertFalse(visible(ob, 1));
        assertEquals(View.VISIBLE, ob._btnstart.getVisibility());
        assertEquals("Começar", ob._btnstart.getText().toString());
        assertEquals(View.GONE, ob._btnnext.getVisibility());
        // Back from the last slide returns to slide 1 and hides Começar again.
        ob._btnback.performClick();
        assertTrue(visible(ob, 1));
        assertEquals(View.GONE, ob._btnstart.getVisibility());
    }

    @Test
    public void comecarStoresTheFlagAndLeavesForPageMain() throws Exception {
        asslidingonboarding ob = start()._asslidingonboarding1;
        ob._btnnext.performClick();
        ob._btnnext.performClick();
        ob._btnstart.performClick();
        App.idle(500);
        assertTrue(App.shown() instanceof pagemain);
        // The flag is stored as a Boolean, so it is compared with a boxed true.
        assertEquals(true, b4xpages._mainpage(null)._keyvaluestore._get("show_onboard2"));
        // The onboarding is gone from the pages kept: it is not under Page_Main.
        assertFalse(b4xpages._getmanager(null).stack.contains(b4xpages._getmanager(null).pages.get("page_abertura")));
    }

    @Test
    public void backKeyOnAnEarlierSlideMovesOneOn() {
        asslidingonboarding ob = start()._asslidingonboarding1;
        // On an earlier slide the back key moves the slides on, from index 0 to 1, instead of
        // leaving the onboarding page.
        back();
        assertTrue(App.shown() instanceof pageabertura);
        assertEquals(1, ob._getcurrentindex());
        assertTrue(visible(ob, 1));
    }

    @Test
    public void btn3AsksForNotificationsThenToasts() {
        pageabertura pa = start();
        Context app = RuntimeEnvironment.getApplication();
        // Notifications start disabled, so btn3 offers to turn them on and its click leads to a
        // permission request.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        TextView btn3 = (TextView) pa._btn3.getObject();
        assertTrue(btn3.getText().toString().contains("ATIVAR AGORA"));
        pa._asslidingonboarding1._btnnext.performClick();
        pa._asslidingonboarding1._btnnext.performClick();
        btn3.performClick();
        App.idle(200);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(m).getLastRequestedPermission().requestedPermissions[0]);
        // The grant is written to the shadow application first, so a permission check made inside
        // the callback sees it; the callback then plays the user's answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        m.onRequestPermissionsResult(1, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_GRANTED});
        App.idle(200);
        assertEquals("Permissão ativada!", ShadowToast.getTextOfLatestToast());
        // Shown again (menu value 30), the button tells notifications are on.
        back();
        menu(30);
        assertTrue(App.shown() instanceof pageabertura);
        assertTrue(btn3.getText().toString().contains("NOTIFICAÇÕES ATIVADAS"));
        // The button also turns grey: its background is read as a GradientDrawable and its fill
        // colour compared.
        assertEquals(android.graphics.Color.GRAY, ((android.graphics.drawable.GradientDrawable) btn3.getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void pageAssinaFromMenuSixClosesWithBack() {
        // start() leaves the onboarding on top and each back press only moves it one slide, so the
        // key is sent until another page is shown.
        start();
        while (App.shown() instanceof pageabertura) back();
        menu(6);
        assertTrue(App.shown() instanceof pageassina);
        // Back from Page_Assina returns to Page_Main, the page under it.
        back();
        assertTrue(App.shown() instanceof pagemain);
    }
}
