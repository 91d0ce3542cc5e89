/*
 * Builds a ClassifiedAltViewModel from the classified and transaction repositories and the
 * classified store held by the AppComponent singleton.
 */
package com.zenrinia.classifieddetail.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import iu.AppComponent
import qs.ClassifiedAltViewModel

internal class ClassifiedAltViewModelFactory : ViewModelProvider.Factory {

    /**
     * modelClass is never consulted; each call builds a new ClassifiedAltViewModel and casts it to
     * T unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val appComponent = AppComponent.getInstance()
        val classifiedRepository= appComponent.getClassifiedRepository()
        val transactionRepository = appComponent.getTransactionRepository()
        val classifiedStore = appComponent.getClassifiedStore()
        return ClassifiedAltViewModel(classifiedRepository, transactionRepository,
            classifiedStore) as T
    }
}
