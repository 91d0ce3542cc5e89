/*
 * Assembles a DefaultClassifiedDetailViewModel from AppComponent services, a locale manager, an
 * address formatter and two view models taken from the owning ClassifiedDetailFragment.
 */
package com.zenrinia.classifieddetail.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import iu.AppComponent
import qs.DefaultClassifiedDetailViewModel
import rw.LocaleProvider
import uw.Formatters

/**
 * Holds the fragment so that create can read its context and its other view models at creation
 * time.
 */
private class ClassifiedDetailViewModelFactory(private val fragment: ClassifiedDetailFragment): ViewModelProvider.Factory{




    /**
     * modelClass is ignored; the result is always a DefaultClassifiedDetailViewModel cast to T,
     * and requireContext means create must run while the fragment is attached.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        val appComponent = AppComponent.getInstance()
        val classifiedRepository= appComponent.getClassifiedRepository()
        val favoriteRepository = appComponent.getFavoriteRepository()
        val userRepository = appComponent.getUserRepository()
        val settingsRepository = appComponent.getSettingsRepository()
        // The locale manager is built from the LocaleProvider instance for this fragment's
        // context.
        val localeManager = appComponent.getLocaleManager(LocaleProvider.getInstance(fragment.requireContext()))
        // Both view models are fetched from the fragment now and become constructor dependencies
        // of the new view model.
        val sharedUnitViewModel = fragment.getDetailSharedViewModel()
        val sharedDetailViewModel = fragment.getClassifiedDetailViewModelFrom()
        val addressFormatter = Formatters.createFormatter(fragment.requireContext())
        val analyticsTracker = appComponent.getAnalyticsTracker()

        return DefaultClassifiedDetailViewModel(classifiedRepository, favoriteRepository, userRepository,
        settingsRepository,
        localeManager, sharedUnitViewModel,sharedDetailViewModel,addressFormatter,analyticsTracker) as T
    }
}
