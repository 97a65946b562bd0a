// Stand-in for AHViewPager's AHPageContainer: the ordered pages (real views) of a pager.
package de.amberhome.viewpager;

import android.view.View;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class AHPageContainer {
    final ArrayList<View> pages = new ArrayList<>();

    public void Initialize(BA ba) { pages.clear(); }
    /**
     * The title is dropped in this stub, while the real AHPageContainer keeps each page's title.
     */
    public void AddPageAt(View page, String title, int position) { pages.add(position, page); }
}
