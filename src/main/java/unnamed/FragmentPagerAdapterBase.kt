/*
 * Pages are fragments created, reattached and parked through a single fragment transaction per
 * pager update. startUpdate checks the container id; instantiateItem, destroyItem and
 * setPrimaryItem all add steps to the shared transaction; finishUpdate commits it in one go.
 * Fragments are found again by a tag built from the container id and getItemId, so a detached page
 * comes back as the same fragment. currentPrimaryItem is the only page allowed to reach RESUMED
 * and show its menu, and every other page is capped at STARTED.
 */
package unnamed

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.PagerAdapter

/**
 * A pager adapter whose pages are fragments kept in the fragment manager: a page that leaves the
 * pager is detached, not destroyed, and only the current page's fragment is resumed. getItem may
 * return null for a position it cannot serve; such a page stays empty.
 */
abstract class FragmentPagerAdapterBase(private val fragmentManager: FragmentManager) : PagerAdapter() {

    /**
     * Opened lazily by whichever callback needs it first and cleared after the commit, so each
     * update batch shares one transaction.
     */
    private var transaction: FragmentTransaction? = null
    private var currentPrimaryItem: Fragment? = null

    abstract fun getItem(position: Int): Fragment?

    open fun getItemId(position: Int): Long = position.toLong()

    override fun startUpdate(container: ViewGroup) {
        check(container.id != View.NO_ID) { "ViewPager with adapter $this requires a view id" }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val tx = transaction ?: fragmentManager.beginTransaction().also { transaction = it }
        // For container id 7 and item id 3 the tag is android:switcher:7:3; overriding getItemId
        // changes which stored fragment a position finds.
        val name = "android:switcher:${container.id}:${getItemId(position)}"
        var fragment = fragmentManager.findFragmentByTag(name)
        if (fragment != null) {
            tx.attach(fragment)
        } else {
            // EmptyPage is not a Fragment, so destroyItem and setPrimaryItem skip it and
            // isViewFromObject never matches it.
            fragment = getItem(position) ?: return EmptyPage
            tx.add(container.id, fragment, name)
        }
        if (fragment !== currentPrimaryItem) {
            fragment.setMenuVisibility(false)
            tx.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
        }
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        val fragment = item as? Fragment ?: return
        val tx = transaction ?: fragmentManager.beginTransaction().also { transaction = it }
        tx.detach(fragment)
        if (fragment === currentPrimaryItem) currentPrimaryItem = null
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        val fragment = item as? Fragment ?: return
        if (fragment === currentPrimaryItem) return
        val tx = transaction ?: fragmentManager.beginTransaction().also { transaction = it }
        currentPrimaryItem?.let {
            it.setMenuVisibility(false)
            tx.setMaxLifecycle(it, Lifecycle.State.STARTED)
        }
        fragment.setMenuVisibility(true)
        tx.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        currentPrimaryItem = fragment
    }

    override fun finishUpdate(container: ViewGroup) {
        // Runs synchronously, even after state is saved, so the added fragments exist in the
        // manager before this returns.
        transaction?.commitNowAllowingStateLoss()
        transaction = null
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = (item as? Fragment)?.view === view

    override fun saveState(): Parcelable? = null

    /** Stands for a page that getItem could not create. */
    private object EmptyPage
}
