/*
 * Test helper that hosts a single profile-graph destination in a bare themed AppCompatActivity. It
 * adds a NavHostFragment, makes the requested destination the graph's start, and returns the
 * activity with the resulting fragment.
 */
package com.zenrinia.immoweb.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.zenrinia.immoweb.R
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Opens one screen of the profile graph, as its start destination, in a plain activity. */
object ProfileGraphHost {
    fun open(destination: Int, args: Bundle? = null): Pair<AppCompatActivity, Fragment> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create() so that views inflated later can resolve the app's
        // theme attributes.
        controller.get().setTheme(R.style.Immoweb_BlueGreen_DayNight)
        val activity = controller.create().start().resume().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.profile_graph)
        // The start destination must be changed before setGraph, because setGraph navigates to the
        // start destination at once, passing args to it.
        graph.setStartDestination(destination)
        host.navController.setGraph(graph, args)
        // Idling lets the navigation transaction finish; if no fragment is primary afterwards, the
        // !! throws.
        ShadowLooper.idleMainLooper()
        return activity to host.childFragmentManager.primaryNavigationFragment!!
    }
}
