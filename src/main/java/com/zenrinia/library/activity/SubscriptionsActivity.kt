package com.zenrinia.library.activity

import base.BaseActivity

/**
 * The subscriptions screen that the profile tab's alerts item opens and AuthenticationActivity's
 * launcher names (missing from the tree). Its content, unnamed/SubscriptionsFragment, stays out of
 * the build (its binding and sources exist nowhere).
 */
class SubscriptionsActivity : BaseActivity()
