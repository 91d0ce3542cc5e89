/*
 * Keeps the "see more" search and its title in separate LiveData, so an observer can get one
 * update without the other. load() only sets loaded through setValue, on the main thread.
 */
package com.zenrinia.immoweb.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenrinia.library.model.HomeClassifiedsRow

/**
 * The search shared by the screens of MainActivity: the "see more" classifieds and their title.
 */
class SearchViewModel : ViewModel() {
    val classifieds = MutableLiveData<HomeClassifiedsRow.Search>()
    val title = MutableLiveData<String>()

    val loaded = MutableLiveData(false)

    suspend fun load() {
        loaded.value = true
    }
}
