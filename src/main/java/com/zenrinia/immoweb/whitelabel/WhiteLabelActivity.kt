package com.zenrinia.immoweb.whitelabel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation3.runtime.NavKey
import com.zenrinia.immoweb.activity.NavKeyFormat
import unnamed.NavKeySerializer

/**
 * Hosts a white-label web feature; the deep link that opened it comes as JSON under "nav_key".
 */
class WhiteLabelActivity : AppCompatActivity() {
    var navKey: NavKey? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navKey = intent.getStringExtra("nav_key")?.let {
            NavKeyFormat.Default.decodeFromString(NavKeySerializer<NavKey>(), it)
        }
    }
}
