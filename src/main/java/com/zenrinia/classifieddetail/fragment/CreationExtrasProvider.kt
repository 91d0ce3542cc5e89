/*
 * Picks CreationExtras from the provider, else from an owner offering defaults, else
 * CreationExtras.Empty.
 */
package com.zenrinia.classifieddetail.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(private val provider: (() -> CreationExtras)?, private val owner: Lazy<ViewModelStoreOwner>): Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // Owners without HasDefaultViewModelProviderFactory yield null here and fall through to
        // Empty.
        return provider?.invoke()
                ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    }
}
