// Stand-in for AnimationPlus's AnimationPlusWrapper: one real android.view.animation animation; raises
// <event>_AnimationStart and <event>_AnimationEnd.
package flm.b4a.animationplus;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper extends AbsObjectWrapper<Animation> {
    private void init(final BA ba, String eventName, Animation a) {
        final String e = eventName.toLowerCase();
        final AnimationPlusWrapper self = this;
        a.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation x) { ba.raiseEvent(self, e + "_animationstart"); }
            public void onAnimationEnd(Animation x) { ba.raiseEvent(self, e + "_animationend"); }
            public void onAnimationRepeat(Animation x) { ba.raiseEvent(self, e + "_animationrepeat"); }
        });
        setObject(a);
    }

    public void InitializeTranslate(BA ba, String eventName, float fromX, float toX, float fromY, float toY) { init(ba, eventName, new TranslateAnimation(fromX, toX, fromY, toY)); }

    /** Interpolator by number, as this stand-in numbers them: 1 accelerate, 2 anticipate, 3 anticipate-overshoot, 4 bounce,
     *  5 cycle, 6 decelerate, 7 linear, 8 overshoot, others accelerate-decelerate. */
    public void SetInterpolator(int kind) { getObject().setInterpolator(interpolator(kind)); }

    static Interpolator interpolator(int kind) {
        switch (kind) {
            case 1: return new AccelerateInterpolator();
            case 2: return new AnticipateInterpolator();
            case 3: return new AnticipateOvershootInterpolator();
            case 4: return new BounceInterpolator();
            case 5: return new CycleInterpolator(1);
            case 6: return new DecelerateInterpolator();
            case 7: return new LinearInterpolator();
            case 8: return new OvershootInterpolator();
            default: return new AccelerateDecelerateInterpolator();
        }
    }

    public void setStartOffset(long ms) { getObject().setStartOffset(ms); }
}
