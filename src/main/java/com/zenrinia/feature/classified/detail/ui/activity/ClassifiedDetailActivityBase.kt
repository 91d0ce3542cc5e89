package com.zenrinia.feature.classified.detail.ui.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * ClassifiedDetailActivity's base, in place of unnamed.InjectingActivity (its kind 2), which casts
 * itself to four other activities and stays out of the build with them. Kind 2's injector
 * (ClassifiedDetailInjector) exists nowhere and the activity declares nothing to inject, so
 * injection is only marked done once a context is there.
 */
open class ClassifiedDetailActivityBase(val injectionKind: Int) : AppCompatActivity() {

    var injected = false

    init {
        addOnContextAvailableListener { injected = true }
    }
}
