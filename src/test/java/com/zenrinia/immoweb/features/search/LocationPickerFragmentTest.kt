/*
 * Exercises the location picker that SearchActivity's criteria page opens, against a TestBackend
 * that is started before each test and waited on with await. openPicker() stores whether the info
 * dialog was seen, builds the activity, taps the location entry and returns the picker as the nav
 * host's primary fragment. The tests then drive the picker's SearchViewModel, read the chips in
 * its drawer and save through the toolbar menu. They finally read the Query that the criteria page
 * returns as the activity's result. Map behaviour is reached by handing the picker a GoogleMap
 * whose delegates are proxies.
 */
package com.zenrinia.immoweb.features.search

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import backend.TestBackend
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.maps.android.data.geojson.GeoJsonFeature
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.feature.search.criteria.data.model.SearchLocation
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import unnamed.toSearchParams
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.DistrictClickListener
import unnamed.LocationPickerBinding
import unnamed.Resource
import unnamed.LoadStatus

@RunWith(ManifestProvidersTestRunner::class)
class LocationPickerFragmentTest {

    private lateinit var activity: SearchActivity

    @Before
    fun startBackend() {
        TestBackend.start()
    }

    /**
     * Runs the main looper's queued tasks, so clicks, navigation and posted LiveData values take
     * effect before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** SearchActivity on its criteria page, then a click on the location entry. */
    private fun openPicker(infoSeen: Boolean? = true): LocationPickerFragment {
        // A null infoSeen leaves the flag as the previous picker left it, which the dialog test
        // relies on. commit() writes synchronously, so the picker reads the new value when it
        // starts.
        if (infoSeen != null) SharedPreferencesHelper.sharedPref.edit().putBoolean("location_picker_info", infoSeen).commit()
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)
        activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        idle()
        activity.findViewById<View>(R.id.tv_search_location)!!.performClick()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.host_fragment_search) as NavHostFragment
        // After the click the picker is the navigation host's primary fragment, and the cast fails
        // if navigation went anywhere else.
        return host.childFragmentManager.primaryNavigationFragment as LocationPickerFragment
    }

    /**
     * The provider keeps the instance in the picker's ViewModelStore, so repeated calls within one
     * test return the same SearchViewModel.
     */
    private fun viewModel(picker: LocationPickerFragment) = ViewModelProvider(picker)[SearchViewModel::class.java]

    /**
     * Builds a GeoJsonFeature with no geometry and no bounding box, whose id is the province code
     * and whose name property is the text its chip shows.
     */
    private fun province(code: String, name: String) = GeoJsonFeature(null, code, hashMapOf("name" to name), null)

    private fun chips(picker: LocationPickerFragment): List<String> {
        val drawer = picker.requireView().findViewById<ChipGroup>(R.id.chipgroup_locationpicker_locations)!!
        // Reads chip texts in child order. The drawer puts the latest pick first, so toggling
        // Antwerp and then Liège reads Liège, Antwerp.
        return (0 until drawer.childCount).map { (drawer.getChildAt(it) as Chip).text.toString() }
    }

    @Test
    fun locationEntryOpensThePickerWithTheProvincesOfTheBackend() {
        val picker = openPicker()
        val vm = viewModel(picker)

        // The empty observer makes provinceTree active, so its value can update while await polls
        // it.
        vm.provinceTree.observeForever { }
        // Waits until the tree's second element reports SUCCESS and the top bar has its first
        // level. Both come from TestBackend responses.
        TestBackend.await { vm.provinceTree.value?.second?.status == LoadStatus.SUCCESS && vm.districts.isNotEmpty() }
        val provinces = vm.provinceTree.value!!.second.data!!
        // The order follows the backend's response, so the list is compared in order and not as a
        // set.
        assertEquals(listOf("BRUSSELS", "ANTWERP", "EAST_FLANDERS", "LIEGE"), provinces.map { it.provinceCode })
        // Every province must arrive with a shape to draw.
        assertTrue(provinces.all { it.shape != null })
        // The country is the top bar's first level.
        assertEquals("Belgium", vm.districts.single().displayName)

        // The binding shows the level bar while there are levels, the progress bar while a load runs.
        val binding = picker.requireView().getTag(androidx.databinding.library.R.id.dataBinding) as LocationPickerBinding
        // executePendingBindings applies the binding now instead of on the next frame, so the
        // visibilities read below match the model.
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.progressBar.visibility)
        assertEquals(View.VISIBLE, binding.constraintLayout.visibility)
        // A LOADING result with no data, together with an emptied level list, must flip both bars:
        // the progress bar shows and the level bar hides.
        vm.districtResults.value = Resource(LoadStatus.LOADING, null, null, null)
        vm.districts.clear()
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        assertEquals(View.GONE, binding.constraintLayout.visibility)
    }

    @Test
    fun pickingAndDroppingAreasUpdatesTheChips() {
        val picker = openPicker()
        val vm = viewModel(picker)
        val antwerp = province("ANTWERP", "Antwerp")

        // toggleFeature adds a feature that is not yet picked and removes one that already is.
        vm.toggleFeature(antwerp)
        vm.toggleFeature(province("LIEGE", "Liège"))
        assertEquals(listOf("Liège", "Antwerp"), chips(picker))
        // selectedFeature holds the feature added last, Liège here.
        assertEquals("LIEGE", vm.selectedFeature.value!!.id)

        vm.toggleFeature(antwerp)
        assertEquals(listOf("Liège"), chips(picker))
        // Toggling the same Antwerp object a second time drops its chip and reports it as
        // deselectedFeature.
        assertEquals(antwerp, vm.deselectedFeature.value)
    }

    @Test
    fun saveReturnsTheSelectionToTheCriteriaQuery() {
        val picker = openPicker()
        viewModel(picker).toggleFeature(province("BRUSSELS", "Brussels"))

        val toolbar = picker.requireView().findViewById<Toolbar>(R.id.toolbar)!!
        // performIdentifierAction returns true only when the save item was found and performed, so
        // this assertion also checks the menu.
        assertTrue(toolbar.menu.performIdentifierAction(R.id.item_menulocationpicker_save, 0))
        idle()
        // The criteria page shows each place as a chip (SearchLocationChipBinding).
        val places = activity.requireViewById<ChipGroup>(R.id.chipgroup_search_locations)
        // A province's chip reads its name followed by its level in brackets.
        assertEquals(listOf("Brussels (Province)"), (0 until places.childCount).map { (places.getChildAt(it) as Chip).text.toString() })
        // The search button finishes the activity with the query as its result, which is read next
        // from the shadow's result intent under ARG_QUERY.
        activity.findViewById<View>(R.id.tv_search)!!.performClick()

        val query = shadowOf(activity).resultIntent.getParcelableExtra<Query>("ARG_QUERY")!!
        assertEquals(listOf(SearchLocation("Brussels", "BRUSSELS", "PROVINCE")), query.searchLocations)
        // The criteria page spreads the locations over the query's place sets, which the search sends.
        assertEquals(hashSetOf("BRUSSELS"), query.provinces)
        // A provinces set holding one code becomes that code as the provinces request parameter.
        assertEquals("BRUSSELS", query.toSearchParams(0, 29)["provinces"])
    }

    @Test
    fun aChipClosedBeforeSavingLeavesItsPlaceOutOfTheQuery() {
        // Two provinces are picked so that closing one chip can be seen to leave the other in
        // place.
        val picker = openPicker()
        viewModel(picker).toggleFeature(province("BRUSSELS", "Brussels"))
        viewModel(picker).toggleFeature(province("ANTWERP", "Antwerp"))
        val drawer = picker.requireView().findViewById<ChipGroup>(R.id.chipgroup_locationpicker_locations)!!
        (0 until drawer.childCount).map { drawer.getChildAt(it) as Chip }.single { it.text == "Antwerp" }.performCloseIconClick()

        // Closing Antwerp's chip took it out of the picked set, so the saved criteria show
        // Brussels only.
        assertTrue(picker.requireView().findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.item_menulocationpicker_save, 0))
        idle()
        val places = activity.requireViewById<ChipGroup>(R.id.chipgroup_search_locations)
        assertEquals(listOf("Brussels (Province)"), (0 until places.childCount).map { (places.getChildAt(it) as Chip).text.toString() })
    }

    /** A map whose SDK side answers every call with nothing (Robolectric has no maps module, so it never calls onMapReady). */
    private fun inertMap(): GoogleMap {
        val handler = object : InvocationHandler {
            // Equals by identity and hashCode by identity hash let proxies be compared and used as
            // keys. Any interface-typed return is itself a proxy over this handler, so chained
            // calls never meet null. Primitive returns get their zero value, because a proxy
            // returning null for a primitive throws. Every other return type gets null.
            override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when {
                method.name == "equals" -> proxy === args!![0]
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.returnType.isInterface -> Proxy.newProxyInstance(method.returnType.classLoader, arrayOf(method.returnType), this)
                else -> mapOf<Class<*>, Any>(java.lang.Boolean.TYPE to false, Integer.TYPE to 0, java.lang.Float.TYPE to 0f, java.lang.Long.TYPE to 0L, java.lang.Double.TYPE to 0.0)[method.returnType]
            }
        }
        // Wraps handler in a proxy that implements the one given delegate interface, and casts it
        // to that type.
        fun <T> inert(type: Class<T>) = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler))
        // Both CameraUpdateFactory and the returned GoogleMap get delegates whose every call is
        // answered by handler.
        CameraUpdateFactory.zza(inert(ICameraUpdateFactoryDelegate::class.java))
        return GoogleMap(inert(IGoogleMapDelegate::class.java))
    }

    @Test
    fun aPickedProvinceShowsItsDistrictsAndADistrictIsPicked() {
        val picker = openPicker()
        val vm = viewModel(picker)
        // Waits for the country level before onMapReady is called with the inert map.
        TestBackend.await { vm.districts.isNotEmpty() }
        picker.onMapReady(inertMap())

        vm.toggleFeature(province("EAST_FLANDERS", "East Flanders"))
        // districtLayer is set once the province's districts arrive from TestBackend, which gives
        // East Flanders two districts.
        TestBackend.await { picker.districtLayer != null }
        assertEquals(setOf("GHENT", "AALST"), picker.districtLayer!!.features.map { it.id }.toSet())
        // Picking a province adds it as the second level, after the country.
        assertEquals(listOf("Belgium", "East Flanders"), vm.districts.map { it.displayName })

        // Another province replaces the level; its one district's cities are loaded.
        vm.cities.observeForever { }
        vm.toggleFeature(province("BRUSSELS", "Brussels"))
        TestBackend.await { vm.cities.value?.status == LoadStatus.SUCCESS }
        // Picking a second province replaces the second level instead of adding a third, so the
        // bar still has two entries.
        assertEquals(listOf("Belgium", "Brussels"), vm.districts.map { it.displayName })
        assertEquals(listOf("1000", "1050"), vm.cities.value!!.data!!.map { it.postalCode })

        // A click on a district of the layer picks it.
        DistrictClickListener(vm.districtResults.value!!, picker).onFeatureClick(GeoJsonFeature(null, "BRUSSELS", hashMapOf("name" to "Brussels"), null))
        // Saves after the district click and then runs the search, so the result intent carries
        // the query.
        picker.requireView().findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.item_menulocationpicker_save, 0)
        idle()
        activity.findViewById<View>(R.id.tv_search)!!.performClick()
        val query = shadowOf(activity).resultIntent.getParcelableExtra<Query>("ARG_QUERY")!!
        // Both toggled provinces stay in the query even though Brussels replaced East Flanders in
        // the level bar, so the bar and the picked set are kept apart. The clicked district fills
        // the districts set.
        assertEquals(hashSetOf("EAST_FLANDERS", "BRUSSELS"), query.provinces)
        assertEquals(hashSetOf("BRUSSELS"), query.districts)
    }

    @Test
    fun infoDialogIsShownOnlyTheFirstTime() {
        openPicker(infoSeen = false)
        // With the flag false the picker shows its info dialog and stores true.
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue(SharedPreferencesHelper.sharedPref.getBoolean("location_picker_info", false))

        // reset clears the shadow's record of the latest dialog, so the next check sees only
        // dialogs opened by the second picker.
        ShadowDialog.reset()
        openPicker(infoSeen = null)
        // Passes when no dialog was opened or the latest one is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
