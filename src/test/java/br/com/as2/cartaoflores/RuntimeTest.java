package br.com.as2.cartaoflores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;

// The B4A runtime stand-in as the app's own code uses it.
@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
    /**
     * Presses back one key at a time, idling a second after each, until the onboarding page is no
     * longer shown. Later steps can then rely on Page_Main being on top. When the onboarding is
     * not shown at all, the loop never runs.
     */
    private static main mainPage() {
        main m = App.start();
        while (App.shown() instanceof pageabertura) {
            m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            App.idle(1000);
        }
        return m;
    }

    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /**
     * Finds the row's position by looking the value up in the list's _values, then clicks the
     * child at that position. The value is the one the menu was filled with, such as 420 for "Mais
     * aplicativos". The 500 ms idle lets the click event and what it starts run.
     */
    private static void menu(int value) {
        pagemain pm = App.page("Page_Main");
        pm._clvmenu._items.getChildAt(pm._clvmenu._values.indexOf(value)).performClick();
        App.idle(500);
    }

    @Test
    public void aLayoutBindsItsViewsToTheFieldsAndItsScriptMovesThem() {
        mainPage();
        pagemain pm = App.page("Page_Main");
        // getObject throws "Object should first be initialized" on a wrapper with no view, so a
        // field the layout failed to bind fails the test here rather than in a later assertion.
        View root = pm._rootview.getObject(), ab = pm._pnlab.getObject(), pager = (View) pm._pager.getObject();
        assertSame(root, ab.getParent());
        assertSame(root, pager.getParent());
        assertEquals("pager", pager.getTag());
        // LS_main: the pager spans the width, from under pnlab down to the footer's top (footer: 56dip at the bottom).
        assertEquals(ViewWrapper.width(root), ViewWrapper.width(pager));
        assertEquals(ViewWrapper.height(ab), ViewWrapper.top(pager));
        assertEquals(ViewWrapper.height(root) - Common.DipToCurrent(56), ViewWrapper.top(pager) + ViewWrapper.height(pager));
    }

    @Test
    public void aWaitForResumesWithTheRaisedEventsValues() {
        mainPage();
        // "Mais aplicativos" waits for the message box's answer: Depois ends, the positive one opens the store.
        menu(420);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Aplicativos e Jogos na Play Store", shadowOf(d).getTitle().toString());
        d.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        App.idle(200);
        // The neutral answer ends the waiting sub, so no activity was started.
        assertNull(app().getNextStartedActivity());
        // The first box is closed by now, so the entry is opened again to test the other answer on
        // a new box.
        menu(420);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle(200);
        Intent i = app().getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("market://search?q=pub:\"Aplicativos e Jogos\"", i.getData().toString());
    }

    @Test
    public void sleepsRunInOrderAfterTheirTimeAndAMissingSubIsNoError() {
        App.newProcess();
        // Pausing the choreographer keeps the splash's timing exact, so the two checks below fall
        // on either side of 5150 ms.
        ShadowChoreographer.setPaused(true); // animation frames don't move the clock: only idle does
        // Unlike App.start, the service and activity are created by hand here, so that the idle
        // calls below measure the splash from its very first step.
        Robolectric.buildService(starter.class).create();
        main m = Robolectric.buildActivity(main.class).setup().get();
        // The splash's Sleeps add up to 5150 ms before Page_Main.
        App.idle(5000);
        // At 5000 ms the Sleeps, which total 5150 ms, have not yet finished, so the splash page is
        // still shown.
        assertTrue(App.shown() instanceof b4xmainpage);
        App.idle(500);
        // At 5500 ms the 5150 ms total has passed, Page_Main has been shown, and the onboarding
        // now covers it.
        assertTrue(App.shown() instanceof pageabertura);
        // A missing sub is no error: pause and resume raise Background/Foreground on pages without those subs.
        m.onPause();
        m.onResume();
        App.idle(200);
        // The page is unchanged and nothing was started, which shows the unhandled Background and
        // Foreground events neither navigated nor reached the crash path.
        assertTrue(App.shown() instanceof pageabertura);
        assertNull(app().getNextStartedActivity());
    }
}
