/*
 * Writes two screenshots with native graphics, one right after launch and one after back presses
 * have cleared the onboarding; nothing is asserted, and the images exist only to be looked at.
 */
package br.com.as2.cartaoflores;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// The start (README): Android's launch under Robolectric, the splash run through, the screen written to
// target/start.png. On a first run the onboarding shows over Page_Main: the back key leaves it, as a user
// would, and target/main.png shows Page_Main.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        main m = App.start();
        App.png(m, "target/start.png");
        // When a stored flag already keeps the onboarding from showing, this loop ends at once and
        // both images show Page_Main.
        while (App.shown() instanceof pageabertura) {
            m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            App.idle(1000);
        }
        App.png(m, "target/main.png");
    }
}
