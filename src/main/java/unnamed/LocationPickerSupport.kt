/*
 * Helpers for the location picker's map and screens. They cover a polygon style with extension
 * calls for GeoJSON features and layers, theme colour lookup, and a LiveData combiner. They also
 * hold the shared view model of picked locations and a toolbar hookup that routes menu and up
 * clicks to the fragment and its NavController.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.MenuInflater
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.maps.android.data.geojson.GeoJsonFeature
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.google.maps.android.data.geojson.GeoJsonPolygonStyle
import com.zenrinia.feature.search.criteria.data.model.SearchLocation

/**
 * The look of a map area, set like a chip's colours: background is the fill, ripple the outline.
 */
class FeatureStyle : GeoJsonPolygonStyle() {
    fun background(color: Int) {
        fillColor = color
    }

    fun stroke() {
        // Outline width in screen pixels, as polygon styles take it.
        strokeWidth = 2f
    }

    fun ripple(color: Int) {
        strokeColor = color
    }
}

fun GeoJsonFeature.setStyle(style: FeatureStyle) {
    polygonStyle = style
}

fun GeoJsonLayer.addToMap() = addLayerToMap()

fun GeoJsonLayer.removeFromMap() = removeLayerFromMap()

/** The colour a theme attribute resolves to. */
fun Context.themeColor(attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    // A colour resource reference is loaded by id, and for a colour state list getColor returns
    // its default colour. A literal colour sits in data. An attribute missing from the theme
    // yields 0.
    return if (value.resourceId != 0) getColor(value.resourceId) else value.data
}

/** Emits the pair of both sources' latest values once each has one. */
fun <A, B> mergeLiveData(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A, B>> {
    val result = MediatorLiveData<Pair<A, B>>()
    // Example: first 1 with second empty emits nothing. Second "a" then emits (1, "a"), and first
    // 2 then emits (2, "a"). A null value in either source counts as no value.
    val update = {
        val a = first.value
        val b = second.value
        if (a != null && b != null) result.value = Pair(a, b)
    }
    result.addSource(first) { update() }
    result.addSource(second) { update() }
    return result
}

/** The search screens' shared state: the locations picked on the map, read by the criteria page. */
class SelectedLocationsViewModel : ViewModel() {
    val selectedLocations = MutableLiveData<List<SearchLocation>>()
}

class ToolbarOptions

/**
 * Gives a fragment's toolbar the fragment's options menu and an up button that navigates up.
 */
object ToolbarSetup {
    @Suppress("DEPRECATION")
    fun attach(fragment: Fragment, toolbar: Toolbar, options: ToolbarOptions) {
        // Clearing first keeps repeated calls from stacking duplicate menu items.
        toolbar.menu.clear()
        fragment.onCreateOptionsMenu(toolbar.menu, MenuInflater(toolbar.context))
        toolbar.setOnMenuItemClickListener { fragment.onOptionsItemSelected(it) }
        toolbar.setNavigationOnClickListener { NavigationHelper.findNavController(fragment).navigateUp() }
    }
}

object NavigationHelper {
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
