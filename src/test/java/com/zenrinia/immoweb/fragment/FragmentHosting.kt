/*
 * Places one fragment in a bare FragmentActivity with the app theme and a NavController attached
 * to its container. A fragment that looks up a NavController from its view then finds one without
 * the app's navigation graph. The function returns the same fragment once its view exists and the
 * posted work has run.
 */
package com.zenrinia.immoweb.fragment

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.zenrinia.immoweb.R
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * Hosts a fragment in a plain FragmentActivity under the app theme, with a NavController on the
 * content view as the main graph's host would give it.
 */
fun <F : Fragment> hostFragment(fragment: F): F {
    val controller = Robolectric.buildActivity(FragmentActivity::class.java)
    val activity = controller.get()
    // The theme is set between get and setup, so it is in place before the activity is created and
    // inflates views.
    activity.setTheme(R.style.Immoweb_BlueGreen_DayNight)
    controller.setup()
    val content = FrameLayout(activity).apply { id = View.generateViewId() }
    activity.setContentView(content)
    // Navigation looks for a controller by walking up from a view, so the fragment's view under
    // this container finds this one.
    Navigation.setViewNavController(content, NavController(activity))
    // commitNow adds the fragment synchronously, and the idle that follows runs anything it posted
    // before the fragment is returned.
    activity.supportFragmentManager.beginTransaction().add(content.id, fragment).commitNow()
    ShadowLooper.idleMainLooper()
    return fragment
}
