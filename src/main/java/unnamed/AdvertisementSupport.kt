/*
 * Gathers the plumbing of ad requests: the page types a request names, the consent flags read when
 * slot configs are resolved, small context and reporting helpers, the Retrofit API of the ad
 * server, and the mapping of a classified to its housing targeting. A fetch goes from
 * AdvertisementFetcher through the API held by AdvertisementRepository to getAdConfig, and
 * networkResource wraps the call as Resource LiveData. Classified.housing() supplies the targeting
 * the request carries.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import api.ApiResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.library.MainApplication
import com.zenrinia.library.model.advertising.DPGAdConfigRequest
import com.zenrinia.library.model.advertising.Housing
import com.zenrinia.library.network.ApiClients
import resource.networkResource
import com.zenrinia.library.model.advertising.Advertisement
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The page an ad request is made for; [value] is its page type. */
enum class AdSlotType(val value: String) {
    /**
     * value is the string sent in requests; DETAIL sends "detail".
     */
    DETAIL("detail"),
    /** The result list's ad rows (ResultListAdapter's placement). */
    SEARCH("search"),
}

/**
 * The user's advertising consents, read when a slot's config is resolved: none is given until the
 * consent screen sets them.
 */
object SheetHost {
    /**
     * Process-wide state: every flag stays false until set, and a flag once set applies to every
     * later config resolution.
     */
    var isDeviceStorageDisclosed = false
    var isBestPossibleToken = false
    var gdprConsent = false
    var gdprPurposeOneTreatment = false
    var gdprConsentVendorString = false
    var isForSavvyAudience = false
    var tcData = false
    var ccpaIsConsentGiven = false
}

object ApplicationContextHolder {
    /**
     * Returns the application context, so holding it does not keep an activity alive.
     */
    fun getAppContext(): Context = MainApplication.appContext
}

/** Records a problem that the app recovers from. */
object CrashSwallower {
    /**
     * Wraps the message in an IllegalStateException so it is recorded as a non-fatal with a stack
     * trace; nothing is thrown to the caller.
     */
    fun report(message: String) = FirebaseCrashlytics.getInstance().recordException(IllegalStateException(message))
}

object PlatformUtils {
    /** The language of the app's first locale, e.g. "fr". */
    fun languageCode(context: Context): String = context.resources.configuration.locales[0].language
}

fun Context.activityOrNull(): Activity? = ActivityFinder.findActivity(this)

/**
 * A missing property passes null to NewBuildChecker, which makes the decision.
 */
val Classified.isNewBuildProject: Boolean get() = NewBuildChecker.isNewBuild(property?.type)

/** The ad server: the banner configs of the requested slots. */
interface AdvertisementApi {
    // Posted to "adconfig" under the base URL; the answer's slots are parsed into
    // AdvertisementCache.
    @POST("adconfig")
    fun getAdConfig(@Body request: DPGAdConfigRequest): LiveData<ApiResponse<AdvertisementCache>>

    /** The result list's body ads booked for [locations] and [propertyTypes], of the [adTypes] listed, grouped by [groupBy]. */
    @GET("advertisements")
    fun fetchAds(
        @Query("locations") locations: String,
        @Query("propertyTypes") propertyTypes: String,
        @Query("strategy") strategy: String,
        @Query("adTypes") adTypes: String,
        @Query("groupBy") groupBy: String,
    ): Call<Advertisement>

    companion object {
        const val ADS_URL = "https://adconfig.example"
    }
}

/**
 * The getter builds a fresh Lazy every time it is read, so a client is created once per Lazy
 * obtained, not once per registry.
 */
val ComponentRegistry.adProvider: Lazy<AdvertisementApi>
    get() = lazy { ApiClients.create(AdvertisementApi.ADS_URL, AdvertisementApi::class.java) }

/**
 * Only carries the API for the fetchers to call.
 */
class AdvertisementRepository(val advertisementDPG: AdvertisementApi)

/** Asks the ad server for the configs of [spaceIds] on a page of type [adSlotId]. */
class AdvertisementFetcher(
    spaceIds: List<String>,
    adSlotId: String,
    platform: String,
    housing: Housing,
    advertisementDPGRepository: AdvertisementRepository,
) {
    /**
     * Built once, when the fetcher is constructed; asking again with other slots or housing needs
     * a new fetcher.
     */
    val advertisements: LiveData<Resource<AdvertisementCache>> = networkResource {
        advertisementDPGRepository.advertisementDPG.getAdConfig(
            DPGAdConfigRequest("", spaceIds, emptyList(), adSlotId, platform, housing),
        )
    }
}

/** The ad request's housing targeting for a classified, field by field as HousingMapper takes it. */
fun Classified.housing(): Housing {
    // Read once into locals, so every chain below reads the same values and can be null-checked
    // safely.
    val property = property
    val transaction = transaction
    // Each field is null when any link of its chain is missing; toInt truncates fractions, so a
    // value of 250000.9 gives 250000.
    return Housing(
        property?.attic?.exists,
        property?.basement?.isExists,
        property?.bedroom?.count?.toInt(),
        property?.building?.condition,
        property?.subtype?.value(),
        property?.type?.value,
        property?.building?.constructionYear?.toInt(),
        property?.location?.address?.locality,
        customers?.firstOrNull()?.type?.value(),
        transaction?.certificates?.primaryEnergyConsumption?.perSqm?.toInt(),
        transaction?.certificates?.epc?.score,
        property?.building?.floorCount?.toInt(),
        property?.energy?.heatingType?.value(),
        property?.kitchen?.surface?.toInt(),
        property?.kitchen?.type,
        property?.land?.surface?.toInt(),
        property?.livingDescription?.netHabitableSurface,
        transaction?.type?.value(),
        property?.type?.let { it == PropertyMainType.OFFICE },
        property?.parking?.parkingSpaceCount?.total?.toInt(),
        transaction?.sale?.price?.toInt(),
        property?.wellnessEquipment?.hasSwimmingPool,
        property?.outdoor?.terrace?.exists,
        property?.location?.address?.postalCode?.let { listOf(it) },
    )
}
