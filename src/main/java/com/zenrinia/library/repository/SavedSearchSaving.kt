/*
 * A NetworkBoundResource that only makes the call: nothing is stored locally, and the result
 * LiveData passes through unchanged.
 */
package com.zenrinia.library.repository

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.zenrinia.library.model.SavedSearch
import resource.NetworkBoundResource

/** Saves a search: a new one when id is null, else it replaces the saved search with that id. */
internal class SavedSearchSaving(
        private val savedSearch: SavedSearch,
        private val repository: UserRepository,
        private val id: Int?) : NetworkBoundResource<Void, Void>() {

    override fun saveCallResult(item: Void?) {
    }

    override fun transformLiveData(liveData: LiveData<Void>): LiveData<Void> {
        return liveData
    }

    override fun createCall(): LiveData<ApiResponse<Void>> {
        // A null id creates a new saved search. Any other id, e.g. 12, updates saved search 12
        // with the same body.
        return if (id == null) repository.userService.createSavedSearch(savedSearch)
        else repository.userService.updateSavedSearch(id, savedSearch)
    }
}
