package com.zenrinia.feature.classified.detail.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.NetworkComponent as AppComponent
import unnamed.MapViewModel
import unnamed.NetworkHolder as RpcTinkHelper
import unnamed.createEventRecorder
import unnamed.instance

@Suppress("UNCHECKED_CAST")
internal class MapViewModelFactory : ViewModelProvider.Factory {

    /**
     * Lazily creates the shared AppComponent under the lock, so concurrent factories all reuse one
     * instance.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = synchronized(RpcTinkHelper.lock) { RpcTinkHelper.instance ?: AppComponent().also { RpcTinkHelper.instance = it } }
        .let { MapViewModel(it.createEventRecorder()) } as T
}
