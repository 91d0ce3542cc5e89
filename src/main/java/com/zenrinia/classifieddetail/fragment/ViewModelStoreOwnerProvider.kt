/*
 * Calls the provider and casts the result to ViewModelStoreOwner; a non-owner result throws
 * ClassCastException.
 */
package com.zenrinia.classifieddetail.fragment

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(private val provider: () -> Any) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
