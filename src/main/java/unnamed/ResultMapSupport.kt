/*
 * Support code for the result map screen: context and theme helpers, marker icon drawing, text and
 * click helpers for the classified detail page, statistics senders, repositories, and small
 * listener classes that each forward one UI or map callback to ResultMapFragment. The listeners
 * share state through the fragment's mapViewModel (selectedMarker, markerStates,
 * searchAreaEnabled, queryChanged), which they read and change. openMap hides the screen
 * underneath, and closeMap removes the map and shows the primary navigation fragment again, so the
 * two go in pairs.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.ui.RotationLayout
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Stat
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.fragment.ResultMapFragment
import com.zenrinia.library.model.advertising.AdAgencyInTheSpotlight
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// The small pieces the result map (ResultMapFragment) calls, written from its calls.

/** What the map screen needs from its host; set by whoever shows it. */
interface FragmentDependencies

/** The activity behind a (wrapped) context. */
object ActivityFinder {
    /**
     * Walks the baseContext chain and returns the first Activity; it stops at the first context
     * that is not a ContextWrapper, so an application context gives null, as does a null input.
     */
    fun findActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}

object ColorStateHelper {
    /**
     * AppCompatResources also resolves theme attributes inside colour state lists on older
     * platform versions.
     */
    fun getColorStateList(context: Context, id: Int): ColorStateList? = AppCompatResources.getColorStateList(context, id)
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}

/** The colour of a theme attribute, 0 when the theme doesn't set it. */
fun Context.resolveColorAttr(attr: Int): Int {
    val value = TypedValue()
    // Falls back to 0, transparent, where getColorOrDefault falls back to black; otherwise it
    // resolves the same way.
    if (!theme.resolveAttribute(attr, value, true)) return 0
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

/** Marker icons drawn from drawables; null while the maps SDK is not initialised (no Play services). */
object MapIconProvider {
    /** Where the location picker's map opens: the middle of Belgium. */
    val ANNOTATION_LOCATION = LatLng(50.5, 4.47)

    fun fromDrawable(context: Context, res: Int): BitmapDescriptor? {
        val drawable = ContextCompat.getDrawable(context, res) ?: return null
        // Sizes below 1, such as the -1 that a drawable without an intrinsic size reports, become
        // 1, because toBitmap rejects non-positive sizes; a colour drawable therefore gives a 1x1
        // icon.
        val w = drawable.intrinsicWidth.coerceAtLeast(1)
        val h = drawable.intrinsicHeight.coerceAtLeast(1)
        return fromBitmap(drawable.toBitmap(w, h))
    }

    /**
     * Every RuntimeException from the factory turns into null, so each caller must cope with a
     * missing icon.
     */
    fun fromBitmap(bitmap: Bitmap): BitmapDescriptor? =
        try { BitmapDescriptorFactory.fromBitmap(bitmap) } catch (e: RuntimeException) { null }

    /** Frames the outer outlines of every area of [layer] on [map]; nothing without a map or an outline. */
    fun fitToLayer(context: Context, layer: com.google.maps.android.data.geojson.GeoJsonLayer?, map: GoogleMap?) {
        // Only the outer boundaries of polygons and multipolygons count; holes, points and lines
        // add nothing. Example: two polygons of 5 points each give 10 points.
        val points = layer?.features?.flatMap { feature ->
            when (val geometry = feature.geometry) {
                is com.google.maps.android.data.geojson.GeoJsonPolygon -> geometry.outerBoundaryCoordinates
                is com.google.maps.android.data.geojson.GeoJsonMultiPolygon -> geometry.polygons.flatMap { it.outerBoundaryCoordinates }
                else -> emptyList()
            }
        }.orEmpty()
        if (map == null || points.isEmpty()) return
        val bounds = com.google.android.gms.maps.model.LatLngBounds.builder().apply { points.forEach { include(it) } }.build()
        // newLatLngBounds with padding needs a map that has been laid out, so call this only after
        // the map view has a size; the padding is 16 density-independent pixels, 32 pixels at
        // density 2.
        map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, (16 * context.resources.displayMetrics.density).toInt()))
    }
}

/** The bubble behind a price marker: a rounded shape whose colour [MarkerBubbleFactory.setColor] sets. */
class BubbleViewFactory(context: Context) : GradientDrawable() {
    init {
        // 8 density-independent pixels converted to pixels: 24 at density 3.
        cornerRadius = 8 * context.resources.displayMetrics.density
    }
}

/** Draws marker bubbles: [container] holds [rotationLayout], which holds the text or [contentView]. */
class MarkerBubbleFactory {
    var background: Drawable? = null
    /**
     * container and rotationLayout must be assigned before setColor or makeIcon, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var container: ViewGroup
    lateinit var rotationLayout: RotationLayout
    var textView: TextView? = null
    var contentView: View? = null

    fun setColor(color: Int) {
        (background as? GradientDrawable)?.setColor(color)
        // Reassigned even when background is not a GradientDrawable, so the container always shows
        // the current drawable, recoloured or not.
        container.background = background
    }

    fun makeIcon(text: String?): Bitmap {
        textView?.text = text
        // UNSPECIFIED lets the container take its natural size, since no parent constrains the
        // icon.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        container.measure(spec, spec)
        // createBitmap throws for zero sizes, so an empty layout still gives a 1x1 bitmap.
        val w = container.measuredWidth.coerceAtLeast(1)
        val h = container.measuredHeight.coerceAtLeast(1)
        // Layout at the origin must come before draw, or the children would have no positions.
        container.layout(0, 0, w, h)
        // Each call allocates a new ARGB_8888 bitmap at 4 bytes per pixel: a 100x40 icon takes
        // 16000 bytes.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        container.draw(Canvas(bitmap))
        return bitmap
    }
}

/** The query's summary shown in the map's toolbar. */
object MapQueryText {
    fun getDisplayText(query: Query, context: Context): String? = buildSearchTitle(query, context)
}

/** The sheet's result card's save button: its controller, as the result list's cards have it. */
internal object ClassifiedActions {
    fun createListener(fragment: ResultMapFragment): ClassifiedSaveController = FragmentTagHelper.findSaveController(fragment)

    // The detail page's unit row texts (ItemPropertiesRowBinding).
    /** The unit's type and bedroom range, e.g. "APARTMENT, 1 - 3 bd". */
    @JvmStatic
    fun formatTitle(transactionTypes: com.zenrinia.feature.classified.data.model.TransactionTypes?, context: Context, unit: com.zenrinia.feature.classified.data.model.Unit?): String? {
        // bedrooms is null when the unit or its range is missing; otherwise the formatted range is
        // followed by the short bedrooms label.
        val bedrooms = unit?.bedroomCountRange?.let { PriceFormatter.formatRange(it.min, it.max, false) }
        // listOfNotNull drops missing parts, so with no type only the bedroom text remains, and
        // with neither part the result is an empty string rather than null.
        return listOfNotNull(unit?.type?.name, bedrooms?.let { "$it " + context.getString(R.string.results_bedrooms_short) }).joinToString(", ")
    }

    /** The unit's price range, then its surface range in m². */
    @JvmStatic
    fun formatPriceRange(context: Context, price: com.zenrinia.feature.classified.data.model.PriceRange?, surface: com.zenrinia.feature.classified.data.model.SurfaceRange?, abbreviate: Boolean): String =
        listOfNotNull(PriceFormatter.formatPriceRange(context, price?.min, price?.max, abbreviate), PriceFormatter.formatRangeWithUnit(surface?.min, surface?.max, "m²")).joinToString(" · ")

    /** The number of units, and how many are sold. */
    @JvmStatic
    fun formatUnitSummary(context: Context, unit: com.zenrinia.feature.classified.data.model.Unit?): String =
        "${unit?.items?.size ?: 0} units" + (unit?.soldUnitCount?.takeIf { it > 0 }?.let { ", $it sold" } ?: "")

    // The detail page's main-info buttons (ClassifiedDetailsBindingImpl).
    /** The virtual visit: the virtual experience's link, else the 360 tour's (as virtualTourLabel names them). */
    @JvmStatic
    fun onAgentClick(view: View, classified: Classified?) {
        val media = classified?.media
        // An empty virtual experience link falls through to the 360 tour's; openLink ignores a
        // null or empty result, so nothing opens when neither link exists.
        openLink(view.context, media?.virtualExperience?.url?.takeIf { it.isNotEmpty() } ?: media?.iW360?.url)
    }

    /** The video: its link. */
    @JvmStatic
    fun onContactClick(view: View, viewModel: ClassifiedDetailViewModel.Detail?) =
        openLink(view.context, viewModel?.selectedClassified?.value?.media?.externalVideo?.url)

    /** The photos: the gallery. */
    @JvmStatic
    fun onFavoriteClick(view: View) = androidx.navigation.Navigation.findNavController(view).navigate(R.id.classifiedGalleryFragment)

    /** The documents, in ClassifiedDocumentsActivity. */
    @JvmStatic
    fun onShareClick(context: Context, classified: Classified?) {
        // Copied into an ArrayList because putParcelableArrayListExtra takes one; without
        // documents the activity still opens with an empty list.
        val documents = ArrayList(classified?.media?.documents?.values.orEmpty())
        context.startActivity(
            android.content.Intent(context, com.zenrinia.feature.classified.detail.ui.documents.ClassifiedDocumentsActivity::class.java)
                .putParcelableArrayListExtra(com.zenrinia.feature.classified.detail.ui.documents.ClassifiedDocumentsActivity.PARAM_DOCUMENTS, documents)
        )
    }

    private fun openLink(context: Context, url: String?) {
        // Opened with ACTION_VIEW, leaving the choice of app to the platform.
        if (!url.isNullOrEmpty()) context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
    }
}

/** The main info's report link: the classified graph's report screen. */
object ReportNavigator {
    @JvmStatic
    fun openReport(context: Context, classified: Classified?) {
        // With no activity behind the context, the call returns quietly.
        val activity = context.activityOrNull() ?: return
        // findNavController looks up the navigation host view with id host_fragment_classified in
        // that activity.
        androidx.navigation.Navigation.findNavController(activity, R.id.host_fragment_classified).navigate(R.id.classifiedReportFragment)
    }
}

/** The map's screen view, sent as the other screens send theirs (ConsentTracker). */
object ScreenTracking {
    enum class Screen { SEARCH_RESULT_MAP }

    /**
     * Matched by enum name, so ConsentTracker.ScreenName needs a SEARCH_RESULT_MAP constant;
     * valueOf throws IllegalArgumentException otherwise.
     */
    fun trackScreen(context: Context, screen: Screen) =
        ConsentTracker.trackScreen(context, ConsentTracker.ScreenName.valueOf(screen.name))
}

/** Stats of the map (a VIEW when a classified's marker is tapped), handed to [sender]. */
class StatsManager(val sender: StatsSender) {
    companion object {
        /**
         * A shared instance that AdTracking.send prefers; while it is null, each send builds its
         * own sender.
         */
        @JvmStatic
        var instance: StatsManager? = null

        fun createStat(
            objectType: Stat.Characteristics.ObjectType,
            objectId: String,
            eventType: Stat.EventType,
            subtype: Stat.Characteristics.EventSubtype,
            page: String
        ): Stat = AnalyticsHolder.buildStat(objectType, objectId, eventType, subtype, page)
    }
}

/** Sends stats to the stats collector (AnalyticsSender's worker). */
class StatsSender(context: Context) : AnalyticsSender(context)

/** Agency ads' tracking events, sent like the other stats. */
object AdTracking {
    /**
     * customType becomes the characteristics' place, and objectId is the customer's id as text,
     * null when the ad has no customer info.
     */
    fun createEvent(agency: AdAgencyInTheSpotlight, eventType: Stat.EventType, customType: String? = null): Stat =
        Stat(
            eventType = eventType,
            characteristics = Stat.Characteristics(
                objectType = Stat.Characteristics.ObjectType.CUSTOMER,
                objectId = agency.customerInfo?.id?.toString(),
                place = customType
            )
        )

    /**
     * The fallback sender gets the application context, so it holds no reference to an Activity.
     */
    fun send(context: Context, stat: Stat) {
        (StatsManager.instance?.sender ?: StatsSender(context.applicationContext)).send(stat)
    }
}

object ViewLayoutHelper {
    fun runAfterLayout(view: View, runnable: Runnable) {
        // post runs the runnable on the UI thread after the current message, which usually follows
        // a pending layout pass; an unattached view holds it until it is attached.
        view.post(runnable)
    }
}

object LatLngUtils {
    fun toPath(points: List<LatLng>): Array<LatLng> = points.toTypedArray()
}

/** Last known positions near the user, handed to [callback]. */
class NearbyLocationTracker(val context: Context, val callback: (LatLng) -> Unit)

internal class LatLngCollector(val fragment: ResultMapFragment, val points: ArrayList<LatLng>) : (LatLng) -> Unit {
    override fun invoke(point: LatLng) {
        // Appends to the caller's list in place, so the caller sees every point collected so far.
        points.add(point)
    }
}

internal class ShowQueryClickListener(val fragment: ResultMapFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null query does nothing; the edited query goes back to the parent fragment manager's
        // primary navigation fragment, as openFilter decides.
        fragment.mapViewModel.query.value?.let { v.context.openFilter(it, fragment.parentFragmentManager) }
    }
}

/** The list/map toggle: back to the list. */
internal class ToggleMapButtonListener(val fragment: ResultMapFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.closeMap()
    }
}

internal class ClearSelectionClickListener(val fragment: ResultMapFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.clearSelection()
    }
}

/** Shows or hides the query's search area. */
internal class SearchToggleClickListener(val fragment: ResultMapFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val vm = fragment.mapViewModel
        // The flag changes even when no polygon exists yet, so a polygon drawn later must read
        // searchAreaEnabled.
        vm.searchAreaEnabled = !vm.searchAreaEnabled
        vm.searchPolygon?.isVisible = vm.searchAreaEnabled
    }
}

internal class GpsButtonClickListener(val fragment: ResultMapFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.enableMyLocation()
    }
}

/** Back closes the sheet first. */
internal class BackKeyListener(val fragment: ResultMapFragment) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key release is handled, so one press triggers one clearSelection; the down
        // event, and presses with nothing selected, are left to the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP &&
            fragment.mapViewModel.selectedMarker != null
        ) {
            fragment.clearSelection()
            return true
        }
        return false
    }
}

internal class SheetStateCallback(val fragment: ResultMapFragment) :
    com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // A sheet hidden by the user clears the selection too, keeping the selected marker and the
        // sheet in step; with nothing selected the change is ignored.
        if (newState == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN &&
            fragment.mapViewModel.selectedMarker != null
        ) fragment.clearSelection()
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}

internal class MapCameraMoveListener(val fragment: ResultMapFragment) : GoogleMap.OnCameraMoveListener {
    override fun onCameraMove() {
        // Called on every camera frame, so updateMarkerVisibility runs often during a drag or
        // fling.
        fragment.updateMarkerVisibility(false)
    }
}

internal class CameraIdleListener(val fragment: ResultMapFragment) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        // Runs once more when the camera settles.
        fragment.updateMarkerVisibility(false)
    }
}

/** Redraws a marker as a dot in its remembered state. */
internal class MarkerDotTask(val marker: Marker?, val fragment: ResultMapFragment) : Runnable {
    override fun run() {
        val id = fragment.getItemId(marker?.tag)
        // Markers with no remembered state are drawn with state 0.
        fragment.setMarkerState(marker, fragment.mapViewModel.markerStates[id] ?: 0)
    }
}

/** The query's classifieds put on the map; a changed query moves the camera over them. */
internal class ClassifiedResultsHandler(val fragment: ResultMapFragment, val kind: Int) : (Resource<List<Classified>>?) -> Unit {
    override fun invoke(value: Resource<List<Classified>>?) {
        // A null resource, or one without data such as SearchRepository's initial LOADING, leaves
        // the markers as they are.
        val list = value?.data ?: return
        val vm = fragment.mapViewModel
        // queryChanged is read and then cleared, so only the first result after a query change
        // moves the camera.
        fragment.addMarkers(ArrayList(list), vm.queryChanged)
        vm.queryChanged = false
    }
}

/** Agencies in the spotlight put on the map. */
internal class AdResultsHandler(val fragment: ResultMapFragment, val kind: Int) : (Resource<List<AdAgencyInTheSpotlight>>?) -> Unit {
    override fun invoke(value: Resource<List<AdAgencyInTheSpotlight>>?) {}
}

/** The classifieds of a query, from the classified search API. */
class SearchRepository(val service: ClassifiedApi) {
    fun search(query: Query, count: Int = 100): LiveData<Resource<List<Classified>>?> {
        // Starts as LOADING, so observers see a pending state before the request returns.
        val result = MutableLiveData<Resource<List<Classified>>?>(Resource(LoadStatus.LOADING, null, null, null))
        // With the default count of 100, the values passed are 0 and 99.
        service.search(query.toSearchParams(0, count - 1)).enqueue(object : Callback<List<Classified>> {
            override fun onResponse(call: Call<List<Classified>>, response: Response<List<Classified>>) {
                val body = response.body()
                // postValue accepts calls from any thread; a failing HTTP status and a missing
                // body both give ERROR, and no error detail is kept.
                result.postValue(
                    if (response.isSuccessful && body != null) Resource(LoadStatus.SUCCESS, body, null, null)
                    else Resource(LoadStatus.ERROR, null, null, null)
                )
            }

            override fun onFailure(call: Call<List<Classified>>, t: Throwable) {
                result.postValue(Resource(LoadStatus.ERROR, null, null, null))
            }
        })
        // Each call starts a new request and returns a new LiveData.
        return result
    }
}

/** Agencies in the spotlight around a search: none asked for, as AdMarkerFunction, which would pin them, stays out (out-of-build.txt). */
class AdvertisingRepository(val api: Any?) {
    /**
     * Answers at once with SUCCESS and an empty list, so observers never see LOADING.
     */
    fun agencies(query: Query): LiveData<Resource<List<AdAgencyInTheSpotlight>>?> =
        MutableLiveData<Resource<List<AdAgencyInTheSpotlight>>?>(Resource(LoadStatus.SUCCESS, emptyList(), null, null))
}

/**
 * Builds a new API client on each call.
 */
fun NetworkComponent.searchRepository(): SearchRepository = SearchRepository(createNetworkClient())

val NetworkComponent.advertisingApi: Any? get() = null

/** The agency behind a spotlight ad: the ad's customer, which the map and ClassifiedBundles read as customerInfo. */
val com.zenrinia.library.model.advertising.Ad.customerInfo: com.zenrinia.library.model.advertising.AdCustomerInfo? get() = customer

/** Closes the map and shows again the screen it was opened over (see openMap). */
internal fun ResultMapFragment.closeMap() {
    val fm = parentFragmentManager
    // remove and show go in one transaction, so the map leaves and the hidden screen returns
    // together; commit applies them asynchronously.
    val transaction = fm.beginTransaction().remove(this)
    fm.primaryNavigationFragment?.let { transaction.show(it) }
    transaction.commit()
}
