package com.zenrinia.classifieddetail.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Class for lazy getting [CreationExtras] from [extrasProducer] or else from [owner]'s `extras`.
 *
 * @param owner lazily initialized owner to get the `extras` from. Can be either [HasDefaultViewModelProviderFactory]'s
 * `defaultViewModelCreationExtras` or [CreationExtras.Empty].
 */
private class OwnerCreationExtras<VMO : ViewModelStoreOwner>(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<VMO>
) : () -> CreationExtras {
    /**
     * A producer always takes precedence; otherwise an owner without default-factory support
     * yields empty extras, never null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: when (val vmo = owner.value) {
        is HasDefaultViewModelProviderFactory -> vmo.defaultViewModelCreationExtras
        else -> CreationExtras.Empty
    }
}
