/*
 * Shows the change-password screen: it inflates the generic toolbar layout, titles the action bar
 * and hosts ResetPasswordFragment in the container. Separate listeners apply window insets to the
 * app bar and to the fragment container, and the up arrow acts as back.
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
import unnamed.ResetPasswordFragment
import unnamed.SystemBarsPaddingListener
import unnamed.ResetPasswordFrameInsets

class ResetPasswordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_generic)

        // Setup toolbar
        val toolbar = findViewById<Toolbar?>(R.id.toolbar)
        val appBarLayout = findViewById<AppBarLayout>(R.id.appBarLayout)

        // The app bar must exist in the layout, otherwise !! throws.
        ViewCompat.setOnApplyWindowInsetsListener(appBarLayout!!, SystemBarsPaddingListener())

        setSupportActionBar(toolbar)

        val ab = supportActionBar

        if (ab != null) {
            ab.title = getString(R.string.change_password)
            ab.setDisplayHomeAsUpEnabled(true)
        }

        // Added only on first creation, because after recreation the fragment manager restores the
        // fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.framelayout_container, ResetPasswordFragment())
            }
        }

        val fragmentContainer = findViewById<View>(R.id.framelayout_container)

        ViewCompat.setOnApplyWindowInsetsListener(fragmentContainer!!, ResetPasswordFrameInsets())
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up behaves like back, and returning true tells the framework that it was handled.
        onBackPressed()
        return true
    }
}
