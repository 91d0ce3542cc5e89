/*
 * Shows search as two swipeable pages, criteria and code search, each with a matching tab.
 * onViewCreated makes the fragment's toolbar the activity's action bar and links it to the
 * NavController. It then handles side insets and attaches the pager adapter and the page and tab
 * listeners. Last, it picks the starting tab from the "screen" argument. The binding exists only
 * between onCreateView and onDestroyView, so every !! access here assumes the view is alive.
 */
package com.zenrinia.immoweb.features.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import unnamed.FragmentSearchHostPagerBinding
import unnamed.SearchPageChangeListener
import unnamed.SearchFragment
import unnamed.SearchCriteriaFragment
import com.zenrinia.immoweb.R
import unnamed.TabSelectedListener
import unnamed.updateNavigationIcon

class SearchHostPagerFragment : Fragment() {

    var binding: FragmentSearchHostPagerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchHostPagerBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding!!.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        // With an empty set of top-level destinations, no destination counts as top-level, so the
        // Up arrow shows everywhere.
        val appBarConfiguration = AppBarConfiguration(setOf())
        (requireActivity() as AppCompatActivity).setupActionBarWithNavController(
            view.findNavController(), appBarConfiguration
        )
        context?.let {
            binding!!.toolbar.updateNavigationIcon(it)
        }
        // Only the left and right margins follow the system window insets, and the insets are
        // returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding?.coordinator!!) { v, insets ->
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.systemWindowInsetLeft
                rightMargin = insets.systemWindowInsetRight
            }
            insets
        }
        binding!!.viewPager.adapter = SearchPagerAdapter(childFragmentManager, arguments)
        binding!!.viewPager.addOnPageChangeListener(SearchPageChangeListener(this))
        binding!!.tabs.apply {
            // The selection flag is evaluated before each addTab call, so it is true only for the
            // first tab, criteria, which starts selected.
            addTab(
                this.newTab().apply {
                    setText(R.string.criteria)
                }, this.tabCount == 0
            )
            addTab(
                this.newTab().apply {
                    setText(R.string.immoweb_code)
                }, this.tabCount == 0
            )
            addOnTabSelectedListener(TabSelectedListener(this@SearchHostPagerFragment))
        }
        // Only the value "immocode" switches to the second tab; a missing or different value keeps
        // criteria selected.
        val screen = arguments?.getString("screen")
        if (screen == "immocode") {
            binding!!.tabs.getTabAt(1)?.select()
        }
    }

    /**
     * FragmentPagerAdapter keeps the pages it creates in the child fragment manager and calls
     * getItem only for a page not already stored there.
     */
    class SearchPagerAdapter(fm: FragmentManager, val arguments: Bundle?) :
        FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return 2
        }

        /**
         * Only the criteria page receives the host's arguments. Positions outside 0..1 throw, and
         * getCount of 2 keeps the pager within that range.
         */
        override fun getItem(pos: Int): Fragment {
            return when (pos) {
                0 -> SearchCriteriaFragment().apply {
                    this.arguments = this@SearchPagerAdapter.arguments
                }
                1 -> SearchFragment()
                else -> throw IllegalArgumentException("cannot create fragment")
            }
        }
    }

}
