/*
 * Hands out the activity's ViewModelStore on each call, throwing if the fragment is detached.
 */
package com.zenrinia.classifieddetail.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override operator fun invoke() = fragment.requireActivity().viewModelStore
}
