/*
 * Base for ViewPager adapters. Subclasses supply the page count, create and destroy page objects
 * and match views to them. Update hooks default to no-ops and pages have no title. Observers are
 * held in a DataSetObservable plus a single dataSetObserver slot.
 */
package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapterBase {
    public DataSetObserver dataSetObserver;
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract void destroyItem(ViewPager viewPager, Object object);

    public void finishUpdate() {
    }

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public abstract Object instantiateItem(ViewPager viewPager, int position);

    public abstract boolean isViewFromObject(View view, Object object);

    public void onItemChanged(Object item) {
    }

    public void startUpdate(ViewPager viewPager) {
    }
}
