/*
 * Hosts the search navigation graph by setting it on the NavHostFragment in onCreate, and sends Up
 * presses to that same NavController first.
 */
package com.zenrinia.immoweb.features.search

import android.os.Bundle
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.zenrinia.immoweb.R
import unnamed.InjectingActivity

class SearchActivity : InjectingActivity(4) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        val navController =
            (supportFragmentManager.findFragmentById(R.id.host_fragment_search) as NavHostFragment).navController
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.xml.search_graph)
        // The intent's extras become the arguments of the graph's start destination.
        navController.setGraph(navGraph, intent.extras)

    }

    override fun onSupportNavigateUp(): Boolean {
        val viewId = R.id.host_fragment_search

        // throws IllegalStateException when no NavController is set on the view
        val navController = Navigation.findNavController(this, viewId)

        // When navigateUp returns false, the activity's own Up handling runs.
        return navController.navigateUp() || super.onSupportNavigateUp()


    }

}
