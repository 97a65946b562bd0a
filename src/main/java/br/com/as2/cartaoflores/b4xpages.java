/*
 * Finds, shows and closes pages by id through one manager held in a static field, so the BA
 * arguments are ignored. The manager maps lowercased ids to page info and keeps a stack in showing
 * order; the page on screen is the one it last showed. It also keeps the root view each page gets
 * the first time it shows. Showing and closing swap that root inside the activity's panel and
 * raise the page's Created, Appear and Disappear events, and closing the last page finishes the
 * activity. The manager's _initialize must run before any other call.
 */
package br.com.as2.cartaoflores;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;
import java.util.HashMap;

// Code module B4XPages: pages by id over the main activity, kept on a stack; the manager raises their events.
@SuppressWarnings("deprecation")
public class b4xpages {
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public static b4xpagesmanager _getmanager(BA _ba) {
return b4xpagesmanager.current;
}
public static b4xmainpage  _mainpage(BA _ba) {
return _getmanager(_ba).mainPage;
}
public static String  _addpage(BA _ba,String _id,Object _page) {
// Ids are stored lowercased, so "MainPage" and "mainpage" name the same page. Adding an id again
// replaces its entry, along with its root.
_getmanager(_ba).pages.put(_id.toLowerCase(), new PageInfo(_id, (B4AClass) _page));
return "";
}
public static String  _showpage(BA _ba,String _id) throws Exception{
_getmanager(_ba).bringToTop(_getmanager(_ba).pages.get(_id.toLowerCase()));
return "";
}
public static String  _closepage(BA _ba,Object _page) throws Exception{
b4xpagesmanager m = _getmanager(_ba);
// Pages are matched by identity; a page never added is ignored.
for (PageInfo pi : m.pages.values()) if (pi.page == _page) { m.close(pi); break; }
return "";
}
public static String  _showpageandremovepreviouspages(BA _ba,String _id) throws Exception{
b4xpagesmanager m = _getmanager(_ba);
// Drops every page but the target from the stack before showing it, so closing the target
// afterwards finishes the activity.
m.stack.retainAll(java.util.Collections.singleton(m.pages.get(_id.toLowerCase())));
_showpage(_ba, _id);
return "";
}

static class PageInfo {
final String id;
final B4AClass page;
/**
 * Null until the page first shows; bringToTop creates it and uses the null to decide on
 * B4XPage_Created.
 */
B4XViewWrapper root;
PageInfo(String id, B4AClass page) { this.id = id; this.page = page; }
}

public static class b4xpagesmanager {
/**
 * The last manager initialized; every static call goes through it.
 */
static b4xpagesmanager current;
public boolean _logevents = false;
public int _transitionanimationduration = 0;
BA ba;
ViewGroup panel;
b4xmainpage mainPage;
final HashMap<String, PageInfo> pages = new HashMap<>();
final ArrayList<PageInfo> stack = new ArrayList<>();
PageInfo shown;
boolean background;

// From main's create: the main page is made, registered as "MainPage" and shown.
public void _initialize(BA _ba, ViewGroup _panel) throws Exception {
    current = this;
    ba = _ba;
    panel = _panel;
    mainPage = new b4xmainpage();
    mainPage._initialize(ba);
    _addpage(ba, "MainPage", mainPage);
    _showpage(ba, "MainPage");
}

Object raise(PageInfo pi, String event, Object... args) {
    if (_logevents) BA.LogInfo("** " + pi.id + ": " + event + " **");
    // Returns the sub's result, which _closerequest reads.
    return pi.page.getBA().raiseEvent(null, event, args);
}

// Hides the page on screen (Disappear), puts pi on top and shows it (Created the first time, Appear).
void bringToTop(PageInfo pi) {
    // Showing the page already on screen raises nothing.
    if (shown == pi) return;
    if (shown != null) {
        raise(shown, "B4XPage_Disappear");
        panel.removeView(shown.root.getObject());
    }
    // Removed, then appended, so a page shown again moves to the top instead of appearing twice.
    stack.remove(pi);
    stack.add(pi);
    shown = pi;
    boolean create = pi.root == null;
    if (create) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        // Falls back to the screen size while the panel has no size yet (width or height 0).
        int w = panel.getWidth() > 0 ? panel.getWidth() : dm.widthPixels, h = panel.getHeight() > 0 ? panel.getHeight() : dm.heightPixels;
        AbsoluteLayout v = new AbsoluteLayout(ba.context);
        v.setBackgroundColor(Color.WHITE);
        v.setLayoutParams(new AbsoluteLayout.LayoutParams(w, h, 0, 0));
        pi.root = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), v);
    }
    panel.addView(pi.root.getObject());
    // Created gets the root wrapper after the root is in the panel and before the first Appear.
    if (create) raise(pi, "B4XPage_Created", pi.root);
    raise(pi, "B4XPage_Appear");
}

// Takes pi off the stack; when it was on screen the page under it shows. No page left: the activity ends.
void close(PageInfo pi) {
    stack.remove(pi);
    // A page not on screen just leaves the stack, with no events.
    if (shown != pi) return;
    raise(pi, "B4XPage_Disappear");
    panel.removeView(pi.root.getObject());
    shown = null;
    if (stack.isEmpty()) ((Activity) ba.context).finish();
    else bringToTop(stack.get(stack.size() - 1));
}

// Back key (or home): the page on screen decides through B4XPage_CloseRequest; no such sub means close.
public void _closerequest() throws Exception {
    PageInfo pi = shown;
    if (pi == null) return;
    // Without the sub, the page closes at once. With it, a True result closes the page and
    // anything else keeps it.
    if (!pi.page.getBA().subExists("b4xpage_closerequest")) { close(pi); return; }
    Object r = raise(pi, "B4XPage_CloseRequest");
    // A resumable result is handed to ResumableSub_CloseRequest, which waits for it and closes the
    // page only on True.
    if (r instanceof Common.ResumableSubWrapper) new ResumableSub_CloseRequest(this, pi, r).resume(ba, null);
    else if (r instanceof Boolean && (Boolean) r) close(pi);
}

// Background/Foreground (from the activity's pause and resume) and PermissionResult go to every created page on the stack.
public void _raiseonall(String event, Object... args) {
    // Foreground passes on only after a Background, so a resume with no pause before it raises
    // nothing.
    if (event.equals("B4XPage_Background")) background = true;
    else if (event.equals("B4XPage_Foreground")) { if (!background) return; background = false; }
    // Iterates a copy, so a page closing during the event does not disturb the loop; pages never
    // shown are skipped.
    for (PageInfo pi : new ArrayList<>(stack)) if (pi.root != null) raise(pi, event, args);
}
}

public static class ResumableSub_CloseRequest extends BA.ResumableSub {
final b4xpagesmanager parent;
final PageInfo pi;
final Object rs;
ResumableSub_CloseRequest(b4xpagesmanager parent, PageInfo pi, Object rs) { this.parent = parent; this.pi = pi; this.rs = rs; }
@Override
public void resume(BA ba, Object[] result) throws Exception {
    switch (state) {
        case 0:
            state = 1;
            // Waits for the page's sub to complete; its value arrives as result[0] in state 1.
            Common.WaitFor("complete", ba, this, rs);
            return;
        case 1:
            state = -1;
            // Only a non-null value converting to True closes. If another page is on screen by
            // then, close just takes pi off the stack.
            if (result != null && result.length > 0 && result[0] != null && BA.ObjectToBoolean(result[0])) parent.close(pi);
    }
}
}
}
