/*
 * Decodes the "nav_key" extra into a NavKey. On a fresh start it puts a WhiteLabelFragment over
 * the whole content area and passes it every extra.
 */
package com.zenrinia.immoweb.whitelabel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation3.runtime.NavKey
import com.zenrinia.immoweb.activity.NavKeyFormat
import unnamed.NavKeySerializer

/**
 * Hosts a white-label web feature; the deep link that opened it comes as JSON under "nav_key",
 * handed with the other extras to the [WhiteLabelFragment] it shows (as WhiteLabelContent expects).
 */
class WhiteLabelActivity : AppCompatActivity() {
    /**
     * Null when the intent has no "nav_key" extra.
     */
    var navKey: NavKey? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navKey = intent.getStringExtra("nav_key")?.let {
            NavKeyFormat.Default.decodeFromString(NavKeySerializer<NavKey>(), it)
        }
        // The view-tree owners (back and navigation events for the routes' display) that setContentView would set.
        initializeViewTreeOwners()
        // After recreation, the fragment manager restores the fragment by itself. Running the
        // transaction again would replace the restored fragment with a new one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, WhiteLabelFragment().apply { arguments = intent.extras ?: Bundle() })
                .commit()
        }
    }
}
