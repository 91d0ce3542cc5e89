package com.zenrinia.feature.classified.detail.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenrinia.library.common.SharedPreferencesHelper
import unnamed.AppComponent
import unnamed.RpcTinkHelper
import unnamed.ReportViewModel
import unnamed.isLoggedIn

@Suppress("UNCHECKED_CAST")
class ReportViewModelFactory(private val fragment: ClassifiedReportFragment) : ViewModelProvider.Factory {

    /**
     * Requires the activity's classified to be loaded, otherwise the !! throws. The user is passed
     * only when logged in, else null.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T { return ReportViewModel(synchronized(RpcTinkHelper.lock) { RpcTinkHelper.instance ?: AppComponent().also { RpcTinkHelper.instance = it } }.createRequestBuilder(), fragment.classifiedViewModel.getClassified().value!!, if (isLoggedIn()) SharedPreferencesHelper.getNewUser() else null) as T }
}
