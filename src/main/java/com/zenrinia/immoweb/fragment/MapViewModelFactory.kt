package com.zenrinia.immoweb.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.AdvertisingRepository
import unnamed.NetworkComponent as AppComponent
import unnamed.NetworkHolder as ComponentHolder
import unnamed.advertisingApi
import unnamed.searchRepository
import unnamed.SearchMapViewModel

class MapViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Both lookups use the same lock, so only one AppComponent is ever created and stored even
        // when called from several threads.
        val searchRepository = synchronized(ComponentHolder.lock) {
            ComponentHolder.component ?: AppComponent().also { ComponentHolder.component = it }
        }.searchRepository()
        val advertisingApi = synchronized(ComponentHolder.lock) {
            ComponentHolder.component ?: AppComponent().also { ComponentHolder.component = it }
        }.advertisingApi
        @Suppress("UNCHECKED_CAST")
        return SearchMapViewModel(
            searchRepository, AdvertisingRepository(advertisingApi)
        ) as T
    }

}
