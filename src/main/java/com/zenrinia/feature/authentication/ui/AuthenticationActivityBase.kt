package com.zenrinia.feature.authentication.ui

import androidx.appcompat.app.AppCompatActivity
import unnamed.AuthenticationCloseListener

/**
 * AuthenticationActivity's base, in place of unnamed.InjectingActivity (its kind 1), which casts
 * itself to four other activities and stays out of the build with them. Kind 1 injects the screen
 * through AuthenticationCloseListener once a context is there.
 */
open class AuthenticationActivityBase(val injectionKind: Int) : AppCompatActivity() {

    var injected = false

    init {
        addOnContextAvailableListener(AuthenticationCloseListener(this as AuthenticationActivity))
    }
}
