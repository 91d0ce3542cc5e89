package com.zenrinia.immoweb.features.search

import androidx.appcompat.app.AppCompatActivity

/**
 * SearchActivity's base, in place of unnamed.InjectingActivity (its kind 4), which casts itself
 * to four other activities and stays out of the build with them. Kind 4 injects a SearchActivity,
 * which declares nothing to inject, so injection is only marked done once a context is there.
 */
open class SearchActivityBase(val injectionKind: Int) : AppCompatActivity() {

    var injected = false

    init {
        addOnContextAvailableListener { injected = true }
    }
}
