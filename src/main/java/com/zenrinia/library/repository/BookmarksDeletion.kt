/*
 * A NetworkBoundResource whose call sends all ids as one comma-separated list, e.g. [3, 7] as
 * "3,7". Nothing is saved locally, and the call's LiveData passes through unchanged.
 */
package com.zenrinia.library.repository

import androidx.lifecycle.LiveData
import api.ApiResponse
import resource.NetworkBoundResource

/** Removes several favourite classified bookmarks in one call. */
internal class BookmarksDeletion(private val ids: IntArray, private val repository: UserRepository) :
        NetworkBoundResource<Void, Void>() {

    override fun saveCallResult(item: Void?) {
    }

    override fun transformLiveData(liveData: LiveData<Void>): LiveData<Void> {
        return liveData
    }

    override fun createCall(): LiveData<ApiResponse<Void>> {
        return repository.userService.deleteBookmarks("classified", "favourite", ids.joinToString(","))
    }
}
