package com.zenrinia.immoweb.fragment

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation3.runtime.NavKey
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.MainActivity
import com.zenrinia.immoweb.activity.NavKeyFormat
import com.zenrinia.immoweb.whitelabel.WhiteLabelFragment
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.activity.LoginActivity
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.FavoriteIds
import unnamed.NavKeySerializer
import unnamed.OwnerHubNavigation
import unnamed.Token

@RunWith(ManifestProvidersTestRunner::class)
class OwnerTabTest {

    private fun start(): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setAction(Intent.ACTION_MAIN)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun MainActivity.navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

    private fun MainActivity.selectTab(id: Int): Fragment {
        findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = id
        shadowOf(mainLooper).idle()
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun View.shown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    @Test
    fun theOwnerTabOpensTheWhiteLabelHostOnTheHub() {
        val activity = start()
        val fragment = activity.selectTab(R.id.navigation_owner_screen) as WhiteLabelFragment

        assertEquals(R.id.navigation_owner_screen, activity.navController().currentDestination?.id)
        assertEquals(OwnerHubNavigation.HubRoute(), fragment.startRoute)
    }

    @Test
    fun theOwnerHostStartsOnTheRouteGivenUnderNavKey() {
        val activity = start()
        val key = NavKeyFormat.Default.encodeToString(NavKeySerializer<NavKey>(), OwnerHubNavigation.ManageClassifiedsRoute())
        activity.navController().navigate(R.id.navigation_owner_screen, bundleOf("nav_key" to key))
        shadowOf(activity.mainLooper).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as WhiteLabelFragment

        assertEquals(OwnerHubNavigation.ManageClassifiedsRoute(), fragment.startRoute)
    }
}
