package com.zenrinia.immoweb.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of MainActivity: fills its injected fields as soon as a context is available, before
 * onCreate runs, the way a generated injecting base activity does.
 */
open class MainActivityBase : AppCompatActivity() {

    private var injected = false

    init {
        addOnContextAvailableListener { onContextReady() }
    }

    /**
     * Runs once; a later context (after recreation of the delegate) keeps the first values.
     */
    fun onContextReady() {
        if (injected) {
            return
        }
        injected = true
        (this as? MainActivity)?.let {
            it.deepLinksHandler = DeepLinksHandler(it.applicationContext)
        }
    }
}
