/*
 * Supplies an AppCompat activity base and an Activity extension that closes it.
 */
package com.zenrinia.customerdetail.fragment

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

/** The showcase share screen, in which the agency contact form is a back-stack entry. */
open class ShowcaseShareActivity : AppCompatActivity()

/** Closes the activity without a transition. */
fun Activity.finishWithNoAnimation() {
    finish()
    /**
     * Zero for both resources drops the enter and exit animations.
     */
    overridePendingTransition(0, 0)
}
