package com.zenrinia.classifieddetail.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Class for lazy getting a [ViewModelProvider.Factory] from [owner] `defaultViewModelProviderFactory` or [fragment]'s default.
 *
 * @param fragment [Fragment] that we're getting `factory` from.
 * @param owner lazily initialized owner to get the factory from. Can be either [HasDefaultViewModelProviderFactory]'s
 * `defaultViewModelProviderFactory` or the [fragment]'s default factory.
 */
private class OwnerViewModelFactory<VMO : ViewModelStoreOwner>(
    private val fragment: Fragment,
    private val owner: Lazy<VMO>
) : () -> ViewModelProvider.Factory {
    /**
     * Owners that provide no default factory fall back to the fragment's own default factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Try to get the factory from the owner
        (owner.value as? HasDefaultViewModelProviderFactory)?.let { hasDefaultViewModelProviderFactory ->
            return hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
        }
        // Reached only when the owner does not implement HasDefaultViewModelProviderFactory; the
        // fragment's factory then creates the view model, even though it is stored in the owner's
        // store.
        return fragment.defaultViewModelProviderFactory
    }
}
