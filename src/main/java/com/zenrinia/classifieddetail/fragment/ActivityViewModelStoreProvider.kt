/*
 * Resolves the host activity's ViewModelStore whenever invoked, so the fragment must be attached.
 */
package com.zenrinia.classifieddetail.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override operator fun invoke() = fragment.requireActivity().viewModelStore
}
