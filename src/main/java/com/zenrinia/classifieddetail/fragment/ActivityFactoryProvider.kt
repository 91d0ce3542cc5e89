/*
 * Gives the attached host activity's default ViewModel factory, read fresh on every call without
 * caching.
 */
package com.zenrinia.classifieddetail.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
