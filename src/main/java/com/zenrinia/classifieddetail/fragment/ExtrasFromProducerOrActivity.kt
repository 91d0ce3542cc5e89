package com.zenrinia.classifieddetail.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Class for lazy getting a [CreationExtras] from [extrasProducer] or else from the [fragment]'s Activity.
 *
 * @param fragment [Fragment] that we're getting `extras` from.
 */
private class ExtrasFromProducerOrActivity(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * A non-null producer wins; requireActivity throws when the fragment is detached at invocation
     * time.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
