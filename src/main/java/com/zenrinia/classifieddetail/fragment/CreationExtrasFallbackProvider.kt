/*
 * Resolves CreationExtras in three steps: the explicit provider, then the owner's default extras
 * if it offers a default factory, then CreationExtras.Empty.
 */
package com.zenrinia.classifieddetail.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasFallbackProvider(
        private val provider: (() -> CreationExtras)?,
        private val owner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // The lazy owner is read only when provider is null.
        return provider?.invoke()
                ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    }
}
