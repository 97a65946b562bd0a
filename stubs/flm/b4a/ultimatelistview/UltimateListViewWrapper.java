// Stand-in for the UltimateListView library: a real ScrollView holding one panel per item, built and filled by the
// caller's subs. Item layouts (AddLayout): LayoutCreator(LayoutName, LayoutPanel), ContentFiller(ItemID, LayoutName,
// LayoutPanel, Position), click raises <event>_ItemClick(ItemID, Position, LayoutPanel). Cell layouts (AddCellLayout):
// one panel per cell; LayoutCreator(LayoutName, CellPanel, Column), ContentFiller(RowID, LayoutName, CellPanel, Column,
// Position), click raises <event>_CellClick(RowID, Column, Position, CellPanel).
package flm.b4a.ultimatelistview;

import android.content.Context;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("deprecation")
public class UltimateListViewWrapper extends ViewWrapper<ScrollView> {
    private static class Layout { String creator, filler; int height; boolean selectable; int[] cells; }
    private static class Item { String layout, name; long id; View row; }

    private BA ba;
    private String event;
    private int divider;
    private LinearLayout rows;
    private final HashMap<String, Layout> layouts = new HashMap<>();
    private final ArrayList<Item> items = new ArrayList<>();

    /**
     * The fastScroller argument is ignored in this stub, so no fast-scroll thumb is shown as the
     * real UltimateListView can show.
     */
    public void Initialize(BA ba, int dividerHeight, int dividerColor, boolean fastScroller, String eventName) {
        this.ba = ba; event = eventName.toLowerCase(); divider = dividerHeight;
        ScrollView sv = new ScrollView(ba.context);
        rows = new LinearLayout(ba.context);
        rows.setOrientation(LinearLayout.VERTICAL);
        if (dividerHeight > 0) rows.setBackgroundColor(dividerColor);
        sv.addView(rows, new ScrollView.LayoutParams(ScrollView.LayoutParams.MATCH_PARENT, ScrollView.LayoutParams.WRAP_CONTENT));
        setObject(sv);
    }

    public void AddLayout(String name, String creatorSub, String fillerSub, int height, boolean selectable) {
        Layout l = new Layout();
        l.creator = creatorSub.toLowerCase(); l.filler = fillerSub.toLowerCase(); l.height = height; l.selectable = selectable;
        layouts.put(name.toLowerCase(), l);
    }

    /** A grid row layout: one cell panel per width in cellWidths, side by side. */
    public void AddCellLayout(String name, String creatorSub, String fillerSub, int height, boolean selectable, int[] cellWidths) {
        AddLayout(name, creatorSub, fillerSub, height, selectable);
        layouts.get(name.toLowerCase()).cells = cellWidths;
    }

    public boolean LayoutExists(String name) { return layouts.containsKey(name.toLowerCase()); }

    /** Adds a row of the layout with this id, creates its panel(s) and fills it. */
    public void AddItem(String layoutName, long id) {
        Item it = new Item();
        it.layout = layoutName.toLowerCase(); it.name = layoutName; it.id = id;
        Layout l = layouts.get(it.layout);
        if (l == null) throw new RuntimeException("Layout not found: " + layoutName);
        final int pos = items.size();
        items.add(it);
        Context c = ba.context;
        AbsoluteLayout row = new AbsoluteLayout(c);
        LinearLayout.LayoutParams rp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, l.height);
        rp.bottomMargin = divider;
        rows.addView(row, rp);
        it.row = row;
        if (l.cells == null) {
            ba.raiseEvent(this, l.creator, layoutName, row);
            if (l.selectable) row.setOnClickListener(v -> ba.raiseEvent(this, event + "_itemclick", it.id, pos, row));
        } else {
            int x = 0;
            for (int col = 0; col < l.cells.length; col++) {
                final AbsoluteLayout cell = new AbsoluteLayout(c);
                final byte b = (byte) col;
                row.addView(cell, new AbsoluteLayout.LayoutParams(l.cells[col], l.height, x, 0));
                x += l.cells[col];
                ba.raiseEvent(this, l.creator, layoutName, cell, b);
                if (l.selectable) cell.setOnClickListener(v -> ba.raiseEvent(this, event + "_cellclick", it.id, b, pos, cell));
            }
        }
        // Every row's panels are made and filled once, here in AddItem, and all of them stay in
        // the ScrollView, while the real UltimateListView builds and fills rows only as they
        // scroll into view and reuses them.
        fill(pos);
    }

    private void fill(int pos) {
        Item it = items.get(pos);
        Layout l = layouts.get(it.layout);
        if (l.cells == null) ba.raiseEvent(this, l.filler, it.id, it.name, it.row, pos);
        else for (int col = 0; col < l.cells.length; col++)
            ba.raiseEvent(this, l.filler, it.id, it.name, ((AbsoluteLayout) it.row).getChildAt(col), (byte) col, pos);
    }

    /** Fills every row again from the caller's data. */
    public void RefreshContent() { for (int i = 0; i < items.size(); i++) fill(i); }

    /** Removes all the items (the layouts stay). */
    public void ClearContent(BA ba) { items.clear(); rows.removeAllViews(); }

}
