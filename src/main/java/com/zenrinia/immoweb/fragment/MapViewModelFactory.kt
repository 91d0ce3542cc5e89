package com.zenrinia.immoweb.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.AdvertisingRepository
import unnamed.NetworkComponent
import unnamed.NetworkHolder
import unnamed.advertisingApi
import unnamed.searchRepository
import unnamed.SearchMapViewModel

class MapViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Both lookups use the same lock, so only one NetworkComponent is ever created and stored even
        // when called from several threads.
        val searchRepository = synchronized(NetworkHolder.lock) {
            NetworkHolder.component ?: NetworkComponent().also { NetworkHolder.component = it }
        }.searchRepository()
        val advertisingApi = synchronized(NetworkHolder.lock) {
            NetworkHolder.component ?: NetworkComponent().also { NetworkHolder.component = it }
        }.advertisingApi
        @Suppress("UNCHECKED_CAST")
        return SearchMapViewModel(
            searchRepository, AdvertisingRepository(advertisingApi)
        ) as T
    }

}
