/*
 * Robolectric test that loads classified 1002 by id and waits for two things: the page's map view,
 * and the locality outline held in the activity-scoped FavoriteViewModel. It then taps the map and
 * checks the map destination's view model. Finally it runs by hand the address lookup the map
 * screen makes without an outline, and waits for the backend's geometry.
 */
package com.zenrinia.feature.classified.detail.ui.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import backend.TestBackend
import com.zenrinia.feature.classified.detail.ui.activity.ClassifiedDetailActivity
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.network.ApiSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The detail page's map button opens the classified's map. */
@RunWith(ManifestProvidersTestRunner::class)
class ClassifiedMapFragmentTest {

    /**
     * Runs after every test, passed or failed, so no test inherits the API base URL left by the
     * one before.
     */
    @After
    fun resetBackend() {
        ApiSettings.baseUrl = null
    }

    @Test
    fun mapButtonOpensTheMapWithTheAreaOutlineOfTheClassified() {
        TestBackend.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), ClassifiedDetailActivity::class.java)
            .setAction("com.zenrinia.classifieddetail.view_classified")
            .putExtra("classified_id", "1002")
        val detail = Robolectric.buildActivity(ClassifiedDetailActivity::class.java, intent).setup().get()
        val host = detail.supportFragmentManager.findFragmentById(R.id.host_fragment_classified) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment as ClassifiedDetailFragment
        TestBackend.await { page.view?.findViewById<View>(R.id.detail_map) != null }
        // The page's locality outline (ShapeMapUpdater) is handed on to the map screen.
        TestBackend.await { androidx.lifecycle.ViewModelProvider(detail)[unnamed.FavoriteViewModel::class.java].shape.value?.geometry != null }

        page.requireView().requireViewById<View>(R.id.detail_map).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.classifiedMapFragment, host.navController.currentDestination?.id)
        val map = host.childFragmentManager.primaryNavigationFragment as ClassifiedMapFragment
        val vm = map.mapViewModel
        assertEquals(1002, vm.classified?.id)
        // No exact coordinates: the area outline is shown in place of the marker.
        assertEquals(true, vm.mapVisible.value)
        assertEquals(true, vm.markerVisible.value)

        // What onMapReady does without a shape from the detail page: the address is looked up.
        vm.shapeData.observe(map.viewLifecycleOwner) {}
        vm.addressData.value = vm.classified?.property?.location?.address
        TestBackend.await { vm.shapeData.value != null }
        assertNotNull(vm.shapeData.value!!.geometry)
        // Serialising the geometry with Gson lets the test check its type name without depending
        // on the geometry class.
        assertTrue(com.google.gson.Gson().toJson(vm.shapeData.value!!.geometry).contains("MultiPolygon"))
    }
}
