/*
 * Invokes the wrapped provider and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException otherwise.
 */
package com.zenrinia.classifieddetail.fragment

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProvider(private val provider: () -> Any) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
