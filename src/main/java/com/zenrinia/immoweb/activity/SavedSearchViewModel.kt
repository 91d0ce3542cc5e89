/*
 * Keeps the search handed to the Search tab and a loaded flag. load() uses setValue, so it must
 * run on the main thread.
 */
package com.zenrinia.immoweb.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The saved search to open in the Search tab, handed over once.
 */
class SavedSearchViewModel : ViewModel() {
    val savedSearch = MutableLiveData<SavedSearchWrapper>()

    val loaded = MutableLiveData(false)

    suspend fun load() {
        loaded.value = true
    }
}
