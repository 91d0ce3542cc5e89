/*
 * Builds a ReportViewModel from three inputs: a repository over the classified API, the classified
 * currently held by the fragment's shared view model, and the new user when one is logged in.
 */
package com.zenrinia.feature.classified.detail.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenrinia.library.common.SharedPreferencesHelper
import unnamed.ApiClientProvider
import unnamed.ClassifiedApi
import unnamed.ReportViewModel
import unnamed.SearchRepository
import unnamed.isLoggedIn

@Suppress("UNCHECKED_CAST")
class ReportViewModelFactory(private val fragment: ClassifiedReportFragment) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so every call returns a ReportViewModel. A null classified throws
     * here, and the user argument is null when nobody is logged in.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T { return ReportViewModel(SearchRepository(ApiClientProvider(1).invoke() as ClassifiedApi), fragment.classifiedViewModel.classified.value!!, if (isLoggedIn()) SharedPreferencesHelper.getNewUser() else null) as T }
}
