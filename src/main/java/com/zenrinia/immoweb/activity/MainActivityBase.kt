package com.zenrinia.immoweb.activity

import unnamed.InjectingActivity

/**
 * Base of MainActivity (written: missing from the tree): InjectingActivity's kind 3, whose
 * MainActivityAttachListener calls [onContextReady] once a context is there, before onCreate.
 */
open class MainActivityBase : InjectingActivity(3) {

    /** Injects the activity from the app's component once; a later context keeps the first values. */
    fun onContextReady() = inject()
}
