/*
 * Reads the store from the lazy owner, forcing its initialisation the first time it is invoked.
 */
package com.zenrinia.classifieddetail.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override operator fun invoke() = owner.value.viewModelStore
}
