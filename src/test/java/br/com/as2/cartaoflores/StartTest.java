/*
 * Checks two things: the launch sequence up to Page_Main, and the key-value store surviving a
 * process restart. The first test follows the B4XPages stack and where each page's root view sits
 * in the activity. The second stores the onboarding flag by leaving the onboarding, starts a new
 * process, and expects the flag to skip the onboarding. Both use back, which sends a back key and
 * idles a second so the page change can finish.
 */
package br.com.as2.cartaoflores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The start (starter, main, B4XPages, splash to Page_Main) and the store kept across starts.
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static void back(main m) {
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        App.idle(1000);
    }

    /**
     * Returns the first child of the activity's content frame, the container that both page roots
     * are compared against below.
     */
    private static View screen(main m) {
        return ((android.view.ViewGroup) m.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void launchShowsPageMainAfterTheSplashWithTheOnboardingOverItOnAFirstRun() {
        main m = App.start();
        pageabertura pa = App.page("Page_Abertura");
        assertSame(pa, App.shown());
        // The splash gave way to Page_Main; the onboarding is over it, and leaving it uncovers Page_Main.
        assertEquals(2, b4xpages._getmanager(null).stack.size());
        // The onboarding's root is the top child of that container while the onboarding is shown.
        assertSame(pa._root.getObject(), ((android.view.ViewGroup) screen(m)).getChildAt(0));
        while (App.shown() instanceof pageabertura) back(m);
        pagemain pm = App.page("Page_Main");
        assertSame(pm, App.shown());
        assertSame(pm._rootview.getObject().getParent(), screen(m));
    }

    @Test
    public void aStoredValueIsReadBackAfterTheAppStartsAgain() throws Exception {
        main m = App.start();
        while (App.shown() instanceof pageabertura) back(m); // back on the last slide stores show_onboard2
        m.finish();
        App.newProcess(); // the process ends; the files stay
        main m2 = App.start();
        // The value comes back as a Boolean true read from the stored file, not from memory,
        // because the new process started with fresh static state.
        assertEquals(true, b4xpages._mainpage(null)._keyvaluestore._get("show_onboard2"));
        assertTrue(App.shown() instanceof pagemain);
        // Only Page_Main is on the stack: with show_onboard2 stored, the onboarding page was not
        // pushed on this start.
        assertEquals(1, b4xpages._getmanager(null).stack.size());
    }
}
