/*
 * Checks SavedContainerFragment's two tabs and ViewPager once hostFragment has hosted it, and how
 * its optional "savedView" argument picks the starting page. With no argument, or with a value it
 * doesn't recognise, the pager stays on page 0 (Properties); "searches" selects page 1. The
 * TabLayout and the ViewPager are asserted together because they must stay in step, whichever of
 * them moved.
 */
package com.zenrinia.immoweb.fragment

import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ManifestProvidersTestRunner::class)
class SavedContainerFragmentTest {

    private fun open(savedView: String?): SavedContainerFragment {
        val fragment = SavedContainerFragment()
        // A null savedView leaves arguments unset rather than putting a null string in the bundle,
        // so the no-argument path is what gets tested.
        if (savedView != null) fragment.arguments = bundleOf("savedView" to savedView)
        return hostFragment(fragment)
    }

    @Test
    fun showsPropertiesAndSearchesTabsWithPropertiesFirst() {
        val view = open(null).requireView()
        val tabs = view.requireViewById<TabLayout>(R.id.tablayout_savedcontainer_savedscreen)
        val pager = view.requireViewById<ViewPager>(R.id.view_pager_saved_container)

        assertEquals(2, tabs.tabCount)
        assertEquals("Properties", tabs.getTabAt(0)!!.text)
        assertEquals("Searches", tabs.getTabAt(1)!!.text)
        assertEquals(0, tabs.selectedTabPosition)
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun savedViewSearchesSelectsTheSearchesTab() {
        val view = open("searches").requireView()
        val tabs = view.requireViewById<TabLayout>(R.id.tablayout_savedcontainer_savedscreen)
        val pager = view.requireViewById<ViewPager>(R.id.view_pager_saved_container)

        // Both the tab and the pager must have moved to page 1 before any user input.
        assertEquals(1, tabs.selectedTabPosition)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun unknownSavedViewStaysOnProperties() {
        // "alerts" is not a recognised value and must leave the default page in place.
        val view = open("alerts").requireView()
        assertEquals(0, view.requireViewById<ViewPager>(R.id.view_pager_saved_container).currentItem)
    }

    @Test
    fun swipingToTheSecondPageSelectsTheSearchesTab() {
        val view = open(null).requireView()
        // Setting currentItem in code stands in for a swipe; the selected tab must follow the
        // pager.
        view.requireViewById<ViewPager>(R.id.view_pager_saved_container).currentItem = 1
        assertEquals(1, view.requireViewById<TabLayout>(R.id.tablayout_savedcontainer_savedscreen).selectedTabPosition)
    }
}
