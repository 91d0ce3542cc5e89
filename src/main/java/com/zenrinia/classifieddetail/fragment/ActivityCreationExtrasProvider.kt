/*
 * Supplies CreationExtras for a ViewModel lookup by preferring the given provider and otherwise
 * using the host activity's default extras.
 */
package com.zenrinia.classifieddetail.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProvider(private val provider: (() -> CreationExtras)?, private val fragment: Fragment)
    : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras{

        // requireActivity throws if the fragment is detached, so a null provider needs an attached
        // fragment.
        return provider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras

    }
}
