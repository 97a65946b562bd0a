/*
 * Static helpers that set a view's vertical and horizontal placement in terms of its edges and its
 * containers' sizes. They act only on the wrapper passed in and keep no state.
 */
package br.com.as2.cartaoflores;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

/** Code module scalexy: places views by their edges. */
public class scalexy {
    public static Class<?> getObject() {
        return scalexy.class;
    }

    /** Moves the view so that its bottom edge is at _bottom; the height stays. */
    public static String _setbottom(BA _ba, ConcreteViewWrapper _v, int _bottom) throws Exception {
        // Worked example: height 100 and _bottom 500 give a top of 400.
        _v.setTop(_bottom - _v.getHeight());
        return "";
    }

    public static int _getbottom(BA _ba, ConcreteViewWrapper _v) throws Exception {
        // The bottom edge is computed as top plus height, in the parent's coordinates.
        return _v.getTop() + _v.getHeight();
    }

    /** Top at _top and bottom at _bottom. */
    public static String _setverticalbounds(BA _ba, ConcreteViewWrapper _v, int _top, int _bottom) throws Exception {
        _v.setTop(_top);
        // The height is the gap between the edges, for example 100 to 300 gives 200.
        _v.setHeight(_bottom - _top);
        return "";
    }

    public static int _getwidthof(BA _ba, ConcreteViewWrapper _v) throws Exception {
        return _v.getWidth();
    }

    /** Left edge at _left; the bottom edge at _bottom, the top staying. */
    public static String _placeview(BA _ba, ConcreteViewWrapper _v, int _left, int _bottom) throws Exception {
        _v.setLeft(_left);
        // Unlike _setbottom, this keeps the top and changes the height: top 100 and _bottom 300
        // give height 200.
        _v.setHeight(_bottom - _v.getTop());
        return "";
    }

    /** Centres the view horizontally in the width of _h and vertically in the height of _vv (both its containers). */
    public static String _centerview(BA _ba, ConcreteViewWrapper _v, ConcreteViewWrapper _h, ConcreteViewWrapper _vv) throws Exception {
        // Integer division, so odd gaps round toward zero. For example, width 1080 and a 300 px
        // view give left 390.
        _v.setLeft((_h.getWidth() - _v.getWidth()) / 2);
        _v.setTop((_vv.getHeight() - _v.getHeight()) / 2);
        return "";
    }

    /** An image view shows its whole picture inside its bounds, keeping the proportions. */
    public static String _scaletofit(BA _ba, ConcreteViewWrapper _v) throws Exception {
        // Views that are not an ImageView are left unchanged.
        if (_v.getObject() instanceof android.widget.ImageView) {
            ((android.widget.ImageView) _v.getObject()).setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
        }
        return "";
    }
}
