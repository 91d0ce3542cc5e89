/*
 * Base for menu popups. Subclasses supply the positioning and display setters. This class answers
 * the presenter callbacks with fixed values and turns list clicks into menu item actions. The
 * static measureMaxItemWidth sizes a popup by its widest row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase implements ShowableMenu, androidx.appcompat.view.menu.j, AdapterView.OnItemClickListener {
    public Rect tempRect;

    // Measures every item view and returns the widest width, capped at maxWidth.
    public static int measureMaxItemWidth(final ListAdapter listAdapter, final Context context, final int maxWidth) {
        int widest = 0;
        // Mode and size 0 give UNSPECIFIED specs, so each row is measured at the width it wants.
        final int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        final int measureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        final int count = listAdapter.getCount();
        final int firstIndex = 0;
        View view = null;
        int viewType = 0;
        FrameLayout frameLayout = null;
        int max;
        // max is reset to widest before the bounds check, so running out of items returns the
        // widest width found. An empty adapter returns 0.
        for (int index = firstIndex; ; ++index) {
            max = widest;
            if (index >= count) {
                break;
            }
            final int itemViewType = listAdapter.getItemViewType(index);
            // A view can only be recycled for items of the same view type.
            if (itemViewType != viewType) {
                view = null;
                viewType = itemViewType;
            }
            // One FrameLayout is created lazily and serves as the parent for every getView call.
            // No view or parent is built when the adapter is empty.
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            // The previous view is passed back as the convertView, so the adapter can reuse it for
            // rows of the same type.
            view = listAdapter.getView(index, view, frameLayout);
            view.measure(measureSpec, measureSpec2);
            final int measuredWidth = view.getMeasuredWidth();
            // Once a row reaches the cap, measuring stops early. With widths 80, 120 and 90: a cap
            // of 200 returns 120, and a cap of 100 stops at the second row and returns 100.
            if (measuredWidth >= maxWidth) {
                max = maxWidth;
                break;
            }
            // This assignment also refreshes max, so the continue keeps max equal to widest.
            if (measuredWidth <= (max = widest)) {
                continue;
            }
            widest = measuredWidth;
        }
        return max;
    }

    public abstract void setAnchorView(final View anchor);

    public abstract void setDropDownGravity(final int gravity);

    public abstract void setForceShowIcon(final boolean forceShow);

    public abstract void setHorizontalOffset(final int offset);

    public abstract void setOnDismissListener(final PopupWindow.OnDismissListener listener);

    public abstract void setOverlapAnchor(final boolean overlap);

    public abstract void setVerticalOffset(final int offset);

    /**
     * d and h both ignore the item and return false.
     */
    @Override
    public final boolean d(final androidx.appcompat.view.menu.h item) {
        return false;
    }

    /**
     * getId is fixed at 0.
     */
    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final boolean h(final androidx.appcompat.view.menu.h item) {
        return false;
    }

    /**
     * k accepts the context and menu and does nothing with them.
     */
    @Override
    public final void k(final Context context, final androidx.appcompat.view.menu.f menu) {
    }

    // Performs the clicked item's action through the menu behind the (possibly header-wrapped) adapter.
    @Override
    public final void onItemClick(AdapterView<?> parent, final View view, final int position, final long id) {
        final Adapter adapter = (ListAdapter)parent.getAdapter();
        final androidx.appcompat.view.menu.e menuAdapter;
        // When header or footer views are present, the list wraps the menu adapter, so it is
        // unwrapped to reach the menu.
        if (adapter instanceof HeaderViewListAdapter) {
            menuAdapter = (androidx.appcompat.view.menu.e)((HeaderViewListAdapter)adapter).getWrappedAdapter();
        }
        else {
            menuAdapter = (androidx.appcompat.view.menu.e)adapter;
        }
        // The item comes from the outer adapter, so position already counts any headers. The flag
        // passed is 4 for b instances and 0 otherwise.
        menuAdapter.a.q((MenuItem)adapter.getItem(position), this, !(this instanceof androidx.appcompat.view.menu.b) ? 0 : 4);
    }

    public abstract void setMenu(final androidx.appcompat.view.menu.f menu);
}
