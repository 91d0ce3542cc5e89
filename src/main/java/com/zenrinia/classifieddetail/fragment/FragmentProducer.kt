package com.zenrinia.classifieddetail.fragment

import androidx.fragment.app.Fragment

/**
 * Returns [fragment] for lazy `owner` initialization
 *
 * @param fragment [Fragment] to be returned by lazy getter
 */
private class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on every call, so the owner is the fragment itself.
     */
    override fun invoke(): Fragment = fragment
}
