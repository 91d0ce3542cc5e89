/*
 * Hosts the save-search screen: it sets up the toolbar with a title and system-bar padding, then
 * shows an AddSearchFragment that receives the Query passed in the launching intent. The home
 * button closes the screen.
 */
package com.zenrinia.immoweb.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import unnamed.InjectingActivity
import unnamed.SystemBarsPaddingListener
import unnamed.AddSearchFragment

class AddSearchActivity : InjectingActivity(0) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic)
        setSupportActionBar(findViewById(R.id.toolbar))
        val appBarLayot = findViewById<AppBarLayout>(R.id.appBarLayout)
        ViewCompat.setOnApplyWindowInsetsListener(appBarLayot!!, SystemBarsPaddingListener())
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(true)
            it.title = getString(R.string.save_search)
        }

        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment with its state, so the transaction is skipped.
        if (savedInstanceState == null) {
            // The query is null when the extra is absent and is then passed on as a null argument.
            val query = IntentCompat.getParcelableExtra(intent, "EXTRA_ADD_SEARCH_QUERY", Query::class.java)
            supportFragmentManager.beginTransaction()
                .replace(R.id.framelayout_container,
                    AddSearchFragment().apply {
                        arguments = bundleOf("ARG_QUERY" to query)
                    }
                )
                .commit()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow finishes this activity instead of navigating to a parent.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
