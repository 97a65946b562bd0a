// Stand-in for AnimationPlus's AnimationSet: a real android.view.animation.AnimationSet.
package flm.b4a.animationplus;

import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;

public class AnimationSet extends AbsObjectWrapper<android.view.animation.AnimationSet> {
    public void Initialize(boolean shareInterpolator) { setObject(new android.view.animation.AnimationSet(shareInterpolator)); }
    public void AddAnimation(AnimationPlusWrapper a) { getObject().addAnimation(a.getObject()); }
    public void setDuration(long ms) { getObject().setDuration(ms); }
    public void setPersistAfter(boolean b) { getObject().setFillAfter(b); }
    public void Start(View v) { v.startAnimation(getObject()); }
}
