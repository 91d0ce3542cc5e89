package com.zenrinia.library.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The host of the subscriptions screen, which AuthenticationActivity's launcher names. Its content,
 * unnamed/SubscriptionsFragment, stays out of the build (its binding and sources exist nowhere), and
 * no built screen launches it yet, so it is not declared in the manifest.
 */
class SubscriptionsActivity : AppCompatActivity()
