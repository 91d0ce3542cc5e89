/*
 * Returns the ViewModelStore of the lazily resolved owner, initialising the owner on first use.
 */
package com.zenrinia.classifieddetail.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreHolderProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override operator fun invoke() = owner.value.viewModelStore
}
