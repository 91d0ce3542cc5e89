/*
 * Lazily supplies the hosting activity's ViewModelStore, so view models come from activity scope.
 */
package com.zenrinia.classifieddetail.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStore(
    private val fragment: Fragment
): () -> ViewModelStore {
    /**
     * Throws through requireActivity if the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
