package com.zenrinia.classifieddetail.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Class for lazy getting a [ViewModelProvider.Factory] from [fragment] Activity.
 *
 * @param fragment [Fragment] that we're getting `factory` from.
 */
private class ActivityDefaultFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Read on invoke, not construction, so the fragment must be attached by first access.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
