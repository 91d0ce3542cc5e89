/*
 * Yields CreationExtras from the optional provider when set, else from the host activity's
 * defaults, which requires the fragment to be attached.
 */
package com.zenrinia.classifieddetail.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityExtrasProvider(private val provider: (() -> CreationExtras)?, private val fragment: Fragment)
    : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras{
        return provider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
