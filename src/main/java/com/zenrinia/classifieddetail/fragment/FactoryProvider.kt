/*
 * Singleton function that returns a new ClassifiedAltViewModelFactory on every invocation.
 */
package com.zenrinia.classifieddetail.fragment

import androidx.lifecycle.ViewModelProvider

private object FactoryProvider : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return ClassifiedAltViewModelFactory()
    }
}
