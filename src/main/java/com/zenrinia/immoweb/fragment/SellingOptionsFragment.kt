/*
 * Shows the selling options from a SellerOptionsConfig view model bound into the layout. It
 * connects the toolbar to navigation, sets an insets listener on the app bar, and logs an
 * analytics event on every resume. The binding is lateinit and assigned in onCreateView, so
 * onViewCreated relies on that call coming first.
 */
package com.zenrinia.immoweb.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import unnamed.AnalyticsTracker
import unnamed.SellingOptionsBinding
import unnamed.SellerOptionsConfig
import unnamed.SellingOptionsInsetsListener
import unnamed.appComponent
import unnamed.setupWithNavController

/**
 * Fragment showing the selling options.
 */
class SellingOptionsFragment : Fragment() {

    private val viewModel by viewModels<SellerOptionsConfig>()
    private lateinit var binding: SellingOptionsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SellingOptionsBinding.inflate(inflater, container, false).apply {
            // Binds the layout to the fragment's view model, the binding's item.
            setItem(this@SellingOptionsFragment.viewModel)
            // With the view's lifecycle owner set, LiveData in the layout expressions updates only
            // while the view is alive.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The cast throws if the value is not an AnalyticsTracker. The event
        // "account_sell_my_property" with category "account" is logged on each resume, so
        // returning to this screen logs it again.
        val analytics = appComponent.scheduler.sellingAnalytics.value as AnalyticsTracker
        val bundle = Bundle()
        bundle.putString("av_category", "account")
        analytics.logEvent(bundle, "account_sell_my_property")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWithNavController(binding.toolbar)
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout, SellingOptionsInsetsListener(this))
    }

}
