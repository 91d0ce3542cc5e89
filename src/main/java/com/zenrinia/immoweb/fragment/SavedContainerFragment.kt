/*
 * Shows saved properties and saved searches as two pages of a ViewPager under a toolbar, with a
 * tab strip kept in step with the pager. The adapter creates a new child fragment for page 0 or 1.
 * A page-change listener selects the matching tab and reports a screen view, and a
 * TabSelectionListener is registered for tab selections. On first creation, the "savedView"
 * argument can open the searches tab. The binding exists only between onCreateView and
 * onDestroyView, so every binding!! call depends on running inside that window.
 */
package com.zenrinia.immoweb.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import unnamed.ContainerInsetsListener
import unnamed.FragmentPagerAdapterBase
import unnamed.FragmentSavedContainerBinding
import unnamed.Logger
import unnamed.SavedPropertiesFragment
import unnamed.SavedSearchesFragment
import unnamed.ConsentTracker
import unnamed.ConsentTracker.ScreenName
import com.zenrinia.immoweb.R
import unnamed.TabSelectionListener
import unnamed.setupWithNavController

/**
 * Container fragment with ViewPager for:
 * - Properties
 * - Searches
 */
class SavedContainerFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    internal var binding: FragmentSavedContainerBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentSavedContainerBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it stops the fragment from holding views after they are destroyed, since the
        // fragment can outlive its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWithNavController(binding!!.toolbar)

        binding!!.viewPager.adapter = SavedPagerAdapter(childFragmentManager)

        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Stays true until a page has been selected by either callback, so the settled-scroll
            // check in onPageScrolled acts at most once.
            private var firstScroll = true

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The first settled scroll callback counts as the initial page selection.
                if (firstScroll && positionOffset == 0.toFloat() && positionOffsetPixels == 0) {
                    onPageSelected(position)
                    firstScroll = false
                }
            }

            override fun onPageSelected(position: Int) {
                firstScroll = false
                // The tabs are added after this listener is registered, so getTabAt can return
                // null here; the safe call then skips the selection.
                binding!!.tabLayout.getTabAt(position)?.select()
                // Only pages 0 and 1 are tracked, and any other position matches no branch.
                when (position) {
                    0 -> ConsentTracker.trackScreen(requireContext(), ScreenName.SAVED_PROPERTIES)
                    1 -> ConsentTracker.trackScreen(requireContext(), ScreenName.SAVED_SEARCHES)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText(R.string.properties))
        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText(R.string.searches))
        binding!!.tabLayout.addOnTabSelectedListener(TabSelectionListener(this))

        // Applied only on first creation, so recreating the fragment does not apply the argument
        // again.
        if (savedInstanceState == null) {
            // For example, "searches" or "SEARCHES" maps to SEARCHES and selects tab 1. A missing
            // argument or an unknown name such as "agents" falls back to PROPERTIES, which needs
            // no action because TabLayout selects the first tab added.
            when (
                arguments
                    ?.getString("savedView")
                    ?.let { selectedView ->
                        SavedView.entries.find { it.name.equals(selectedView, ignoreCase = true) }
                    } ?: SavedView.PROPERTIES) {
                SavedView.SEARCHES -> binding!!.tabLayout.getTabAt(1)?.select()
                else -> Unit
            }
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding!!.coordinator, ContainerInsetsListener(this))
    }

    class SavedPagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapterBase(fragmentManager) {

        /**
         * Any position other than 0 or 1 logs and returns null; getCount reports 2, so the pager
         * only asks for those two.
         */
        override fun getItem(position: Int): Fragment? {
            return when (position) {
                0 -> SavedPropertiesFragment()
                1 -> SavedSearchesFragment()
                else -> {
                    Logger.d("cannot create fragment")
                    null
                }
            }
        }

        override fun getCount() = 2


    }

    /**
     * Entry names are matched case-insensitively against the "savedView" argument.
     */
    enum class SavedView {
        PROPERTIES,
        SEARCHES;

        companion object

    }
}
