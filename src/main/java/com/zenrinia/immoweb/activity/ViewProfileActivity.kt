/*
 * Hosts the profile screens in a navigation host whose graph is set from profile_graph, and up
 * goes back.
 */
package com.zenrinia.immoweb.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.appcompat.app.AppCompatActivity
import com.zenrinia.immoweb.R

class ViewProfileActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_viewprofile)

        // The cast fails if the container is not a NavHostFragment.
        val navHost = supportFragmentManager.findFragmentById(
            R.id.host_fragment_viewprofile
        ) as NavHostFragment
        val navController = navHost.navController
        navController.setGraph(R.xml.profile_graph)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
