package com.zenrinia.immoweb.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.NetworkComponent
import unnamed.NetworkHolder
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
        val appC = synchronized(NetworkHolder.lock) {
            // The lock ensures concurrent first calls share one NetworkComponent.
            NetworkHolder.component ?: NetworkComponent().also { NetworkHolder.component = it }
        }
        return SearchState(appC.createNetworkClient()) as T
    }
}
