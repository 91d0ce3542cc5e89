/*
 * Runs at app startup through androidx.startup and, with an empty dependency list, is not ordered
 * after any other initializer. It gets the saved-searches repository from SavedSearchesEntryPoint,
 * wraps FavoriteIds.status in one source shared by both collectors, and starts two coroutines on
 * DefaultCoroutineScope without waiting for them.
 */
package com.zenrinia.library.repository

import android.content.Context
import androidx.startup.Initializer
import kotlinx.coroutines.launch
import unnamed.DefaultCoroutineScope
import unnamed.EntryPoints
import unnamed.FavoriteIds
import unnamed.SavedSearchesFlow
import unnamed.FlowAdapters
import unnamed.SavedSearchesEntryPoint
import unnamed.collectFavoriteIds
import unnamed.collectSavedSearches

class SavedSearchesInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val entryPoint = EntryPoints.get(context, SavedSearchesEntryPoint::class.java)
        val savedSearchesRepository = entryPoint.savedSearchesRepository()
        val source = FlowAdapters.adapt(SavedSearchesFlow(FavoriteIds.status))
        // Separate launches let both collections run at once, so neither waits for the other to
        // finish.
        DefaultCoroutineScope.launch {
            source.collectFavoriteIds(savedSearchesRepository)
        }
        DefaultCoroutineScope.launch {
            source.collectSavedSearches(savedSearchesRepository)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
