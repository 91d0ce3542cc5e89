/*
 * take() returns the wrapped search on its first call and null after that, because handled turns
 * true and is never reset.
 */
package com.zenrinia.immoweb.activity

import com.zenrinia.library.model.SavedSearch

/**
 * A saved search posted once: the first reader takes it, later readers (after a configuration
 * change) get null.
 */
class SavedSearchWrapper(private val savedSearch: SavedSearch) {
    var handled = false
        private set

    fun take(): SavedSearch? {
        if (handled) {
            return null
        }
        handled = true
        return savedSearch
    }
}
