/*
 * Routes clicks from explore rows and home sections to a SearchCallbacks implementation. Each path
 * finds the fragment that owns the clicked view, takes that fragment's parent fragment, and takes
 * an activity from the fragment or, failing that, from the view's context. The parent fragment is
 * preferred over the activity as the callback. Section clicks pick the callback method and its
 * argument from the section type, and the click is dropped when neither candidate implements
 * SearchCallbacks.
 */
package unnamed

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.zenrinia.library.model.HomeSection
import com.zenrinia.library.model.advertising.ExploreRowItem
import com.zenrinia.immoweb.activity.SearchCallbacks

/**
 * Dispatches clicks to the [SearchCallbacks] of the parent fragment,
 * falling back to the hosting activity.
 */
object ExploreRowClickHandler {

    /** Handle a click on an item rendered inside an explore row. */
    @JvmStatic
    fun dispatchExploreClick(view: View, item: ExploreRowItem) {
        // A view that is not under a fragment makes findFragment throw IllegalStateException;
        // turning that into null lets the activity lookup still run.
        val parent: Fragment? = try {
            FragmentManager.findFragment(view)
        } catch (e: IllegalStateException) {
            null
        }
        // The callback is looked up on the owning fragment's parent, not on the owning fragment
        // itself.
        val parentFrag: Fragment? = parent?.parentFragment
        // ActivityFinder on the view's context is used when no fragment was found or the fragment
        // has no activity.
        val activity: Activity? = parent?.activity ?: ActivityFinder.findActivity(view.context)
        val callback = (parentFrag as? SearchCallbacks) ?: (activity as? SearchCallbacks)
        callback?.onSearchQueryApplied(item.queryToLoad)
    }

    /** Handle a click on a home section, depending on its type. */
    @JvmStatic
    fun dispatchSectionClick(view: View, section: HomeSection) {
        // Section types not listed reach the empty else branch and are ignored.
        when (section.sectionType) {
            SectionType.LAST_SEARCH -> {
                val parent: Fragment? = try {
                    FragmentManager.findFragment(view)
                } catch (e: IllegalStateException) {
                    null
                }
                val parentFrag: Fragment? = parent?.parentFragment
                val activity: Activity? = parent?.activity ?: ActivityFinder.findActivity(view.context)
                val callback = (parentFrag as? SearchCallbacks) ?: (activity as? SearchCallbacks)
                callback?.onSearchQueryApplied(null)
            }
            SectionType.POPULAR_CLASSIFIEDS,
            SectionType.SIMILAR_CLASSIFIEDS,
            SectionType.NEWEST_CLASSIFIEDS_FOR_SALE,
            SectionType.NEWEST_CLASSIFIEDS_FOR_RENT -> {
                // The title is resolved with the view's context, and a missing header gives a null
                // title.
                val headerTitle: String? = section.header?.getTitle(view.context)
                val parent: Fragment? = try {
                    FragmentManager.findFragment(view)
                } catch (e: IllegalStateException) {
                    null
                }
                val parentFrag: Fragment? = parent?.parentFragment
                val activity: Activity? = parent?.activity ?: ActivityFinder.findActivity(view.context)
                val callback = (parentFrag as? SearchCallbacks) ?: (activity as? SearchCallbacks)
                callback?.openSeeMoreClassifieds(section.homeClassifiedsRow?.search, headerTitle)
            }
            SectionType.SAVED_SEARCH_1,
            SectionType.SAVED_SEARCH_2 -> {
                val parent: Fragment? = try {
                    FragmentManager.findFragment(view)
                } catch (e: IllegalStateException) {
                    null
                }
                val parentFrag: Fragment? = parent?.parentFragment
                val activity: Activity? = parent?.activity ?: ActivityFinder.findActivity(view.context)
                val callback = (parentFrag as? SearchCallbacks) ?: (activity as? SearchCallbacks)
                // A missing row or search passes null, which is the same argument the LAST_SEARCH
                // branch uses.
                callback?.onSearchQueryApplied(section.homeClassifiedsRow?.search?.params)
            }
            else -> { }
        }
    }
}
