package com.zenrinia.immoweb.fragment

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.google.gson.JsonParser
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.MainActivity
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.model.HomeSection
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.network.ApiSettings
import network.NetworkUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.HomeSectionAdapter
import unnamed.HomepageApi
import unnamed.HomepageViewModel
import unnamed.SectionType
import unnamed.newComponentRegistry
import unnamed.okHttpClient

@RunWith(ManifestProvidersTestRunner::class)
class HomeFragmentTest {
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend()
        ApiSettings.baseUrl = backend.baseUrl
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        NetworkUtils.init(app)
        backend.home.classifieds.clear()
        listOf(1 to "FOR_SALE", 2 to "FOR_RENT", 3 to "FOR_SALE").forEach { (id, type) ->
            backend.home.classifieds.add(JsonParser.parseString(
                """{"id": $id, "transaction": {"type": "$type"}, "property": {"location": {"address": {"locality": "Gent"}}}}"""
            ).asJsonObject)
        }
    }

    @After
    fun tearDown() {
        ApiSettings.baseUrl = null
        backend.close()
    }

    /** Runs the main looper until [done] holds (the loads run on background threads). */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun appStartsOnHomeAndShowsTheSectionsOfTheBackend() {
        val intent = Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        assertEquals(R.id.navigation_home_screen, host.navController.currentDestination?.id)
        val recycler = home.requireView().findViewById<RecyclerView>(R.id.homeRecyclerView)!!
        val adapter = recycler.adapter as HomeSectionAdapter
        idleUntil { adapter.currentList.size > 1 }

        // The header slot, then one section per row of the homepage service.
        val sections = adapter.currentList
        assertEquals(listOf(null) + unnamed.HomepageRepository.SECTION_TYPES, sections.map { it.sectionType })
        val forSale = sections.first { it.sectionType == SectionType.NEWEST_CLASSIFIEDS_FOR_SALE }
        assertEquals(listOf(3, 1), forSale.homeClassifiedsRow!!.classifieds!!.map { it.id })
        val forRent = sections.first { it.sectionType == SectionType.NEWEST_CLASSIFIEDS_FOR_RENT }
        assertEquals(listOf(2), forRent.homeClassifiedsRow!!.classifieds!!.map { it.id })
        // The header and pagination rows around the sections.
        assertEquals(sections.size + 1, adapter.itemCount)
        assertEquals(-1, adapter.getItemViewType(0))
    }

    @Test
    fun aFailedLoadStopsTheRefreshAndCanBeRetried() {
        val component = newComponentRegistry()
        val api = HomepageApi(component.okHttpClient, ApiClients.gson(), HomepageApi.HOMEPAGE_URL)
        val viewModel = HomepageViewModel(api, 0)
        backend.setUnavailable("/homepage", true)

        viewModel.reload()
        assertEquals(true, viewModel.showSearch.value)
        idleUntil { viewModel.showSearch.value == false }

        val failed = viewModel.loadMore.value
        assertNotNull(failed)
        assertNull(viewModel.fetchedMore.value)

        backend.setUnavailable("/homepage", false)
        failed!!.retry()
        idleUntil { viewModel.fetchedMore.value != null }

        assertNull(viewModel.loadMore.value)
        assertEquals(false, viewModel.showSearch.value)
        assertTrue(viewModel.fetchedMore.value!!.drop(1).all { it.homeClassifiedsRow != null })
        assertEquals(HomeSection(), viewModel.fetchedMore.value!!.first())
    }
}
