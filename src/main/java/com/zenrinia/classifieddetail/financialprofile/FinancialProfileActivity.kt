/*
 * Shows a financial-profile screen with two tabs, simulations and financial data, backed by a
 * ViewPager. onCreate inflates the binding and sets up the toolbar, then wires the pager and then
 * the tabs. Two listeners keep tab selection and pager page in step in both directions. This
 * depends on tab indices matching the adapter positions 0 and 1.
 */
package com.zenrinia.classifieddetail.financialprofile

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import hs.Strings

import ls.ActivityFinancialProfileBinding

import ms.SimulationsFragment

import wt.BaseActivity

class FinancialProfileActivity : BaseActivity() {

    companion object

    /**
     * Assigned in onCreate before setupViewPager and setupTabs, which both read it.
     */
    private lateinit var binding: ActivityFinancialProfileBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = ActivityFinancialProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(Strings.my_financial_profile)
        }

        setupViewPager()
        setupTabs()
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Selecting the tab fires onTabSelected, which points the pager at the page it
                // already shows.
                binding.tabLayout.getTabAt(position)?.select()
            }
        })
    }

    private fun setupTabs() {
        // The tab order must match getItem: index 0 is simulations and 1 is financial data.
        // Reordering only one side breaks the mapping.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(Strings.my_simulations))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(Strings.my_financial_data))

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }
        })
    }

    /**
     * With this behavior, only the visible fragment is resumed.
     */
    class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(pos: Int): Fragment = when (pos) {
            0 -> SimulationsFragment()
            1 -> FinancialDataFragment.newInstance()
            else -> throw IllegalArgumentException("cannot create fragment")
        }

        /**
         * This must equal the tab count and the cases in getItem, because any higher position
         * throws.
         */
        override fun getCount() = 2
    }
}
