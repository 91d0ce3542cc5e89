/*
 * Returns the fragment given at construction, unchanged, on every call.
 */
package com.zenrinia.classifieddetail.fragment

import androidx.fragment.app.Fragment

private class FragmentHolderProvider(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke() = fragment
}
