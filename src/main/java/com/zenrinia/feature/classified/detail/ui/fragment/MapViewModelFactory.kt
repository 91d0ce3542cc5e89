package com.zenrinia.feature.classified.detail.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.NetworkComponent
import unnamed.MapViewModel
import unnamed.NetworkHolder
import unnamed.createEventRecorder
import unnamed.instance

@Suppress("UNCHECKED_CAST")
internal class MapViewModelFactory : ViewModelProvider.Factory {

    /**
     * Lazily creates the shared NetworkComponent under the lock, so concurrent factories all reuse one
     * instance.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = synchronized(NetworkHolder.lock) { NetworkHolder.instance ?: NetworkComponent().also { NetworkHolder.instance = it } }
        .let { MapViewModel(it.createEventRecorder()) } as T
}
