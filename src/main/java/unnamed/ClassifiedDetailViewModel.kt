/*
 * Holds the state of a classified-listing detail page as chains of LiveData. Setting
 * classifiedIdLive drives most of it: classifiedIdChanges switch-maps the id through
 * ClassifiedIdHandler, and the init block feeds that into selectedClassified and
 * classifiedIdMerged, while mapState and one branch of favoriteState hang off the same source.
 * Methods the view calls on scrolling, sharing, map setup or insurance results publish one-shot
 * event LiveData for the page to observe. The companion holds static helpers that build labels,
 * counts, flags and map layers from a Classified.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.zenrinia.library.model.ClassifiedSummary
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.zenrinia.feature.classified.data.model.Address
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.classified.data.model.UserInfo
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.InsuranceDraft
import com.zenrinia.library.model.InsuranceQuote
import com.zenrinia.library.model.geojson.Shape
import java.util.ArrayList
import java.util.LinkedHashSet
import org.json.JSONObject
import service.LocationApi

/**
 * Carries only a loading flag, which starts false, and an error message; the page logic is in the
 * nested Detail class.
 */
class ClassifiedDetailViewModel : ViewModel() {
    val isLoading = MutableLiveData<Boolean>(false)
    val errorMessage = MutableLiveData<String?>()

    /**
     * All fields below are built in declaration order when an instance is created, so every
     * derived chain exists before any id is set; sharingRepository and classifiedKey may be null.
     */
    class Detail(
        val searchRepository: SearchRepository,
        val classifiedRepository: ClassifiedRepository,
        val preferencesStore: HandleBundle,
        val mapStyleProvider: LocationApi,
        val resourceProvider: ResourceProvider,
        val classifiedStateStore: ClassifiedStateStore,
        val insuranceRepository: ClassifiedSharedViewModel,
        val favoritesRepository: MessageSink,
        val contactRepository: ClassifiedListTracking,
        val sharingRepository: ClassifiedDetailTracking?,
        val classifiedKey: String?
    ) : ViewModel() {

        // Prefix of the quote URL that onInsuranceDraftResult builds.
        val quoteBaseUrl = "https://protect.homelistings.example/"
        // Read from Remote Config once per instance. It picks the source of favoriteState and
        // gates sessionFlag, and it is declared above both so that it is already set when they
        // initialise.
        val statisticsEnabled = FirebaseRemoteConfig.getInstance().getBoolean("statistics_endpoint_enabled")
        val mortgageSimulationUrl: String = FirebaseRemoteConfig.getInstance().getString("mortgage_simulation_cta_url")
        var pendingQuery: String = ""

        // The id the detail chains key on. setClassifiedId skips an unchanged id, while
        // refreshSelection and refreshClassifiedId write it directly to force a reload.
        val classifiedIdLive = MutableLiveData<Int?>()
        val transactionTypeLive = MutableLiveData<TransactionTypes>()
        val mediaResultLive = MutableLiveData<MediaResult>()
        val insuranceDraftLive = MutableLiveData<InsuranceDraft>()
        val ownerIdLive = MutableLiveData<Int?>()
        val addressLive = MutableLiveData<Address>()
        val classifiedLive = MutableLiveData<Classified>()
        // Each new id is switch-mapped to a fresh source from ClassifiedIdHandler;
        // selectedClassified, classifiedIdMerged, mapState and the non-statistics branch of
        // favoriteState all derive from it.
        val classifiedIdChanges = LiveDataMerger.switchMap(classifiedIdLive, ClassifiedIdHandler(this, 1))
        val classifiedIdMerged = MediatorLiveData<Resource<MergedId>>()
        // Two switchMaps in sequence: classifiedLive goes through ClusterSelectionHandler, and
        // that result goes through ClusterFunctionHandler.
        val clusterState = LiveDataMerger.switchMap(
            LiveDataMerger.switchMap(classifiedLive, ClusterSelectionHandler(this, 0)),
            ClusterFunctionHandler(this)
        )
        val selectedClassified = MediatorLiveData<Classified>()
        // With statistics enabled the source is a switchMap of the raw id; otherwise it maps
        // classifiedIdChanges. Because statisticsEnabled is read once, the branch is fixed for the
        // instance's lifetime.
        val favoriteState = LiveDataMerger.map(
            if (statisticsEnabled) {
                LiveDataMerger.switchMap(classifiedIdLive, ClassifiedSelectionHandler(this, 0))
            } else {
                LiveDataMerger.map(classifiedIdChanges, ClassifiedMapper2(this))
            },
            FavoriteStateHandler(this, 0)
        )
        // loadRelatedClassifieds adds a search's results to this as a source, and relatedListings
        // switch-maps from it.
        val relatedClassifieds = MediatorLiveData<Resource<ArrayList<Classified>>>()
        val relatedListings = LiveDataMerger.switchMap(relatedClassifieds, RelatedListingsHandler(this, 0))
        // ownerIdLive goes through OwnerIdHandler, and that result goes through
        // ContactStateHandler.
        val contactState = LiveDataMerger.switchMap(
            LiveDataMerger.switchMap(ownerIdLive, OwnerIdHandler(this, 0)),
            ContactStateHandler(this, 0)
        )
        val sharedState = MutableLiveData<Boolean>()
        // Derived from mediaResultLive through ActionDispatcher, so posting a MediaResult is what
        // starts a quote.
        val insuranceQuoteState: LiveData<Resource<InsuranceQuote>> = LiveDataMerger.merge(mediaResultLive, ActionDispatcher(this, 0))
        val insuranceDraftState = LiveDataMerger.switchMap(insuranceDraftLive, InsuranceDraftHandler(this, 0))
        val mapState = LiveDataMerger.switchMap(classifiedIdChanges, MapInitHandler(this, 0))
        // Index 1 is the scroll threshold that onAnimationUpdate compares scrollY against; both
        // entries start at 0.
        val recyclerScrollOffsets = intArrayOf(0, 0)
        val imageVisibleEvent = MutableLiveData<Boolean>()
        val scrollEndEvent = MutableLiveData<Boolean>()
        val favoriteEvent = MutableLiveData<Boolean>()
        val positionEvent = MutableLiveData<Int>()
        val addressEvent = MutableLiveData<Boolean>()
        val contactEvent = MutableLiveData<Boolean>()
        val shareEvent = MutableLiveData<ShareEvent>()
        val unitsEvent = MutableLiveData<Boolean>()
        val clusterSelectEvent = MutableLiveData<Boolean>()
        // Set to 0 in init; onRecyclerScrolled updates it and copies it into classifiedStateStore.
        val scrollPositionEvent = MutableLiveData<Int>()
        val quoteUrlEvent = MutableLiveData<String>()
        val quoteErrorEvent = MutableLiveData<SpannableStringBuilder>()
        val loadingState = MutableLiveData(false)
        // Read by the standard page's binding (ClassifiedDetailBindingImpl); nothing in the code sets them, so what they show stays hidden.
        val summary = MutableLiveData<ClassifiedSummary>()
        val brandBoosterResource = MutableLiveData<Resource<BrandBoosterHolder>>()
        val adVisible = MutableLiveData<Boolean>()
        val loginRequired = MutableLiveData<Boolean>()
        val badge = MutableLiveData<ClassifiedBadge>()
        val hideSummary = MutableLiveData<Boolean>()
        // Starts from shared preferences and defaults to true when the key was never written.
        val badgeVisibleState = MutableLiveData(
            SharedPreferencesHelper.sharedPref.getBoolean("belfius_mortgage_simulation_banner_badge", true)
        )
        val favoriteFlag = MutableLiveData(false)
        // True only when there are favorite ids and statistics are enabled; refreshSelection reads
        // it and then recomputes it.
        val sessionFlag = MutableLiveData(!FavoriteIds.favoriteIds.isEmpty() && statisticsEnabled)
        // Runs alpha from 1 to 0, fading the view out, while fadeOutAnimation runs from 0 to 1;
        // init gives both a duration of 200 ms.
        val fadeInAnimation = AlphaAnimation(1.0f, 0.0f)
        val fadeOutAnimation = AlphaAnimation(0.0f, 1.0f)
        val addressMapState = LiveDataMerger.switchMap(addressLive, AddressMapWrapper(this, 0))
        val visibleIds = LinkedHashSet<Int>()

        // addSource subscribes selectedClassified and classifiedIdMerged to classifiedIdChanges. A
        // MediatorLiveData only pulls from its sources while it has an active observer, so nothing
        // loads until the page observes.
        init {
            scrollPositionEvent.value = 0
            fadeInAnimation.duration = 200L
            fadeOutAnimation.duration = 200L
            selectedClassified.addSource(classifiedIdChanges, LiveDataObserverAdapter(ClassifiedLoadObserver(this, 0)))
            classifiedIdMerged.addSource(classifiedIdChanges, LiveDataObserverAdapter(PolygonFieldObserver(this, 0)))
            sharedState.value = true
        }

        // Searches for classifieds of the given customer ids, sorted by publication date, and
        // attaches the results to relatedClassifieds. Each call adds a further source, and earlier
        // ones stay attached.
        fun loadRelatedClassifieds(
            list: ArrayList<Int>,
            types: TransactionTypes?
        ) {
            val filtered = CollectionUtils.filterTypes(types)
            val quer = Query(
                sort = SortOption.PUBLICATION_DATE,
                customerIds = list
            )
            quer.transactionTypes = filtered

            // Range 0 to 9 bounds the page of search results requested.
            quer.minRange = 0
            quer.maxRange = 9

            val search = ClassifiedQueryLoader(quer, searchRepository)
                .results
            relatedClassifieds.addSource(
                search,
                LiveDataObserverAdapter(QueryFactory(this, 1))
            )
        }

        // On success with a draft, publishes a quote URL made of quoteBaseUrl, the path segment, a
        // quote path and the draft id as its id parameter. On error, publishes the bold fallback
        // text. Any other status, or success with null data, publishes nothing.
        fun onInsuranceDraftResult(pathSegment: String, resource: Resource<InsuranceDraft>, context: Context) {
            val draft = resource.data
            val status = resource.status

            if (status == LoadStatus.SUCCESS && draft != null) {
                val draftId = draft.draftId
                val quoteUrl = "$quoteBaseUrl$pathSegment/quote?utm_source=homelistings&utm_medium=mobile_app&utm_content=rental&id=$draftId&key=YOUR_PUBLIC_KEY"
                quoteUrlEvent.value = quoteUrl
            } else if (status == LoadStatus.ERROR) {
                quoteErrorEvent.value = insuranceQuoteText(context)
            }
        }

        // units takes precedence: when present, only unitsEvent fires, even if standardUnits is
        // also set. With neither set, nothing is published.
        fun updateClusterFlags(classified: Classified) {
            if (classified.cluster?.units != null) {
                unitsEvent.value = true
                return
            }
            if (classified.cluster?.standardUnits != null) {
                clusterSelectEvent.value = true
            }
        }

        // Skips an equal id so the chains don't reload the same listing; a null id is skipped when
        // the value is already null.
        fun setClassifiedId(id: Int?) {
            if (classifiedIdLive.value == id) return
            classifiedIdLive.value = id
        }

        // Replaces the selected classified's userInfo with a new UserInfo whose isBookmarked
        // records favorite membership, and publishes that flag to favoriteEvent. Does nothing when
        // no classified is selected.
        fun updateFavoriteState() {
            val favIds = FavoriteIds.favoriteIds
            val classified = selectedClassified.value
            if (classified != null) {
                val info = UserInfo(null)
                // Favorite ids are compared as strings, so id 123 matches the entry "123".
                info.isBookmarked = favIds.contains(selectedClassified.value?.id.toString())
                val isBookmarked = info.isBookmarked
                favoriteEvent.value = isBookmarked ?: false
                classified.userInfo = info
            }
        }

        // With coordinates, clears the map, adds one marker and centres on it at zoom 15. Without
        // them, publishes the address so addressMapState can resolve it instead. Either way,
        // marker and map clicks are forwarded to the given view's click handler. A property with
        // no location returns early, and no listeners are set.
        fun showPropertyMarker(map: GoogleMap, classified: Classified, view: View) {
            val location = classified.property?.location ?: return
            val lat = location.geoPoint?.latitude
            val lng = location.geoPoint?.longitude

            if (lat != null && lng != null) {
                map.clear()
                val markerOptions = MarkerOptions()
                    .icon(MapIconProvider.fromDrawable(view.context, R.drawable.ic_place_unclickable))
                    .position(LatLng(lat, lng))

                val property = classified.property
                val titlePrimary = property?.title
                val titleAlt = property?.alternativeTitles

                // Falls back to the formatted alternative titles only when the main title is null
                // or empty; with neither title, the marker's title is null.
                val finalTitle = if (titlePrimary.isNullOrEmpty() && titleAlt != null) {
                    LanguageFormatter.format(view.context, titleAlt, false)
                } else {
                    titlePrimary
                }

                map.addMarker(markerOptions.title(finalTitle))
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 15.0f))
            } else {
                addressLive.value = location.address
            }

            // Returning true consumes the marker click, so the map's default handling (showing the
            // info window and moving the camera) does not run.
            map.setOnMarkerClickListener { view.callOnClick(); true }
            map.setOnMapClickListener { view.callOnClick() }
        }

        // addressEvent is true only for a non-empty SEO URL, so it is false when nothing is
        // selected. favoriteEvent is touched only when userInfo exists, and a null isBookmarked
        // reads as false.
        fun updateContactState() {
            val msgAvailable = !TextUtils.isEmpty(selectedClassified.value?.sEOUrl)
            addressEvent.value = msgAvailable

            if (selectedClassified.value?.userInfo != null) {
                val isBookmarked = selectedClassified.value?.userInfo?.isBookmarked ?: false
                favoriteEvent.value = isBookmarked
            }
        }

        // Re-emits the selected id when favorites have emptied since sessionFlag was last true
        // with statistics on, then recomputes sessionFlag. Example: favorites existing at
        // construction make sessionFlag true. After the last favorite is removed, the next call
        // re-emits the id, clears favoriteFlag and sets sessionFlag to false. Later calls do
        // nothing until favorites return.
        fun refreshSelection() {
            val stats = statisticsEnabled
            val canRestore = (stats && FavoriteIds.favoriteIds.isEmpty())
            val sessionVal = sessionFlag.value == true

            if (canRestore && sessionVal) {
                // Written directly rather than through setClassifiedId, so that the same id still
                // runs the switchMaps.
                classifiedIdLive.value = selectedClassified.value?.id
                favoriteFlag.value = false
            }

            sessionFlag.value = stats && !FavoriteIds.favoriteIds.isEmpty()
        }

        // visibility: 0 is View.VISIBLE, 8 is View.GONE
        fun onAnimationUpdate(scrollY: Int, animation: Animation?, visibility: Int?) {
            // Below the threshold in recyclerScrollOffsets[1], fires imageVisibleEvent only for an
            // idle, visible view. At or past it, fires scrollEndEvent only for an idle, gone view.
            // A null visibility fires neither. Example: with threshold 300, scrollY 120 and an
            // idle visible view fire imageVisibleEvent, while scrollY 450 and an idle gone view
            // fire scrollEndEvent.
            if (scrollY < recyclerScrollOffsets[1]) {
                if (animation == null && visibility == 0) {
                    imageVisibleEvent.value = true
                }
                return
            }
            if (animation != null || visibility != 8) return
            scrollEndEvent.value = true
        }

        fun onRecyclerScrolled(layoutManager: RecyclerView.LayoutManager?, snapHelper: SnapHelper, scrollState: Int) {
            // Acts only once scrolling has settled, at state 0, the idle state.
            if (scrollState != 0) return

            val position = if (layoutManager != null) {
                // findSnapView returns null when no picture is laid out to snap to; the position
                // then stays as it was.
                val view = snapHelper.findSnapView(layoutManager) ?: return
                layoutManager.getPosition(view)
            } else {
                // A null layout manager resets the position to 0.
                0
            }

            scrollPositionEvent.value = position
            // The position is also stored in classifiedStateStore, so the store receives the same
            // value as this event.
            classifiedStateStore.currentPosition.value = scrollPositionEvent.value ?: 0
        }

        // Builds a plain-text send intent and hands it to the view through shareEvent rather than
        // starting it here. Does nothing when no classified is selected.
        fun shareClassified(context: Context) {
            val classified = selectedClassified.value
            if (classified == null) return

            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
            }

            // appendQueryParameter encodes the tracking values and adds them after any query the
            // SEO URL already has.
            val shareUri = classified.sEOUrl?.let { seoUrl ->
                Uri.parse(seoUrl).buildUpon()
                    .appendQueryParameter("utm_source", "homelistings-android")
                    .appendQueryParameter("utm_medium", "mobile-app")
                    .appendQueryParameter("utm_campaign", "on-site_message-sharing")
                    .appendQueryParameter("utm_content", "cdp")
                    .appendQueryParameter("utm_term", "sharing")
                    .build()
            }

            val text = shareUri?.let { uri ->
                context.getString(R.string.spotted_on_immoweb, uri.toString())
            } ?: "https://www.homelistings.example"

            intent.putExtra(Intent.EXTRA_TEXT, text)

            val event = ShareEvent(intent, classified)
            shareEvent.value = event
        }

        fun refreshClassifiedId() {
            // Reloads only listings whose internalStatus is SUMMARY, ID or FULL; any other status,
            // or no selection, leaves the id alone.
            val status = selectedClassified.value?.internalStatus
            if (status == Classified.InternalStatus.SUMMARY ||
                status == Classified.InternalStatus.ID ||
                status == Classified.InternalStatus.FULL) {
                // Set past setClassifiedId's equal-id skip, so that the current id loads again.
                classifiedIdLive.value = selectedClassified.value?.id
            }
        }

        // Posted to mediaResultLive, which feeds insuranceQuoteState.
        class MediaResult(val propertyType: PropertyType, val amount: Double, val label: String?)

        // Pairs the intent with the classified it shares, so the observer receives both.
        class ShareEvent(val intent: Intent, val classified: Classified)

        companion object {

            /**
             * Chooses the label by which tour URLs are non-empty. Both URLs, or only the
             * virtual-experience URL, give virtual_visit. Only the iW360 URL gives
             * virtual_experience_label. Neither gives null.
             */
            @JvmStatic
            fun virtualTourLabel(context: Context, classified: Classified?): String? {
                val iw360Url = classified?.media?.iW360?.url
                return when {
                    !iw360Url.isNullOrEmpty() && classified?.media?.virtualExperience?.url?.isNotEmpty() == true -> {
                        context.getString(R.string.virtual_visit)
                    }
                    !iw360Url.isNullOrEmpty() -> {
                        context.getString(R.string.virtual_experience_label)
                    }
                    classified?.media?.virtualExperience?.url?.isNotEmpty() == true -> {
                        context.getString(R.string.virtual_visit)
                    }
                    else -> {
                        null
                    }
                }
            }

            /**
             * Counts the items MediaExtractor returns, treating a null classified, null media or a
             * null result as 0. The count picks the plural form and fills the text, so 3 gives the
             * form for 3 with the number 3.
             */
            @JvmStatic
            fun documentCountText(context: Context, classified: Classified?): String {

                val media = classified?.media
                var documentCount = 0
                if (classified != null && media != null) {
                    val attachments = MediaExtractor.extract(media)
                    documentCount = attachments?.size ?: 0
                }

                return context.resources.getQuantityString(
                    R.plurals.x_documents,
                    documentCount,
                    documentCount
                )
            }

            /**
             * Bolds the first occurrence of the bold part inside the full text. The bold part must
             * occur there: indexOf returns -1 otherwise, and setSpan rejects a negative start.
             */
            @JvmStatic
            fun insuranceQuoteText(context: Context): SpannableStringBuilder {
                val fullText = context.getString(R.string.insurance_quote_fallback)
                val boldText = context.getString(R.string.insurance_quote_fallback_bold_part)
                val start = fullText.indexOf(boldText)
                val spannable = SpannableStringBuilder(fullText)
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + boldText.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                return spannable
            }

            /**
             * Round-trips the geometry through Gson into a JSONObject because GeoJsonLayer takes
             * org.json input. A null geometry gives null. The layer is built but not added to the
             * map here.
             */
            @JvmStatic
            fun createGeometryLayer(context: Context, map: GoogleMap, geometry: Shape.Geometry?): GeoJsonLayer? {
                if (geometry == null) return null
                val gson = Gson()
                val jsonStr = gson.toJson(geometry)
                val jsonObject = JSONObject(jsonStr)
                val collection = GeoJsonLayer(map, jsonObject)

                // Every feature's outline gets the theme's colorPrimaryVariant.
                collection.features?.forEach { feature ->
                    val style = FeatureStyle()
                    style.strokeColor = context.themeColor(
                        com.google.android.material.R.attr.colorPrimaryVariant
                    )
                    feature.polygonStyle = style
                }

                return collection
            }

            /**
             * Returns true at the first customer whose features.relatedClassifieds is true. Null
             * or empty customers, and null flags, count as false.
             */
            @JvmStatic
            fun hasFeaturedCustomer(classified: Classified): Boolean {
                val customers = classified.customers
                if (customers.isNullOrEmpty()) return false

                for (customer in customers) {
                    val featured = customer.features?.relatedClassifieds
                    if (featured == true) return true
                }

                return false
            }

            /**
             * True only when MediaExtractor yields a non-empty list, the same list
             * documentCountText counts.
             */
            @JvmStatic
            fun hasPhotos(classified: Classified?): Boolean {
                if (classified == null) return false
                val media = classified?.media
                var mediaList = if (media == null) null else MediaExtractor.extract(media)

                return mediaList?.isNotEmpty() == true
            }

            /**
             * Only the external video URL is checked; null and empty both count as no video.
             */
            @JvmStatic
            fun hasVideo(classified: Classified?): Boolean {
                val videoUrl = classified?.media?.externalVideo?.url
                return !videoUrl.isNullOrEmpty()
            }

            /**
             * True when either the iW360 URL or the virtual-experience URL is non-empty, the same
             * cases in which virtualTourLabel returns a label.
             */
            @JvmStatic
            fun hasVirtualExperience(classified: Classified?): Boolean {
                val iw360Url = classified?.media?.iW360?.url
                if (iw360Url.isNullOrEmpty()) {
                    val vxUrl = classified?.media?.virtualExperience?.url
                    if (vxUrl.isNullOrEmpty()) {
                        return false
                    }
                }

                return true
            }
        }
    }
}
