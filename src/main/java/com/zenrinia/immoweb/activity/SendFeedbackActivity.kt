/*
 * Shows the feedback screen in the generic toolbar layout: it titles the action bar, hosts
 * SendFeedbackFragment and lets the up arrow act as back.
 */
package com.zenrinia.immoweb.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.commit
import com.google.android.material.appbar.AppBarLayout
import com.zenrinia.immoweb.R
import androidx.appcompat.app.AppCompatActivity
import unnamed.SystemBarsPaddingListener

class SendFeedbackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_generic)

        // Setup toolbar
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        val appBarLayout = findViewById<AppBarLayout>(R.id.appBarLayout)

        // Pads the app bar for the system bars, and !! throws if the layout has no app bar.
        ViewCompat.setOnApplyWindowInsetsListener(appBarLayout!!, SystemBarsPaddingListener())

        setSupportActionBar(toolbar)

        val ab = supportActionBar

        if (ab != null) {
            ab.title = getString(R.string.leave_feedback)
            ab.setDisplayHomeAsUpEnabled(true)
        }

        // Added only on first creation, because after recreation the fragment manager restores the
        // fragment, and adding it again would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.framelayout_container, SendFeedbackFragment())
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up behaves like back, and true marks the event as handled.
        onBackPressed()
        return true
    }
}
