/*
 * Returns the stored fragment as is whenever it is invoked.
 */
package com.zenrinia.classifieddetail.fragment

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke() = fragment
}
