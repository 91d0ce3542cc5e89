package com.zenrinia.classifieddetail.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns [ViewModelStoreOwner] for lazy `owner` initialization
 */
private class ViewModelOwnerProducer<VMO : ViewModelStoreOwner>(
    private val producer: () -> VMO
) : () -> VMO {
    /**
     * Delegates on every call; caching is left to the Lazy wrapping this.
     */
    override fun invoke(): VMO = producer()
}
