package com.zenrinia.immoweb.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.NetworkComponent as AppComponent
import unnamed.NetworkHolder as AppComponentHolder
import unnamed.createNetworkClient
import unnamed.SearchState

/**
 * Always returns a SearchState regardless of the requested class, so it must only be used for
 * SearchState.
 */
class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(classOf: Class<T>): T {
        // shared component, created on first use
        val appC = synchronized(AppComponentHolder.lock) {
            // The lock ensures concurrent first calls share one AppComponent.
            AppComponentHolder.component ?: AppComponent().also { AppComponentHolder.component = it }
        }
        return SearchState(appC.createNetworkClient()) as T
    }
}
