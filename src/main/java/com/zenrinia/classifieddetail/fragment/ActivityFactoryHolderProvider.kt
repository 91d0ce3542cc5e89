/*
 * Returns the host activity's default ViewModel factory on each call, so the fragment must already
 * be attached.
 */
package com.zenrinia.classifieddetail.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityFactoryHolderProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
