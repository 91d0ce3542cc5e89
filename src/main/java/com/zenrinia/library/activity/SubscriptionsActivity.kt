package com.zenrinia.library.activity

import base.BaseActivity

/** The subscriptions screen that the profile tab's alerts item opens (missing from the tree). */
class SubscriptionsActivity : BaseActivity()
