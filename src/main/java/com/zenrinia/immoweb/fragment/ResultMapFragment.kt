/*
 * Displays classified and agency search results as markers on a Google map and shows the tapped
 * item in a hideable bottom sheet. Theme colours and dot icons are prepared in onCreate, the
 * binding and the bubble icon generator in onCreateView, and the map arrives later in onMapReady,
 * which attaches listeners, observes the view model's result streams and compares the stored query
 * with the persisted one. Selection, per-item marker states, the drawn search polygon and the
 * query live in SearchMapViewModel and so outlast view recreation, while markers, the map
 * reference and the sheet binding are dropped in onDestroyView. Markers switch between dot icons
 * and price or name bubbles depending on camera zoom, with generated bubbles kept in an LRU cache.
 */
package com.zenrinia.immoweb.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.LruCache
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.ui.RotationLayout
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Stat
import com.zenrinia.feature.classified.data.model.UserInfo
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.advertising.AdAgencyInTheSpotlight
import unnamed.ActivityFinder
import unnamed.AdResultsHandler
import unnamed.AdTracking
import unnamed.BackKeyListener

import unnamed.BaseFragment
import unnamed.BubbleViewFactory
import unnamed.CameraIdleListener
import unnamed.ClassifiedActions
import unnamed.ClassifiedCards
import unnamed.ClassifiedResultsHandler
import unnamed.ClassifiedSections
import unnamed.ClearSelectionClickListener
import unnamed.ColorStateHelper
import unnamed.FavoriteIds
import unnamed.FragmentDependencies
import unnamed.FragmentInsetsListener
import unnamed.GpsButtonClickListener
import unnamed.LatLngCollector
import unnamed.LatLngUtils
import unnamed.LocationPermissionRequester
import unnamed.MapCameraMoveListener
import unnamed.MapIconProvider
import unnamed.MapStyleHelper
import unnamed.MarkerBubbleFactory
import unnamed.MarkerTagFragmentUpdater
import unnamed.MarkerDotTask
import unnamed.NearbyLocationTracker
import unnamed.PageTrackingType
import unnamed.ResultMapBinding
import unnamed.ScreenTracking
import unnamed.SearchActivityViewModel
import unnamed.SearchMapViewModel
import unnamed.MapQueryText
import unnamed.SearchToggleClickListener
import unnamed.MapPaddingCameraRunnable
import unnamed.SheetStateCallback
import unnamed.ShowQueryClickListener
import unnamed.StatsManager
import unnamed.StatsSender
import unnamed.ToggleMapButtonListener
import unnamed.ToolbarNavigation
import unnamed.customerInfo
import unnamed.ViewLayoutHelper
import unnamed.resolveColorAttr
import java.util.Objects
import kotlin.math.cos
import kotlin.math.floor

/**
 * Implements the map's ready, marker-click and info-window-close callbacks itself; onMapReady
 * registers the last two on the map.
 */
internal class ResultMapFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
    GoogleMap.OnInfoWindowCloseListener {

    lateinit var dependencies: FragmentDependencies
    private var _binding: ResultMapBinding? = null
    /**
     * Non-null only from onCreateView until onDestroyView; any access outside that window throws.
     */
    val binding get() = _binding!!
    private lateinit var locationHelper: LocationPermissionRequester
    private val searchViewModel: SearchActivityViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so selection, marker states and query survive view recreation but
     * not the fragment itself.
     */
    val mapViewModel: SearchMapViewModel by viewModels { MapViewModelFactory() }
    /**
     * Markers on the current map, in insertion order; emptied together with map.clear() in
     * resetMap and on view destruction, so it never holds markers of a destroyed map.
     */
    private val markers: ArrayList<Marker?> = arrayListOf()
    /**
     * Null until onMapReady runs with a live view and again after onDestroyView; most map work is
     * skipped while it is null.
     */
    var googleMap: GoogleMap? = null
    private var bottomSheet: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Layout resource currently inflated into flSheet. Null means no sheet content is bound, which
     * makes selectMarker show details and the show methods inflate afresh.
     */
    private var sheetLayoutId: Int? = null
    var sheetBinding: ViewDataBinding? = null
    /**
     * Applied with moveCamera in onMapReady when set, before any marker is added.
     */
    var initialCameraPosition: CameraPosition? = null
    private var fillColorStateList: ColorStateList? = null

    /**
     * True while bubble icons are shown (zoom above 12), false while dot icons are;
     * updateMarkerState picks the icon style from it.
     */
    private var showDetailedMarkers: Boolean = false
    /**
     * Set in onDestroyView when results or a polygon exist, cleared by resetMap.
     */
    private var hasSearchArea: Boolean = false

    private var nearbyTracker: NearbyLocationTracker? = null
    private var strokeColor: Int = 0
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var iconDefault: BitmapDescriptor? = null
    private var iconSelected: BitmapDescriptor? = null
    private var iconSeen: BitmapDescriptor? = null
    private var iconNew: BitmapDescriptor? = null
    private var iconAgency: BitmapDescriptor? = null
    private var iconAgencySelected: BitmapDescriptor? = null
    private var iconAgencySeen: BitmapDescriptor? = null
    private var colorPrimaryBlue: Int = 0
    private var colorSecondaryGrey: Int = 0
    private var colorBlueDark: Int = 0
    private var colorOrange: Int = 0
    private var colorAgencyGreen: Int = 0
    private var colorAgencyBlue: Int = 0
    private var colorAgencyGrey: Int = 0
    private var colorWhite: Int = 0
    /**
     * Holds at most 150 generated bubble icons. Keys are lists of the icon parameters, and since
     * List equality compares contents, identical parameter sets reuse one bitmap.
     */
    private val iconCache: LruCache<Any, BitmapDescriptor> = LruCache(150)
    private var markerIconFactory: MarkerBubbleFactory? = null

    /**
     * Everything here needs only the context, not the view, so it runs once per fragment instance
     * and survives view recreation. The favorites receiver registered here is unregistered in
     * onDestroy, pairing the two over the fragment's whole life.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // enableMyLocation does nothing until googleMap is set, so a callback arriving before the
        // map is ready has no effect.
        locationHelper = LocationPermissionRequester(this) { enableMyLocation() }
        val context = requireContext()
        // Initialises the Maps SDK before any BitmapDescriptor is created below.
        MapsInitializer.initialize(context.applicationContext)
        fillColorStateList = ColorStateHelper.getColorStateList(context, R.color.selector_primary_60)
        strokeColor = context.resolveColorAttr(R.attr.colorPrimaryVariant)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        iconDefault = MapIconProvider.fromDrawable(context, R.drawable.ic_marker_basic)
        iconSelected =
            MapIconProvider.fromDrawable(context, R.drawable.ic_marker_selected)
        iconSeen = MapIconProvider.fromDrawable(context, R.drawable.ic_marker_alreadyseen)
        iconNew = MapIconProvider.fromDrawable(context, R.drawable.ic_marker_new)
        iconAgency =
            MapIconProvider.fromDrawable(context, R.drawable.ic_marker_agencydot)
        iconAgencySelected =
            MapIconProvider.fromDrawable(context, R.drawable.ic_marker_agencyselected)
        // Agency "seen" markers reuse the same drawable as classified "seen" markers.
        iconAgencySeen =
            MapIconProvider.fromDrawable(context, R.drawable.ic_marker_alreadyseen)
        // colorBlueDark and colorAgencyBlue resolve the same attribute, as do colorSecondaryGrey
        // and colorAgencyGrey.
        colorPrimaryBlue = context.resolveColorAttr(R.attr.commonPrimaryBlue)
        colorSecondaryGrey = context.resolveColorAttr(R.attr.commonSecondaryGrey)
        colorBlueDark = context.resolveColorAttr(R.attr.commonBlueDD)
        colorOrange = context.resolveColorAttr(R.attr.commonOrange)
        colorAgencyGreen = context.resolveColorAttr(R.attr.commonPrimaryGreen)
        colorAgencyBlue = context.resolveColorAttr(R.attr.commonBlueDD)
        colorAgencyGrey = context.resolveColorAttr(R.attr.commonSecondaryGrey)
        colorWhite = context.resolveColorAttr(R.attr.commonWhite)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            favoritesReceiver,
            IntentFilter("ACTION_REFRESH_FAVORITES")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Builds the single MarkerBubbleFactory shared by all bubble icons: a text-bubble
        // container whose first child is the RotationLayout that the icon methods later refill
        // with their own layouts.
        _binding = ResultMapBinding.inflate(inflater, container, false).apply {
            viewModel = mapViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        val ctx = requireContext()
        val factory = MarkerBubbleFactory()
        factory.background = BubbleViewFactory(ctx)
        factory.container = LayoutInflater.from(ctx)
            .inflate(R.layout.amu_text_bubble, null) as ViewGroup
        // createAgencyIcon and createClassifiedIcon replace this layout's children, so they look
        // the text view up again after each swap.
        factory.rotationLayout = factory.container.getChildAt(0) as RotationLayout
        factory.textView = factory.rotationLayout.findViewById<View>(R.id.amu_text) as TextView
        factory.setColor(-1)
        factory.textView?.setTextAppearance(ctx, R.style.amu_Bubble_TextAppearance_Dark)
        markerIconFactory = factory
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            ScreenTracking.trackScreen(it, ScreenTracking.Screen.SEARCH_RESULT_MAP)
        }
    }

    /**
     * iconCache is emptied only here, not on view destruction, so icons generated for one view are
     * reused after the view is rebuilt.
     */
    override fun onDestroy() {
        super.onDestroy()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(favoritesReceiver)
        }
        iconCache.evictAll()
    }

    /**
     * Drops every object tied to the view or the map. selectedMarker and searchPolygon are cleared
     * because they belong to the map being destroyed. selectedItem and markerStates stay in the
     * view model, so addMarkers can restore the selection and icon states on the next map.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Sticky: once true it stays true across view recreations until resetMap clears it.
        hasSearchArea = hasSearchArea || mapViewModel.classifiedResults.value?.data != null ||
            mapViewModel.searchPolygon != null
        googleMap?.let {
            MapStyleHelper.resetMap(it)
        }
        googleMap = null
        val viewModel = mapViewModel
        viewModel.selectedMarker = null
        viewModel.searchPolygon = null
        markers.clear()
        _binding = null
        markerIconFactory = null
        sheetBinding = null
        bottomSheet = null
        nearbyTracker = null
        sheetLayoutId = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Acts only when the fragment becomes visible again and the map is ready. If the persisted
        // query differs from the view model's, the map is rebuilt for the new query; an unchanged
        // query keeps markers and selection as they are.
        if (!hidden) {
            // Refresh every time the map is shown again
            googleMap?.let {
                // Search query updated in the meantime
                val criteria = SharedPreferencesHelper.getQuery()
                if (mapViewModel.query.value != criteria) {
                    // Reset map
                    clearSelection()
                    // Runs after clearSelection, which restyles the selected marker and hides the
                    // sheet while that marker still exists; map.clear() then removes every marker
                    // and the polygon.
                    resetMap()

                    // Then search for markers
                    drawSearchArea(criteria)
                    // queryChanged is set before query.value, so it is already true when the new
                    // query is published.
                    mapViewModel.queryChanged = true
                    mapViewModel.query.value = criteria
                    updateQueryText()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled. Request code 42 carries a new Query under ARG_QUERY, and code
        // 99 leads to enabling the location layer; both need the map to be ready.
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (requestCode == 42 && googleMap != null && data != null) {
                    val criteria = data.getParcelableExtra<Query>("ARG_QUERY")
                    if (criteria != null) {
                        // Persisting first makes the later comparisons in onHiddenChanged and
                        // onMapReady see the same query, so they do not rebuild the map a second
                        // time.
                        SharedPreferencesHelper.saveQuery(criteria)

                        // Reset map
                        clearSelection()
                        resetMap()

                        // Then search for markers
                        drawSearchArea(criteria)
                        mapViewModel.queryChanged = true
                        mapViewModel.query.value = criteria
                        updateQueryText()
                    }
                }
                if (requestCode == 99 && googleMap != null) {
                    enableMyLocation()
                }
            }
        }
    }

    /**
     * Shows the display text for the current query, or clears the label when the query is null.
     * Does nothing while detached, and needs the binding to exist.
     */
    fun updateQueryText() {
        context?.let {
            binding.tvQuery.text = mapViewModel.query.value?.let { criteria ->
                MapQueryText.getDisplayText(
                    criteria, it
                )
            }
        }
    }

    /**
     * The local marker list is cleared together with the map so no stale Marker references remain.
     */
    private fun resetMap() {
        hasSearchArea = false
        googleMap?.clear()
        markers.clear()
    }

    /**
     * Inflates the card layout for the classified's card type into flSheet only when it differs
     * from the one already there, then rebinds the variables. Consecutive classifieds of the same
     * card type therefore reuse one binding.
     */
    private fun showClassifiedDetails(classified: Classified) {

        // SheetLayoutId gets recycled
        val layoutId = ClassifiedCards.getLayoutResource(ClassifiedCards.getCardType(classified))
        if (sheetLayoutId == null || layoutId != sheetLayoutId) {
            binding.flSheet.removeAllViews()
            val inflater = LayoutInflater.from(context)
            sheetBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, binding.flSheet, true)
            sheetLayoutId = layoutId
            // The sheet is capped at 600dp. With a density of 2.0 that is 1200 px: on a 1080 px
            // wide screen the sheet stays MATCH_PARENT, and on a 1600 px wide screen it becomes
            // 1200 px wide, centred.
            val sheetWidthDBVL = 600f
            val sheetWidthPixels =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    sheetWidthDBVL, resources.displayMetrics
                ).toInt()
            sheetBinding?.root?.let { root ->
                val lp = root.layoutParams as FrameLayout.LayoutParams
                var layoutWidthParam = FrameLayout.LayoutParams.MATCH_PARENT
                if (resources.displayMetrics.widthPixels > sheetWidthPixels) {
                    layoutWidthParam = sheetWidthPixels
                }
                lp.width = layoutWidthParam
                lp.gravity = Gravity.CENTER_HORIZONTAL
                root.layoutParams = lp
            }
        }
        // Bind the selected classified to the sheet
        sheetBinding?.setVariable(37, classified)
        sheetBinding?.setVariable(12, 0)
        sheetBinding?.setVariable(120, ClassifiedActions.createListener(this))
        sheetBinding?.let {
            // The handler gets the query's price type, which is null when there is no query.
            val criteria = mapViewModel.query.value
            it.setVariable(
                30,
                ClassifiedCards.Handler(
                    criteria?.priceType,
                    ClassifiedSections.buildPriceInfo(requireContext(), classified),
                    PageTrackingType.SEARCH_RESULT_MAP
                )
            )
        }
        val root = binding.root
        ViewLayoutHelper.runAfterLayout(root, MapPaddingCameraRunnable(root, this))
    }

    /**
     * Follows the same reuse rule as showClassifiedDetails with the fixed item_agency_map layout,
     * but without the width cap. Each call also sends an agency VIEW ad-tracking event for the map
     * result page, so showing the same agency again counts again.
     */
    private fun showAgencyDetails(agency: AdAgencyInTheSpotlight) {
        // SheetLayoutId gets recycled
        val layoutId = R.layout.item_agency_map
        if (sheetLayoutId == null || layoutId != sheetLayoutId) {
            binding.flSheet.removeAllViews()
            sheetBinding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context), R.layout.item_agency_map,
                binding.flSheet, true
            )
            sheetLayoutId = R.layout.item_agency_map
        }
        sheetBinding?.setVariable(37, agency)
        val root = binding.root
        ViewLayoutHelper.runAfterLayout(root, MapPaddingCameraRunnable(root, this))
        context?.let {
            AdTracking.send(
                it,
                AdTracking.createEvent(
                    agency,
                    Stat.EventType.VIEW,
                    customType = Stat.Characteristics.PageType.CLASSIFIED_SEARCH_RESULT_MAP.param
                )
            )
        }
    }

    /**
     * Single entry point for restyling a marker: bubbles when showDetailedMarkers is set, dot
     * icons otherwise. Both paths record the state in markerStates. States used here are 1
     * selected, 2 seen, 3 new, and anything else default.
     */
    fun updateMarkerState(marker: Marker?, state: Int) {
        if (showDetailedMarkers) {
            setMarkerBubble(marker, state)
        } else {
            setMarkerState(marker, state)
        }
    }

    /**
     * Rewrites the bookmark flag on every Classified tag from FavoriteIds, comparing the id as a
     * string, so id 123 matches the entry "123". A fresh UserInfo holding only that flag replaces
     * the tag's previous userInfo. Agency tags are untouched, and icons are not redrawn here.
     */
    fun refreshFavorites() {
        val favoriteIds = FavoriteIds.favoriteIds
        markers.forEach {
            val tag = it?.tag
            if (tag is Classified) {
                val userInfo = UserInfo(null)
                userInfo.isBookmarked = favoriteIds.contains(tag.id.toString())
                tag.userInfo = userInfo
            }
        }
    }

    /**
     * Sets dot-style icons. The state is stored under the item's id before the icon is chosen, so
     * it survives the marker being recreated. Tags that are neither Classified nor agency leave
     * the marker untouched.
     */
    fun setMarkerState(marker: Marker?, state: Int) {
        marker?.tag?.let {
            var defaultIcon: BitmapDescriptor? = null
            when (it) {
                is Classified -> {
                    mapViewModel.markerStates.put(it.id, state)
                    when (state) {
                        1 -> defaultIcon = iconSelected
                        2 -> defaultIcon = iconSeen
                        3 -> defaultIcon = iconNew
                        else -> defaultIcon = iconDefault
                    }
                }
                is AdAgencyInTheSpotlight -> {
                    // Agencies without customerInfo all share the key -1 in markerStates.
                    val id = it.customerInfo?.id ?: -1
                    mapViewModel.markerStates.put(id, state)
                    when (state) {
                        1 -> defaultIcon = iconAgencySelected
                        // Agencies have no "new" icon; state 3 falls through to the plain agency
                        // dot.
                        2 -> defaultIcon = iconAgencySeen
                        else -> defaultIcon = iconAgency
                    }
                }
                else -> return
            }
            marker.setIcon(defaultIcon)
        }
    }

    /**
     * Sets bubble icons that show the formatted price for classifieds or the name for agencies.
     * Favourites use the heart layout in every state. Non-favourites use the plain pin, except in
     * state 3, which uses the sparkle layout. Colour follows the state: 1 dark blue, 2 grey, 3
     * orange, otherwise primary blue.
     */
    fun setMarkerBubble(marker: Marker?, state: Int) {
        marker?.tag?.let { tag ->
            var icon: BitmapDescriptor? = null
            when (tag) {
                is Classified -> {
                    val classId = tag.id
                    mapViewModel.markerStates.put(classId, state)
                    // Without a context, or once markerIconFactory is null after onDestroyView,
                    // icon stays null and that null is what setIcon receives.
                    context?.let { ctx ->
                        val criteria = mapViewModel.query.value
                        val priceType = criteria?.priceType
                        val priceInfo = ClassifiedSections.buildPriceInfo(ctx, tag)
                        val price = priceInfo.formatPrice(ctx, priceType, true)
                        val favorite = tag.userInfo?.isBookmarked ?: false
                        if (favorite) {
                            val layoutRes = R.layout.view_pinmap_withheart
                            icon = when (state) {
                                1 -> markerIconFactory?.let {
                                    createClassifiedIcon(it, layoutRes, price, colorBlueDark)
                                }
                                2 -> markerIconFactory?.let {
                                    createClassifiedIcon(it, layoutRes, price, colorSecondaryGrey)
                                }
                                3 -> markerIconFactory?.let {
                                    createClassifiedIcon(it, layoutRes, price, colorOrange)
                                }
                                else -> markerIconFactory?.let {
                                    createClassifiedIcon(it, layoutRes, price, colorPrimaryBlue)
                                }
                            }
                        } else {
                            val layoutRes = R.layout.view_pinmap
                            icon = when (state) {
                                1 -> markerIconFactory?.let {
                                    createClassifiedIcon(it, layoutRes, price, colorBlueDark)
                                }
                                2 -> markerIconFactory?.let {
                                    createClassifiedIcon(it, layoutRes, price, colorSecondaryGrey)
                                }
                                3 -> markerIconFactory?.let {
                                    createClassifiedIcon(it, R.layout.view_pinmap_with_sparkle, price, colorOrange)
                                }
                                else -> markerIconFactory?.let {
                                    createClassifiedIcon(it, layoutRes, price, colorPrimaryBlue)
                                }
                            }
                        }
                    }
                }
                is AdAgencyInTheSpotlight -> {
                    val id = tag.customerInfo?.id ?: -1
                    mapViewModel.markerStates.put(id, state)
                    val name = tag.customerInfo?.name
                    // Selected and seen agency bubbles use a blue or grey background with white
                    // text and a white-tinted icon. The default bubble is green with a blue-tinted
                    // icon and the layout's own text colour.
                    icon = when (state) {
                        1 -> markerIconFactory?.let {
                            createAgencyIcon(it, name, colorAgencyBlue, colorWhite, colorWhite)
                        }
                        2 -> markerIconFactory?.let {
                            createAgencyIcon(it, name, colorAgencyGrey, colorWhite, colorWhite)
                        }
                        else -> markerIconFactory?.let {
                            createAgencyIcon(it, name, colorAgencyGreen, colorAgencyBlue, null)
                        }
                    }
                }
                else -> return
            }
            marker.setIcon(icon)
        }
    }

    /**
     * Returns a cached bubble for the same name and colours. Otherwise it builds one by swapping
     * an inflated view_pinmap_agency TextView into the shared factory's RotationLayout. Because
     * every miss reconfigures that shared factory, calls must not interleave.
     */
    private fun createAgencyIcon(
        iconGenerator: MarkerBubbleFactory,
        text: String?,
        color: Int,
        textColor: Int,
        strokeColor: Int?
    ): BitmapDescriptor? {
        var ret: BitmapDescriptor? = null
        // Example key: listOf("agency", name, green, blue, null). A later call with the same five
        // values returns the same descriptor without inflating.
        val key = listOf("agency", text, color, textColor, strokeColor)
        val img = this.iconCache.get(key)
        if (img == null) {
            val layoutRes = R.layout.view_pinmap_agency
            val view = layoutInflater.inflate(layoutRes, null, false) as TextView
            val rotationLayout = iconGenerator.rotationLayout
            rotationLayout.removeAllViews()
            rotationLayout.addView(view)
            iconGenerator.textView = rotationLayout.findViewById<View>(R.id.amu_text) as? TextView
            iconGenerator.setColor(color)
            // The parameter shadows the strokeColor field. When non-null it becomes the label's
            // text colour; when null, the layout's own text colour stays.
            strokeColor?.let {
                view.setTextColor(strokeColor)
            }
            // compoundDrawables[0] is the TextView's left drawable; it is tinted with textColor.
            val iconDrawable = view.compoundDrawables[0]
            iconDrawable.setTint(textColor)
            val icon = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(text))
            iconCache.put(key, icon)
            ret = icon
        } else {
            ret = img
        }
        return ret
    }


    /**
     * Uses the same cache-or-build flow as createAgencyIcon, keyed on layout, text and colour, so
     * the heart, sparkle and plain variants of the same price are cached separately. contentView
     * is also pointed at the new view here.
     */
    private fun createClassifiedIcon(
        iconGenerator: MarkerBubbleFactory,
        layoutRes: Int,
        text: String?,
        color: Int
    ): BitmapDescriptor? {
        var ret: BitmapDescriptor? = null
        // Example key: listOf("classified", view_pinmap, "250 000", colorPrimaryBlue); the same
        // price drawn with the heart layout gets its own entry.
        val key = listOf("classified", layoutRes, text, color)
        val img = this.iconCache.get(key)
        if (img == null) {
            val view = layoutInflater.inflate(layoutRes, null, false)
            val rotationLayout = iconGenerator.rotationLayout
            rotationLayout.removeAllViews()
            rotationLayout.addView(view)
            iconGenerator.contentView = view
            iconGenerator.textView = rotationLayout.findViewById<View>(R.id.amu_text) as? TextView
            iconGenerator.setColor(color)
            val icon = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(text))
            this.iconCache.put(key, icon)
            ret = icon
        } else {
            ret = img
        }
        return ret
    }

    /**
     * Adds one marker per classified with a geo point, restores its remembered state, tries to
     * re-select it and collects the bounds. Classifieds without a location, or with a null
     * latitude or longitude, are skipped entirely.
     */
    fun addMarkers(classifiedList: ArrayList<Classified>, animate: Boolean) {

        val boundsBuilder = LatLngBounds.Builder()
        var selected = false
        val centers = arrayListOf<LatLng>()
        classifiedList.forEach { classified ->
            classified.property?.location?.geoPoint?.let { point ->
                val iLat = point.latitude
                val iLon = point.longitude
                if (iLon != null && iLat != null) {
                    var center = LatLng(iLat, iLon)
                    // A point that shares its latitude or its longitude with any earlier point is
                    // moved by a small random offset. Only the first match triggers the shift, and
                    // the shifted point is not checked again.
                    if (centers.isNotEmpty()) {
                        for (existing in centers) {
                            if (existing.latitude == center.latitude || existing.longitude == center.longitude) {
                                val newLatiude = center.latitude
                                val longitude = center.longitude
                                val minDistance = 5
                                val maxDistance = 20
                                // Each delta is a whole number from 5 to 20: floor(random * 16) +
                                // 5. With 10, dLat = 10 / 6378137 ≈ 1.57e-6, which times 180/π is
                                // about 9.0e-5 degrees added to the latitude.
                                val maxDeltaLat =
                                    floor(Math.random() * (maxDistance - minDistance + 1)) + minDistance
                                val maxDeltaLng =
                                    floor(Math.random() * (maxDistance - minDistance + 1)) + minDistance
                                // Coordinate offsets in radians
                                val dLat = maxDeltaLat / 6378137
                                // The longitude shift is divided by cos(latitude), so the same
                                // delta moves further in degrees away from the equator. At 50° the
                                // cosine is about 0.643, making the shift roughly 1.56 times the
                                // latitude shift.
                                val dLon = maxDeltaLng / (6378137 * cos(Math.PI * newLatiude / 180))
                                val newLongitude = longitude + dLon * 180 / Math.PI
                                center = LatLng(newLatiude + dLat * 180 / Math.PI, newLongitude)
                                break
                            }
                        }
                    }
                    // The classifieds should be added but the active recycled values should be considered
                    val marker = googleMap?.addMarker(
                        MarkerOptions()
                            .position(center).zIndex(99f)
                    )
                    marker?.tag = classified
                    centers.add(center)
                    // A remembered state from markerStates wins. Otherwise the isNew flag gives 3
                    // when true, and 0 when false or missing.
                    val myState: Int = mapViewModel.markerStates.get(classified.id)
                        ?: classified.flagsAndStatistics?.flags?.isNew?.let {
                            if (it) {
                                3
                            } else {
                                0
                            }
                        } ?: 0
                    updateMarkerState(marker, myState)
                    markers.add(marker)
                    // selectMarker is on the left of || so it runs for every marker; selected
                    // records whether any marker matched the stored selection.
                    selected = selectMarker(marker) || selected
                    boundsBuilder.include(center)
                }
            }
        }
        // A stored classified selection with no matching marker in this batch is cleared; agency
        // selections are left alone here.
        if (mapViewModel.selectedItem is Classified && !selected) {
            clearSelection()
        }
        // Bounds are built only when at least one point was included, since
        // LatLngBounds.Builder.build() throws on an empty builder. visibleBounds is published only
        // when animate is true.
        if (centers.isNotEmpty() && animate) {
            mapViewModel.visibleBounds.value = boundsToLatLngs(boundsBuilder.build())
        }
    }

    /**
     * Matches the marker against the view model's selectedItem by id and by class. A classified
     * and an agency with the same id never match, and items whose id resolves to -1 never match.
     * Returns true on a match even if the marker was already selected.
     */
    fun selectMarker(marker: Marker?): Boolean {
        val item = mapViewModel.selectedItem
        if (marker != null && item != null && getItemId(item) != -1 &&
            getItemId(item) == getItemId(marker.tag) && item.javaClass == marker.tag?.javaClass
        ) {
            if (mapViewModel.selectedMarker != marker) {
                mapViewModel.updateSelection(marker)
                marker.showInfoWindow()

                // Details are shown and the sheet expanded only when no sheet content is bound;
                // otherwise the sheet is left as it is.
                if (sheetLayoutId == null) {
                    val selectedItem = mapViewModel.selectedItem
                    if (selectedItem is Classified) {
                        showClassifiedDetails(selectedItem)
                    } else if (selectedItem is AdAgencyInTheSpotlight) {
                        showAgencyDetails(selectedItem)
                    }
                    bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            return true
        }
        return false
    }

    /**
     * Hides the sheet, restyles the previously selected marker as seen (state 2), clears the
     * selection and forgets the sheet layout so the next selection inflates it again. Skipped
     * entirely while detached from a context.
     */
    fun clearSelection() {
        context?.let {
            bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            updateMarkerState(mapViewModel.selectedMarker, 2)
            mapViewModel.updateSelection(null)
            sheetLayoutId = null
        }
    }

    /**
     * -1 stands for "no usable id": any other type, or an agency without customerInfo.
     */
    fun getItemId(itemId: Any?): Int {
        return when (itemId) {
            is Classified -> itemId.id
            is AdAgencyInTheSpotlight -> itemId.customerInfo?.id ?: -1
            else -> -1
        }
    }

    /**
     * Wires the view-level controls. The map arrives asynchronously through onMapReady, so
     * googleMap is not yet available here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.clMap, FragmentInsetsListener(this, 1))
        (childFragmentManager.findFragmentById(R.id.fragment_resultmap) as? SupportMapFragment)?.getMapAsync(this)

        val toolbar = binding.toolbar
        ToolbarNavigation.setupWithNavController(this, toolbar)
        binding.tvQuery.setOnClickListener(ShowQueryClickListener(this))
        updateQueryText()

        val behavior = BottomSheetBehavior.from(binding.flSheet)
        // Hideable with skipCollapsed makes the sheet switch straight between hidden and expanded.
        behavior.isHideable = true
        behavior.skipCollapsed = true
        behavior.addBottomSheetCallback(SheetStateCallback(this))
        bottomSheet = behavior

        binding.tabToggleMap.setOnClickListener(ToggleMapButtonListener(this))
        binding.btnClearSelection.setOnClickListener(ClearSelectionClickListener(this, 0))
        // While a search area is active, the clear-selection button is hidden and the search
        // toggle starts checked.
        if (mapViewModel.searchAreaEnabled) {
            binding.btnClearSelection.visibility = View.GONE
            binding.tabToggleSearch.isChecked = true
        }
        binding.tabToggleSearch.setOnClickListener(SearchToggleClickListener(this))

        // The point list is handed to the collector and is not kept in a field here.
        val nearbyPoints: ArrayList<LatLng> = arrayListOf()
        nearbyTracker = NearbyLocationTracker(
            Objects.requireNonNull(requireContext()),
            LatLngCollector(this, nearbyPoints)
        )
        binding.btnGps.setOnClickListener(GpsButtonClickListener(this))

        // The root must be focusable and focused to receive key events through setOnKeyListener.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(BackKeyListener(this))
    }


    /**
     * Lives from onCreate to onDestroy, so it can fire while no view exists. refreshFavorites then
     * walks an empty marker list, and the redraw is skipped because isVisible is false without a
     * view.
     */
    private val favoritesReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Update favorites
            if ("ACTION_REFRESH_FAVORITES" == intent.action) {
                refreshFavorites()
                if (isVisible) {
                    sheetBinding?.invalidateAll()
                    // update = true forces icons to be rebuilt even though the zoom mode did not
                    // change, so heart bubbles appear or disappear.
                    updateMarkerVisibility(true)
                }
            }
        }
    }

    /**
     * Switches between bubble and dot icons at zoom 12. Above 12 (for example 12.5) every marker
     * is queued for a bubble; at 12 or below, for a dot. It acts only when the mode changes or
     * update is true, and each marker gets its own task posted on the view with a 10 ms delay.
     */
    fun updateMarkerVisibility(update: Boolean) {
        googleMap?.let { map ->
            val zoom: Float = map.cameraPosition.zoom
            // Local copy of the old mode, read before the field is overwritten below.
            val showDetailedMarkers = this.showDetailedMarkers
            val classifieds: ArrayList<Marker?> = markers
            if (zoom > 12f) {
                if (!showDetailedMarkers || update) {
                    this.showDetailedMarkers = true
                    val view = requireView()
                    // Bubble tasks are posted only while a context and an activity exist.
                    context?.let {
                        val activity = activity
                        activity?.let {
                            classifieds.forEach { marker ->
                                view.postDelayed(MarkerTagFragmentUpdater(marker, this), 10)
                            }
                        }
                    }
                }
            } else {
                if (showDetailedMarkers || update) {
                    this.showDetailedMarkers = false
                    val view = requireView()
                    classifieds.forEach { marker ->
                        view.postDelayed(MarkerDotTask(marker, this), 10)
                    }
                }
            }
        }
    }

    /**
     * Decodes the first geoSearchAreas entry as an encoded polyline path and draws it as a filled
     * polygon, then records the polygon and the enabled flag in the view model. Further entries
     * are ignored. With no areas, the view model's polygon reference and flag are cleared and the
     * toggle is unchecked.
     */
    fun drawSearchArea(criteria: Query?) {
        var polygon: Polygon? = null
        val areas = criteria?.geoSearchAreas
        if (areas != null && areas.isNotEmpty()) {
            // Add the area here
            val options = PolygonOptions()
            options.fillColor(fillColorStateList?.defaultColor ?: 0)
            options.strokeColor(strokeColor)
            options.strokeWidth(8f)
            val area = criteria?.geoSearchAreas?.get(0) ?: ""
            val len = area.length
            var index = 0
            var lat = 0
            var lng = 0
            val path = ArrayList<LatLng>()

            // Values come in pairs, a latitude delta then a longitude delta. Both are accumulated,
            // so each point is relative to the previous one, and the totals are in units of 1e-5
            // degrees.
            while (index < len) {
                // for latitude
                var shift = 0
                var result = 0
                while (true) {
                    // Each character minus 63 yields a 5-bit chunk plus a continuation bit (0x20).
                    // Chunks are assembled least significant first until a character below 0x20
                    // ends the value. Example: 'A' is 65, and 65 - 63 = 2 with no continuation, so
                    // result = 2.
                    val b = area[index++].code - 63
                    result = result or (b and 0x1f shl shift)
                    shift += 5
                    if (b < 0x20) {
                        break
                    }
                }
                // The lowest bit carries the sign: result 2 gives +1, and result 3 gives ~1 = -2.
                // So a lone 'A' moves the latitude by 1, which is 0.00001 degrees.
                lat += if ((result and 1) != 0) (result shr 1).inv() else result shr 1

                // For longitude
                shift = 0
                result = 0
                while (true) {
                    val b = area[index++].code - 63
                    result = result or (b and 0x1f shl shift)
                    shift += 5
                    if (b < 0x20) {
                        break
                    }
                }
                lng += if ((result and 1) != 0) (result shr 1).inv() else result shr 1
                path.add(LatLng(lat * 1e-5, lng * 1e-5))
            }
            options.addAll(path)
            val viewModel = mapViewModel
            // searchAreaEnabled becomes true only if the map existed to draw on; with googleMap
            // null, the polygon is null and the flag false.
            polygon = googleMap?.addPolygon(options)
            viewModel.searchPolygon = polygon
            viewModel.searchAreaEnabled = polygon != null
            binding.tabToggleSearch.isChecked = true

        } else {
            val viewModel = mapViewModel
            viewModel.searchPolygon = null
            viewModel.searchAreaEnabled = false
            binding.tabToggleSearch.isChecked = false
        }
    }


    /**
     * Turns on the map's location layer and, once the last known location arrives, zooms to it at
     * level 12, but only while nothing is selected. Does nothing before onMapReady, and a null
     * last location is ignored. At zoom 12, updateMarkerVisibility shows dots, since bubbles need
     * a zoom above 12.
     */
    fun enableMyLocation() {
        googleMap?.let { map ->
            if (!map.isMyLocationEnabled) {
                map.isMyLocationEnabled = true
            }
            fusedLocationClient?.lastLocation?.let { task ->
                task.addOnSuccessListener {
                    it?.let {
                        // Move the camera if not selected
                        if (mapViewModel.selectedItem == null) {
                            map.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(it.latitude, it.longitude),
                                    12f
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The map can be delivered after the view is gone, so everything is skipped without a view.
     * Listeners and observers are attached here because they need the map, and the observers use
     * viewLifecycleOwner so they end with the view.
     */
    override fun onMapReady(map: GoogleMap) {
        if (view != null) {
            map.uiSettings.isMyLocationButtonEnabled = false
            map.uiSettings.isMapToolbarEnabled = true
            MapStyleHelper.applyStyle(
                map,
                requireContext(), R.raw.map_style
            )
            initialCameraPosition?.let {
                map.moveCamera(CameraUpdateFactory.newCameraPosition(it))
            }
            map.setInfoWindowAdapter(MarkerInfoWindowAdapter(Objects.requireNonNull(requireContext())))
            map.setOnInfoWindowCloseListener(this)
            map.setOnMarkerClickListener(this)
            map.setOnCameraMoveListener(MapCameraMoveListener(this))
            map.setOnCameraIdleListener(CameraIdleListener(this))
            // Assigned before drawSearchArea and the observers run, since those use googleMap.
            googleMap = map

            // Draw the search area if needed (not cached)
            if (mapViewModel.searchAreaEnabled && mapViewModel.searchPolygon == null) {
                // The polygon reference is dropped in onDestroyView, so after view recreation an
                // enabled search area is redrawn from the current query.
                drawSearchArea(mapViewModel.query.value)
            }

            // Show the available classifieds
            mapViewModel.classifiedResults.observe(
                viewLifecycleOwner,
                Observer(ClassifiedResultsHandler(this, 1))
            )

            // show the available ads
            mapViewModel.adResults.observe(viewLifecycleOwner, Observer(AdResultsHandler(this, 1)))

            // Same query comparison as in onHiddenChanged, covering a query persisted while this
            // view did not exist.
            val criteria = SharedPreferencesHelper.getQuery()
            if (mapViewModel.query.value != criteria) {
                // Reset map
                clearSelection()
                resetMap()

                // Then search for markers
                drawSearchArea(criteria)
                mapViewModel.queryChanged = true
                mapViewModel.query.value = criteria
                updateQueryText()
            }
        }
    }

    /**
     * Tapping a different marker marks the old one seen (2) and the new one selected (1), then
     * shows its sheet. A statistics VIEW event is sent only for a classified whose id differs from
     * the previously selected classified's. Returning false keeps the map's default handling,
     * which centres the camera and opens the info window; tapping the already selected marker gets
     * only that default.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (view != null) {
            val selected = mapViewModel.selectedMarker
            if (selected?.id != marker.id) {
                updateMarkerState(selected, 2)
                mapViewModel.updateSelection(marker)
                updateMarkerState(marker, 1)
                if (marker.tag is Classified) {
                    val previous = selected?.tag as? Classified
                    val item = marker.tag as Classified?
                    if (previous?.id != item?.id) {
                        val context = requireContext()
                        // The StatsManager instance is created on first use and stored for later
                        // calls.
                        val statsManager = StatsManager.instance
                            ?: StatsManager(StatsSender(Objects.requireNonNull(context.applicationContext))).also {
                                StatsManager.instance = it
                            }
                        statsManager.sender.send(
                            StatsManager.createStat(
                                Stat.Characteristics.ObjectType.CLASSIFIED,
                                item?.id.toString(),
                                Stat.EventType.VIEW,
                                Stat.Characteristics.EventSubtype.MAP,
                                Stat.Characteristics.PageType.CLASSIFIED_SEARCH_RESULT_MAP.param
                            )
                        )
                    }
                    if (item != null) {
                        showClassifiedDetails(item)
                        return false
                    }
                } else if (marker.tag is AdAgencyInTheSpotlight) {
                    (marker.tag as AdAgencyInTheSpotlight?)?.let { showAgencyDetails(it) }
                }
            }
        }
        return false
    }

    /**
     * Clears the selection when the selected marker's info window closes. The clear is posted to
     * the view's handler so it runs after this callback, and it is dropped when there is no view
     * or handler.
     */
    override fun onInfoWindowClose(marker: Marker) {
        mapViewModel.selectedMarker?.let {
            if (it.id == marker.id) {
                view?.handler?.post { clearSelection() }
            }
        }
    }

    /**
     * Lists the four corners in the order north-west, north-east, south-east, south-west before
     * passing them to LatLngUtils.toPath. Example: bounds from (50, 4) to (51, 5) give (51, 4),
     * (51, 5), (50, 5), (50, 4).
     */
    fun boundsToLatLngs(bounds: LatLngBounds): List<LatLng> {
        // Corners of the bounds, as a path
        val expanded = arrayListOf<LatLng>()
        expanded.add(
            LatLng(
                bounds.northeast.latitude,
                bounds.southwest.longitude
            )
        )
        expanded.add(bounds.northeast)
        expanded.add(
            LatLng(
                bounds.southwest.latitude,
                bounds.northeast.longitude
            )
        )
        expanded.add(bounds.southwest)
        return LatLngUtils.toPath(expanded).toList()
    }

    /**
     * getInfoWindow always returns a non-null view, so the map uses it and does not fall back to
     * getInfoContents.
     */
    class MarkerInfoWindowAdapter(private val context: Context) :
        GoogleMap.InfoWindowAdapter {

        override fun getInfoContents(marker: Marker): View? {
            return null
        }

        override fun getInfoWindow(marker: Marker): View {
            // The adapter's context must resolve to an Activity, otherwise the !! throws.
            val activity = ActivityFinder.findActivity(context)!!
            val layout = R.layout.view_marker_empty
            return activity.layoutInflater.inflate(layout, null)
        }
    }
}
