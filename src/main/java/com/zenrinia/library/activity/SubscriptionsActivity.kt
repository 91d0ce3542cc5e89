/*
 * Hosts SubscriptionsFragment in the activity's content area. It exposes a lazy, activity-scoped
 * SubscriptionsViewModel built with the app container's user repository.
 */
package com.zenrinia.library.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import di.AppContainer
import unnamed.SubscriptionsFragment
import unnamed.SubscriptionsViewModel

/**
 * The subscriptions screen that the profile tab's alerts item opens and AuthenticationActivity's
 * launcher names (missing from the tree): it hosts unnamed/SubscriptionsFragment and owns the
 * view model the fragment reads as `viewModel.value`.
 */
class SubscriptionsActivity : BaseActivity() {

    /**
     * The view model is created on the first read of value and is kept across configuration
     * changes. The factory ignores the requested class, so it only suits this view model.
     */
    val viewModel: Lazy<SubscriptionsViewModel> = viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SubscriptionsViewModel(AppContainer.getInstance().userRepository()) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored state already holds the fragment, and adding it again would show two of them.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, SubscriptionsFragment()).commit()
        }
    }
}
