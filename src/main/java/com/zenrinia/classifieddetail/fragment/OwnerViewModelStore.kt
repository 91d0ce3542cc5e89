package com.zenrinia.classifieddetail.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns [ViewModelStore] from `owner.viewModelStore` for lazy `store` initialization
 *
 * @param owner lazily initialized owner of the `viewModelStore`
 */
private class OwnerViewModelStore<VMO : ViewModelStoreOwner>(
    private val owner: Lazy<VMO>
) : () -> ViewModelStore {
    /**
     * Reading the store forces the lazy owner, so the owner producer runs here at the latest.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
