/*
 * Keeps the banner ads shown in search results and classified pages, and builds the key-values
 * sent with each ad request. `initAdManager` must run before `fetchAdvertisements`, which needs
 * the repository it sets up; `createBannerView` calls it on its own if no controller exists yet.
 * Fetched slot contents go into an in-memory list through `storeAdvertisements`.
 * `createBannerView` later looks up a slot's content there to resolve its config, checks free heap
 * and starts rendering. `queryParameters` and `classifiedAttributes` turn search criteria or a
 * listing into bucketed values using shared price and bedroom helpers.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.view.View
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.manager.AdEvent
import be.pellatix.advertising.banner.features.AdViewportObserver
import be.pellatix.advertising.banner.manager.NoOfferQueueSubscriber
import be.pellatix.advertising.banner.manager.PageSequenceOrchestrator
import be.pellatix.advertising.banner.manager.PlatformEnvironment
import be.pellatix.advertising.banner.manager.StateFlowHolder
import be.pellatix.advertising.banner.manager.Subscriber
import be.pellatix.advertising.banner.config.Platform
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.PriceRange
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.model.advertising.Housing
import com.zenrinia.library.model.enums.BuildingConditions
import com.zenrinia.library.model.enums.KitchenType
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

object AdvertisementHelper {

    /**
     * An Advertisement repository
     */
    private lateinit var advertisementDPGRepository: AdvertisementRepository

    /**
     * An Ad Manager used to render banner ads
     */
    private lateinit var adManager: BannerAdController

    /**
     * Spaces Ids to be displayed on french locale
     */
    @JvmField
    val frenchBannerSlots = listOf(
        "IMMOWEB_APP_FR/horizontal_middle",
        "IMMOWEB_APP_FR/horizontal_top"
    )

    /**
     * Spaces Ids to be displayed on dutch locale
     */
    private val dutchBannerSlots = listOf(
        "IMMOWEB_APP_NL/horizontal_middle",
        "IMMOWEB_APP_NL/horizontal_top"
    )

    /**
     * Spaces Ids to be displayed on English locale
     */
    private val englishBannerSlots = listOf(
        "IMMOWEB_APP_EN/horizontal_middle",
        "IMMOWEB_APP_EN/horizontal_top"
    )

    /** The slots a search's ads are requested for: the result list's rows show the middle and top banners. */
    val adUnitIds: List<String>
        get() = getBannerSlots()

    /**
     * Shared cache of slot contents keyed as "<spaceId>_<adSlotType.value>"; `storeAdvertisements`
     * keeps at most one entry per key by removing the old one before adding, and
     * `findCachedAdvertisement` reads the first match.
     */
    private val cachedAdvertisements: ArrayList<AdSlotCache> = arrayListOf()

    /**
     * Returns a banner container, or null when no slot content is cached, the config fails to
     * resolve, or the context has no activity. A container is still returned when memory is too
     * low, but its renderer is never started.
     */
    @JvmStatic
    fun createBannerView(
        keyValues: LinkedHashMap<String, String>,
        spaceId: String,
        adSlotType: AdSlotType,
        context: Context,
        lifecycleOwner: LifecycleOwner
    ): View? {
        // Content must already have been stored for this space and slot type; with nothing cached,
        // `serverResource` is empty and no config is resolved.
        val cachedAd = findCachedAdvertisement(spaceId, adSlotType)
        val serverResource: String = cachedAd?.content.orEmpty()
        val config: AdConfig? = if (serverResource.isNotEmpty()) {
            try {
                val resolver = AdConfigResolver()
                resolver.resolve(
                    context = ApplicationContextHolder.getAppContext(),
                    placement = serverResource,
                    consents = Consents(
                        SheetHost.isDeviceStorageDisclosed,
                        SheetHost.isBestPossibleToken,
                        SheetHost.gdprConsent,
                        SheetHost.gdprPurposeOneTreatment,
                        SheetHost.gdprConsentVendorString,
                        SheetHost.isForSavvyAudience,
                        SheetHost.tcData
                    ),
                    contentUrl = null,
                    customConfig = LinkedHashMap<String, Any?>(keyValues)
                )
            } catch (e: Exception) {
                // A failed resolve is recorded and turned into a null config, so the caller gets
                // no view instead of an exception.
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        } else {
            null
        }
        // Create a Banner View if config is loaded
        return if (config != null) {
            val adManagerInstance: BannerAdController =
                if (::adManager.isInitialized) adManager else initAdManager(ApplicationContextHolder.getAppContext() as Application)
            val activity = context.activityOrNull()
            if (activity != null) {
                // This one subscriber is added to the state holder and is also handed to the first
                // viewport observer, so both report to the same place.
                val moaErrorSubscriber = NoOfferQueueSubscriber()
                val adContainerView = AdContainerView(
                    activity,
                    config.adUx,
                    AdContainerDelegate(),
                    adManagerInstance.configLoader.load()?.enableCreativeDebug == true
                )
                // The container is registered with the display tracker before any rendering
                // starts.
                adManagerInstance.displayTracker.track(
                    adContainerView,
                    config.adUx,
                    false
                )
                val stateFlowHolder = StateFlowHolder()
                stateFlowHolder.subscribers.add(
                    moaErrorSubscriber
                )
                // Memory check before Ad Renderer Instantiation
                val runtime = Runtime.getRuntime()
                val maxMemory: Long = runtime.maxMemory()
                val freeMemory: Long = runtime.freeMemory()
                val usedMemory: Long = runtime.totalMemory()
                // Values are divided by 1000, not 1024, so the "KB" figures are thousands of bytes
                // and the config threshold is compared in those units.
                val maxJavaMemorySizeKB = maxMemory / 1000
                val currentJavaFreeMemorySizeKB = freeMemory / 1000
                val currentJavaUsedMemorySizeKB = usedMemory / 1000
                // Heap in use is total minus free, and what is left is max minus that. For
                // example, a max of 256,000,000, a total of 100,000,000 and a free of 40,000,000
                // bytes give 60,000 in use and 196,000 available.
                val currentJavaMemoryUsageKB = currentJavaUsedMemorySizeKB - currentJavaFreeMemorySizeKB
                val currentJavaMemoryAvailableKB =
                    maxJavaMemorySizeKB - currentJavaMemoryUsageKB
                val configMinJavaMemorySpaceAvailableKB =
                    config.adPerformance.memoryThreshold
                // With no threshold configured, the check always passes.
                val hasEnoughAvailableMemoryToInstantiateAdView =
                    configMinJavaMemorySpaceAvailableKB == null
                        || currentJavaMemoryAvailableKB >= configMinJavaMemorySpaceAvailableKB.toInt()
                if (!hasEnoughAvailableMemoryToInstantiateAdView) {
                    // On low memory only a failure event carrying the figures is published, and no
                    // renderer is created.
                    stateFlowHolder.publish(
                        AdEvent.Failure.WEBVIEW_REQUEST_ABORT_LOW_MEMORY(
                            """
               Max Memory = $maxJavaMemorySizeKB
               Free Memory = $currentJavaFreeMemorySizeKB
               Total Memory = $currentJavaUsedMemorySizeKB
               Used Memory = $currentJavaMemoryUsageKB
               Available Memory = $currentJavaMemoryAvailableKB
            """.trimIndent()
                        )
                    )
                } else {
                    AdViewportObserver.create(
                        adContainerView,
                        0,
                        0,
                        lifecycleOwner.lifecycle,
                        Subscriber(moaErrorSubscriber)
                    )
                    // start Ad Renderer
                    val renderer = SearchViewModelFactory(
                        adManagerInstance,
                        activity,
                        lifecycleOwner,
                        config,
                        stateFlowHolder,
                        adContainerView
                    )
                    // When deferred via config, the renderer is started by a view trigger
                    if (!config.adUx.lazyLoadingEnabled) {
                        // Without lazy loading, rendering starts at once. Otherwise the second
                        // observer calls `produce` when its thresholds are met.
                        renderer.produce()
                    } else {
                        AdViewportObserver.create(
                            adContainerView,
                            config.adUx.lazyLoadingThreshold,
                            config.adUx.lazyLoadingThresholdUp,
                            lifecycleOwner.lifecycle
                        ) { renderer.produce() }
                    }
                }
                // The container is returned in both memory cases.
                adContainerView
            } else {
                CrashSwallower.report("Activity not found")
                null
            }
        } else {
            null
        }
    }


    /**
     * Download Advertisements
     *
     * @param spaceIds, requested spaces
     * @param adSlotType, requested Ad Slot Type
     */
    @JvmStatic
    fun fetchAdvertisements(
        spaceIds: List<String>,
        adSlotType: AdSlotType,
        housingType: Housing
    ): LiveData<Resource<AdvertisementCache>> {
        // The shared repository is lateinit, so calling this before `initAdManager` throws. The
        // platform argument is the device language code.
        return AdvertisementFetcher(
            spaceIds = spaceIds,
            adSlotId = adSlotType.value,
            platform = PlatformUtils.languageCode(ApplicationContextHolder.getAppContext()),
            housing = housingType,
            advertisementDPGRepository = advertisementDPGRepository
        ).advertisements
    }

    /**
     * Load Advertisements into memory
     */
    @JvmStatic
    fun storeAdvertisements(
        advertisementCache: AdvertisementCache,
        adSlotType: AdSlotType
    ) {
        // Incoming slot ids are raw space ids; each one is stored under the combined space and
        // slot-type key, so the same space can be cached once per slot type.
        val adSlotsCache = advertisementCache.slots
        for (adSlotCache in adSlotsCache) {
            val spaceId = adSlotCache.id
            val existingSlot = findCachedAdvertisement(spaceId, adSlotType)
            // A repeat store for the same key replaces the older content instead of adding a
            // duplicate.
            if (existingSlot != null)
                cachedAdvertisements.remove(
                    findCachedAdvertisement(spaceId, adSlotType)
                )
            cachedAdvertisements.add(
                AdSlotCache(
                    "${spaceId}_${adSlotType.value}",
                    adSlotCache.content
                )
            )
        }
    }

    /**
     * Generates query parameters to be sent to the Ad Request
     */
    fun queryParameters(context: Context, query: Query?): LinkedHashMap<String, String> {
        // Keys are added to a linked map, so the request keeps this insertion order.
        val queryParams = linkedMapOf<String, String>()
        // Price
        val minRentalBucket = 1
        val maxRentalBucket = 10
        val deltaRental = 500
        val minSaleBucket = 1
        val maxSaleBucket = 21
        val deltaSale = 50_000
        // Only the first transaction type decides the price buckets; an empty transactionTypes
        // list sends no price key.
        val priceRange: List<String>? = when (query?.transactionTypes?.firstOrNull()) {
            TransactionTypes.FOR_RENT -> {
                // With no minimum price the range starts at bucket 1. For example, a rent minimum
                // of 1,200 gives 1200 / 500 + 1 = 3.
                val priceMin = query.minPrice?.priceBucket(deltaRental, maxRentalBucket) ?: minRentalBucket
                val priceMax = query.maxPrice?.priceBucket(deltaRental, maxRentalBucket)
                // Without a maximum price no key is sent. A minimum bucket above the maximum gives
                // an empty range, so the key is sent with an empty value.
                priceMax?.let { max -> (priceMin..max).toList().map { it.toString() } }
            }
            TransactionTypes.FOR_SALE -> {
                // For a sale minimum of 320,000: 320000 / 50000 + 1 = 7. A maximum of 2,000,000
                // would give 41, which is capped at bucket 21.
                val priceMin = query.minPrice?.priceBucket(deltaSale, maxSaleBucket) ?: minSaleBucket
                val priceMax = query.maxPrice?.priceBucket(deltaSale, maxSaleBucket)
                priceMax?.let { max -> (priceMin..max).toList().map { it.toString() } }
            }
            else -> null
        }
        if (priceRange != null) {
            // Default `joinToString` joins with ", ", so rent from 1,200 to 2,600 sends "3, 4, 5,
            // 6".
            queryParams["classified_price"] = priceRange.joinToString()
        }

        // Postal Code
        query?.postalCodes?.let { postalCodes ->
            queryParams["classified_zip"] = postalCodes.joinToString()
        }

        // Property Type
        query?.propertyTypes?.let { propertyTypes ->
            queryParams["classified_type"] = propertyTypes.joinToString {
                it.name
            }
        }

        // Room Count
        val minBedroom = query?.minBedroomCount ?: 1
        // Without bedroom limits the range is 1 to 31, which maps to every bucket "1" to "9".
        val maxBedroom = query?.maxBedroomCount ?: 31
        // Counts share buckets, so `distinct` drops the repeats. For example, 2 to 12 bedrooms
        // gives "2, 3, 4, 5, 6, 7". A minimum above the maximum gives an empty value.
        val rooms = (minBedroom..maxBedroom).toList().map { bedroomBucket(it) }.distinct()
        queryParams["bedroom_count"] = rooms.joinToString()

        // Transaction Type
        query?.transactionTypes?.let { transactionTypes ->
            queryParams["transactionType"] = transactionTypes.joinToString {
                it.name
            }
        }

        // Dark Mode
        val configuration = context.resources.configuration

        // Only the night bits of `uiMode` are compared, so any setting other than night yes,
        // including undefined, sends "false".
        queryParams["dark_mode"] = when (configuration.uiMode and UI_MODE_NIGHT_MASK) {
            UI_MODE_NIGHT_YES ->  "true"
             else -> "false"
        }

        return queryParams
    }

    /**
     * Generates Classified Attributes Key-Values
     */
    @JvmStatic
    fun classifiedAttributes(classified: Classified?): LinkedHashMap<String, String?> {
        val attributes = linkedMapOf<String, String?>()
        val deltaRental = 500
        val maxRentalBucket = 10
        val deltaSale = 50_000
        val maxSaleBucket = 21

        // Both transaction types and null are handled, so every call sets a "price" key, even for
        // a null classified.
        when (classified?.transaction?.type) {
            TransactionTypes.FOR_SALE -> {
                // New build projects use the cluster's price range instead of the unit price. For
                // example, a rent range of 800 to 1,600 becomes buckets 2 to 4, sent as "2,3,4".
                if (classified.isNewBuildProject) {
                    val priceRange = classified.cluster?.priceRange
                    attributes["price"] = priceRange?.formatPriceRange(deltaSale, maxSaleBucket) ?: "no-price"
                } else {
                    // A missing sale price gives "no-price". A price of 120,000 gives bucket 3.
                    attributes["price"] = classified.transaction?.sale?.price?.priceBucket(deltaSale, maxSaleBucket)?.toString() ?: "no-price"
                }

            }
            TransactionTypes.FOR_RENT -> {
                if (classified.isNewBuildProject) {
                    val priceRange = classified.cluster?.priceRange
                    attributes["price"] = priceRange?.formatPriceRange(deltaRental, maxRentalBucket) ?: "no-price"
                } else {
                    attributes["price"] = classified.transaction?.rental?.monthlyRentalPrice?.priceBucket(deltaRental, maxRentalBucket)?.toString() ?: "no-price"
                }
            }
            null -> attributes["price"] = "no-price"
        }

        classified?.property?.type?.let {
            attributes["buildingType"] = it.name
        }

        classified?.property?.subtype?.let {
            attributes["buildingSubType"] = it.name
        }

        classified?.transaction?.type?.let {
            attributes["offerType"] = it.name
        }

        classified?.property?.location?.address?.postalCode?.let {
            // The postal code is sent with a "BE-" prefix whatever the address country is.
            attributes["zipCode"] = "BE-$it"
        }

        classified?.property?.bedroom?.count?.let {
            // The count is bucketed the same way as the search key, so 12 bedrooms is sent as "7".
            attributes["bedroomCount"] = bedroomBucket(it.toInt())
        }

        // Kitchen Type
        KitchenType.CONSTANTS[
            classified?.property?.kitchen?.type
        ]?.let {
            // The raw kitchen type is looked up in the constants map. A type not found there adds
            // no key.
            attributes["kitchenType"] = it.name
        }

        classified?.property?.kitchen?.surface?.let {
            // Surfaces, counts and years go through `toInt`, so any fractional part is dropped
            // before they are turned into text.
            attributes["kitchenSurface"] = it.toInt().toString()
        }

        // Building Condition
        BuildingConditions.CONSTANTS[
            classified?.property?.building?.condition
        ]?.let {
            // Works like the kitchen lookup: a condition missing from the map adds no key.
            attributes["buildingCondition"] = it.name
        }

        classified?.property?.energy?.heatingType?.let {
            attributes["heatingType"] = it.name
        }

        classified?.property?.building?.facadeCount?.let {
            attributes["frontagesCount"] = it.toInt().toString()
        }

        classified?.property?.land?.surface?.let {
            attributes["landSurface"] = it.toInt().toString()
        }

        classified?.property?.livingDescription?.netHabitableSurface?.let {
            attributes["livingSurface"] = it.toInt().toString()
        }

        classified?.transaction?.certificates?.epc?.score?.let {
            attributes["energyLabel"] = it
        }

        classified?.property?.certificates?.primaryEnergyConsumptionLevel?.let {
            attributes["energyConsumptionLevel"] = it.toInt().toString()
        }

        classified?.property?.location?.address?.country?.let {
            attributes["country"] = it
        }

        classified?.property?.building?.constructionYear?.let {
            attributes["buildYear"] = it.toInt().toString()
        }

        classified?.property?.outdoor?.terrace?.exists?.let {
            attributes["terrace"] = it.toString()
        }

        classified?.property?.basement?.isExists?.let {
            attributes["basement"] = it.toString()
        }

        classified?.property?.attic?.exists?.let {
            attributes["attic"] = it.toString()
        }

        classified?.property?.specificities?.sme?.office?.isExists?.let {
            attributes["office"] = it.toString()
        }

        classified?.property?.wellnessEquipment?.hasSwimmingPool?.let {
            attributes["swimmingPool"] = it.toString()
        }

        classified?.customers?.firstOrNull()?.type?.let {
            // Only the first customer's type is sent.
            attributes["customerType"] = it.name
        }

        attributes["parkingCount"] = classified?.property?.parking?.parkingSpaceCount?.total?.toString().toString()

        return attributes
    }


    /**
     * Label of a transaction type, "sale" when none is given
     */
    @JvmStatic
    fun transactionTypeLabel(transactionType: TransactionTypes?) = when (transactionType) {
        // An unknown transaction type falls back to the sale label.
        TransactionTypes.FOR_SALE, null -> "sale"
        TransactionTypes.FOR_RENT -> "rent"
    }

    /**
     * Find The Cached Ad Slot Data
     */
    fun findCachedAdvertisement(spaceId: String, adSlotType: AdSlotType): AdSlotCache? =
        cachedAdvertisements.firstOrNull {
            // The key must be built the same way as in `storeAdvertisements`, or no stored slot
            // will match.
            it.id == "${spaceId}_${adSlotType.value}"
        }

    /**
     * Generates a query param for Bedroom Count: 1 to 5 are kept as is, 6 to 10, 11 to 20 and 21 to 29
     * are grouped as 6, 7 and 8, anything else as 9.
     */
    private fun bedroomBucket(count: Int): String =
        when (count) {
            in 1..5 -> count.toString()
            in 6..10 -> "6"
            in 11..20 -> "7"
            in 21..29 -> "8"
            else -> "9"
        }

    /**
     * Generates a query param for Price: the bucket of size delta the price falls in, capped at maxAllowedPriceBucket.
     */
    private fun Number.priceBucket(delta: Int, maxAllowedPriceBucket: Int): Int {
        // Integer division picks the slot and +1 makes it 1-based, so prices 0 to 499 with delta
        // 500 are bucket 1. Larger values are capped, so a rent of 9,000 gives min(19, 10) = 10.
        // Negative prices fall in bucket 1 or lower.
        val value = ((this.toInt() / delta) + 1)
        return kotlin.math.min(value, maxAllowedPriceBucket)
    }

    /**
     * Generates a given priceRange in string
     */
    private fun PriceRange.formatPriceRange(delta: Int, maxAllowedPriceBucket: Int): String {
        // Both ends are capped the same way. If either end is missing, the whole result is
        // "no-price".
        val maxPriceBucket = this.max?.priceBucket(delta, maxAllowedPriceBucket)
        val minPriceBucket = this.min?.priceBucket(delta, maxAllowedPriceBucket)
        // Joined with "," and no space, unlike the ", " used in the search parameters.
        return if (maxPriceBucket != null && minPriceBucket != null) {
            (minPriceBucket..maxPriceBucket).joinToString(",")
        } else {
            "no-price"
        }
    }

    /**
     * Retrieves a banner Slots list available for a specific locale
     *
     * @return banner Slots
     */
    fun getBannerSlots(): List<String> {
        // Any language other than French or Dutch gets the English slots.
        return when (PlatformUtils.languageCode(ApplicationContextHolder.getAppContext())) {
            "fr" -> frenchBannerSlots
            "nl" -> dutchBannerSlots
            else -> englishBannerSlots
        }
    }

    /**
     * Retrieves the Middle Banner for the current locale
     *
     * @return middle banner Space Id
     */
    @JvmStatic
    fun getMiddleBannerSlot(): String {
        // Returns the same strings as the first entries of the locale lists.
        return when (PlatformUtils.languageCode(ApplicationContextHolder.getAppContext())) {
            "fr" -> "IMMOWEB_APP_FR/horizontal_middle"
            "nl" -> "IMMOWEB_APP_NL/horizontal_middle"
            else -> "IMMOWEB_APP_EN/horizontal_middle"
        }
    }

    /** The device language's top banner slot (the result list's top ad row). */
    fun getTopBannerSlot(): String = getBannerSlots().last()

    /**
     *  Init Ad Manager
     */
    fun initAdManager(
        application: Application
    ): BannerAdController {
        // The component is created once under the holder's lock and reused on later calls.
        val appComponent = synchronized(AppComponentHolder.lock) {
            AppComponentHolder.instance ?: newComponentRegistry().also { AppComponentHolder.instance = it }
        }
        // Each call builds a new repository and controller and overwrites the earlier ones, so
        // later fetches and banners use the latest instances.
        advertisementDPGRepository = AdvertisementRepository(
            advertisementDPG = appComponent.adProvider.value
        )
        // The controller assigned here is the one `createBannerView` reuses while it stays
        // initialized.
        adManager = be.pellatix.advertising.banner.config.h(
            application,
            Platform(),
            PlatformEnvironment.PRODUCTION,
            PageSequenceOrchestrator(appContext =  application.applicationContext)
        ).x.value
        return adManager
    }
}
