/*
 * Backs ClassifiedDetailViewModel.Detail with the pieces it calls. A repository loads a classified
 * over Retrofit into a LiveData of Resource, which starts at LOADING and is later posted as
 * SUCCESS or ERROR from a background thread. Tracking interfaces have empty default methods, and
 * DetailAnalyticsTracking logs four of them itself while handing the rest to ClassifiedAnalytics.
 * Small value holders wrap ids, sections and paths. Function objects, each built with the view
 * model, form the steps of its LiveData chains: some map an id or resource to a new LiveData, and
 * others push a result back into the view model's own LiveData.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenrinia.feature.classified.data.model.Address
import com.zenrinia.feature.classified.data.model.AlternativeLanguages
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Cluster
import com.zenrinia.feature.classified.data.model.Document
import com.zenrinia.feature.classified.data.model.Media
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.model.ClassifiedSummary
import com.zenrinia.library.model.InsuranceDraft
import com.zenrinia.library.model.InsuranceQuote
import com.zenrinia.library.model.geojson.Shape
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import service.LocationApi
import unnamed.ClassifiedDetailViewModel.Detail

/*
 * The pieces that ClassifiedDetailViewModel.Detail names and no file holds, written from its
 * calls: its repositories and state holders, and the steps of its LiveData chains (the classes
 * that the decompiler named after each lambda, taking the view model and the lambda's index).
 */

/** The classified API's calls for the detail page. */
class ClassifiedRepository(val api: ClassifiedApi) {

    /**
     * The full classified with this id. The callbacks are posted: off Dalvik (the JVM under test)
     * Retrofit runs them on OkHttp's thread.
     */
    fun getClassified(id: Int): LiveData<Resource<Classified>> {
        // Starts as LOADING so observers see a loading state before the network answers.
        val result = MutableLiveData<Resource<Classified>>(Resource(LoadStatus.LOADING, null, null, null))
        // enqueue runs the call asynchronously; the returned LiveData is filled in only by the
        // callbacks, which is why both of them use postValue.
        api.getClassified(id).enqueue(object : Callback<Classified> {
            override fun onResponse(call: Call<Classified>, response: Response<Classified>) {
                val body = response.body()
                // Loaded by id: the full classified (the result list's are SUMMARY, ClassifiedDataSource).
                body?.internalStatus = Classified.InternalStatus.FULL
                // Success needs both a 2xx code and a body: a 404 gives ERROR carrying
                // ResourceInfo(404), and a 204 with no body gives ERROR carrying 204.
                result.postValue(
                    if (response.isSuccessful && body != null) Resource(LoadStatus.SUCCESS, body, null, null)
                    else Resource(LoadStatus.ERROR, null, null, ResourceInfo(response.code()))
                )
            }

            override fun onFailure(call: Call<Classified>, t: Throwable) {
                // A transport failure gives ERROR with no ResourceInfo, which tells it apart from
                // an HTTP error that carries a code.
                result.postValue(Resource(LoadStatus.ERROR, null, null, null))
            }
        })
        return result
    }

}

/** The classifieds of a query, as the related-listings row takes them. */
class ClassifiedQueryLoader(query: Query, repository: SearchRepository) {
    /**
     * A null resource becomes LOADING with no data; a present list is copied into a new ArrayList,
     * as the row expects.
     */
    val results: LiveData<Resource<ArrayList<Classified>>> = LiveDataMerger.map(repository.search(query)) { resource ->
        Resource(resource?.status ?: LoadStatus.LOADING, resource?.data?.let { ArrayList(it) }, resource?.error, resource?.info)
    }
}

/** The detail page's state shared with the activity's other screens: the picture shown. */
class ClassifiedStateStore : ViewModel() {
    /**
     * Holds no value, so it reads null until a screen sets a position.
     */
    val currentPosition = MutableLiveData<Int>()
}

/** The detail page's tracking of list events; no member of it is called in the build. */
interface ClassifiedListTracking

/** The detail page's own tracking: its page views, leads, map clicks and deep links, as analytics events. */
interface ClassifiedDetailTracking {
    /**
     * Every method has an empty body, so an implementation overrides only the events it sends.
     */
    fun trackPage(context: Context, type: PageTrackingType, classified: Classified?, first: Boolean, second: Boolean) {}
    fun trackLead(context: Context, classified: Classified?, responseId: String?) {}
    fun trackMapClick(classified: Classified) {}
    fun trackDeepLinkOpened(classifiedId: Int, deviceId: String?) {}

    // ClassifiedAnalytics' events of the page and its lists.
    fun trackDetailView(item: ClassifiedItem) {}
    fun trackVideoStart(videoUrl: String?) {}
    fun trackShare(classified: Classified) {}
    fun trackStreetView(classified: Classified) {}
    fun trackSelectItem(item: ClassifiedItem, position: Int?, list: String, initiative: String?) {}
    fun trackCampaign(utmSearchId: Int, position: String) {}
}

/**
 * The tracking the detail page is given: its page, lead, map and deep-link events to Firebase
 * Analytics with the classified's id; ClassifiedAnalytics' events (the page's view) by [analytics].
 */
class DetailAnalyticsTracking(private val context: Context, analytics: ClassifiedAnalytics) : ClassifiedDetailTracking by analytics {
    /**
     * Creates a tracker for each event; the classified id is added only when known, and an extra
     * whose value is null is still put, with a null value.
     */
    private fun log(name: String, classifiedId: Int?, vararg extra: Pair<String, String?>) =
        AnalyticsTracker(context).logEvent(android.os.Bundle().apply {
            classifiedId?.let { putString("classified_id", it.toString()) }
            extra.forEach { (key, value) -> putString(key, value) }
        }, name)

    /**
     * The context given at construction is used rather than this parameter; page_type is the
     * enum's name, for example PROPERTY_DETAIL, and the two flags are not logged.
     */
    override fun trackPage(context: Context, type: PageTrackingType, classified: Classified?, first: Boolean, second: Boolean) =
        log("page_view", classified?.id, "page_type" to type.name)

    override fun trackLead(context: Context, classified: Classified?, responseId: String?) =
        log("lead_generated", classified?.id, "response_id" to responseId)

    /**
     * Because these four methods are overridden, their calls never reach the analytics delegate;
     * every other member still goes to it.
     */
    override fun trackMapClick(classified: Classified) = log("map_click", classified.id)

    override fun trackDeepLinkOpened(classifiedId: Int, deviceId: String?) = log("deep_link_opened", classifiedId, "device_id" to deviceId)
}

/** The preferences the detail view model is handed; no member of it is called in the build. */
class HandleBundle

/** The resources the detail view model is handed; no member of it is called in the build. */
class ResourceProvider

/** The classified whose statistics were merged in (the view model's classifiedIdMerged). */
data class MergedId(val classifiedId: Int?)

/** The agency's other listings, as the contact section shows them. */
class SectionState(val classifieds: List<Classified>)

/** The canonical path of a file (ClassifiedMapper2's other mode). */
data class FilePath(val path: String)

/**
 * A text given in other languages (titles, descriptions): the one in the device's language, else
 * the first that has one. What
 * its flag (true for descriptions, false for titles) changes is not in the code, so it is not read.
 */
object LanguageFormatter {
    /**
     * Picks by the first configured locale's language; for example, with "nl", no Dutch text and
     * French "Maison", own is null and the fallback gives "Maison". A language other than fr or nl
     * uses English first, and all null gives null.
     */
    fun format(context: Context, languages: AlternativeLanguages, @Suppress("UNUSED_PARAMETER") flag: Boolean): String? {
        val own = when (context.resources.configuration.locales[0].language) {
            "fr" -> languages.french
            "nl" -> languages.dutch
            else -> languages.english
        }
        return own ?: listOfNotNull(languages.french, languages.dutch, languages.english).firstOrNull()
    }
}

/** The attachments of a classified's media: its documents. */
object MediaExtractor {
    /**
     * Follows the documents map's iteration order; null when the media has no documents map.
     */
    fun extract(media: Media): List<Document>? = media.documents?.values?.toList()
}

/** The outline of the address's locality, looked up by postal code (none when the service has none). */
internal fun LocationApi.localityOutline(address: Address?): LiveData<Resource<Shape>> {
    val result = MutableLiveData<Resource<Shape>>(Resource(LoadStatus.LOADING, null, null, null))
    val postalCode = address?.postalCode
    // A missing postal code gives ERROR at once through setValue, so this call must run on the
    // main thread.
    if (postalCode == null) {
        result.value = Resource(LoadStatus.ERROR, null, null, null)
        return result
    }
    // The lookup runs on the IO scheduler, so its results are posted rather than set.
    getLocationsByPostalCode(CountryRepository.COUNTRY, postalCode)
        .subscribeOn(Schedulers.io())
        .subscribe({ cities ->
            val shape = cities.firstOrNull { it.postalCode == postalCode && it.shape != null }?.shape
            result.postValue(Resource(if (shape != null) LoadStatus.SUCCESS else LoadStatus.ERROR, shape, null, null))
        }, { result.postValue(Resource(LoadStatus.ERROR, null, null, null)) })
    return result
}

/** classifiedIdLive: the classified with that id (nothing for no id). */
class ClassifiedIdHandler(private val viewModel: Detail, index: Int) : (Int?) -> LiveData<Resource<Classified>> {
    /**
     * A null id gives a LiveData that never emits, so downstream sees nothing rather than an
     * error.
     */
    override fun invoke(id: Int?): LiveData<Resource<Classified>> =
        if (id == null) MutableLiveData() else viewModel.classifiedRepository.getClassified(id)
}

/** A loaded classified becomes the selected one. */
class ClassifiedLoadObserver(private val viewModel: Detail, index: Int) : ValueFunction {
    /**
     * Only data that is present updates the selection; LOADING and ERROR leave the previously
     * selected classified in place.
     */
    override fun apply(value: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        (value as Resource<Classified>).data?.let { viewModel.selectedClassified.value = it }
        // Returns Unit because apply must return Any; the effect is the write above.
        return kotlin.Unit
    }
}

/** The loaded classified's id, with the load's status. */
class PolygonFieldObserver(private val viewModel: Detail, index: Int) : ValueFunction {
    override fun apply(value: Any?): Any {
        // Status, error and info are copied unchanged, and the data is reduced to its id, so a
        // loading resource gives MergedId(null).
        val resource = value as Resource<*>
        viewModel.classifiedIdMerged.value =
            Resource(resource.status, MergedId((resource.data as Classified?)?.id), resource.error, resource.info)
        return kotlin.Unit
    }
}

/** classifiedLive: the classified's project (cluster). */
class ClusterSelectionHandler(private val viewModel: Detail, index: Int) : (Classified) -> LiveData<Cluster?> {
    /**
     * A fresh LiveData already holding the cluster is returned each time; a classified with no
     * cluster emits null.
     */
    override fun invoke(classified: Classified): LiveData<Cluster?> = MutableLiveData(classified.cluster)
}

/** The project, as the cluster state hands it on. */
class ClusterFunctionHandler(private val viewModel: Detail) : (Cluster?) -> LiveData<Cluster?> {
    override fun invoke(cluster: Cluster?): LiveData<Cluster?> = MutableLiveData(cluster)
}

/** With the statistics endpoint: the classified's counts by its id. */
class ClassifiedSelectionHandler(private val viewModel: Detail, index: Int) : (Int?) -> LiveData<Resource<ClassifiedSummary>> {
    /**
     * Same no-id rule as the classified load: null gives a LiveData that never emits.
     */
    override fun invoke(id: Int?): LiveData<Resource<ClassifiedSummary>> =
        if (id == null) MutableLiveData() else ClassifiedSummaryHolder(viewModel.searchRepository, id).asLiveData()
}

/** The counts themselves, when there are any. */
class FavoriteStateHandler(private val viewModel: Detail, index: Int) : (Any?) -> ClassifiedSummary? {
    /**
     * A null resource or a resource with no data gives null.
     */
    override fun invoke(resource: Any?): ClassifiedSummary? = (resource as Resource<*>?)?.data as ClassifiedSummary?
}

/** The featured agency's classifieds, for the related listings row: the first commit's SimilarClassifiedsSection, with the agency that allows them. */
class RelatedListingsHandler(private val viewModel: Detail, index: Int) :
    (Resource<ArrayList<Classified>>) -> LiveData<SimilarClassifiedsSection> {
    /**
     * Missing data becomes an empty list; the agency is the first customer of the current
     * classifiedLive value whose related flag is true, read at call time and null if none has it.
     */
    override fun invoke(resource: Resource<ArrayList<Classified>>): LiveData<SimilarClassifiedsSection> =
        MutableLiveData(SimilarClassifiedsSection(
            ArrayList(resource.data.orEmpty()),
            PageTrackingType.PROPERTY_DETAIL,
            viewModel.classifiedLive.value?.customers?.firstOrNull { it.features?.relatedClassifieds == true }
        ))
}

/** The related classifieds' search result, kept by the view model. */
class QueryFactory(private val viewModel: Detail, index: Int) : ValueFunction {
    /**
     * The whole resource is stored, LOADING and ERROR included, not only its data.
     */
    override fun apply(value: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        viewModel.relatedClassifieds.value = value as Resource<ArrayList<Classified>>
        return kotlin.Unit
    }
}

/** ownerIdLive: the agency's listings. */
class OwnerIdHandler(private val viewModel: Detail, index: Int) : (Int?) -> LiveData<Resource<List<Classified>>?> {
    /**
     * Searches with a query limited to this one customer id; a null id gives a LiveData that never
     * emits.
     */
    override fun invoke(customerId: Int?): LiveData<Resource<List<Classified>>?> =
        if (customerId == null) MutableLiveData()
        else viewModel.searchRepository.search(Query(customerIds = listOf(customerId)))
}

/** The agency's listings as the contact section shows them. */
class ContactStateHandler(private val viewModel: Detail, index: Int) : (Resource<List<Classified>>?) -> LiveData<SectionState> {
    /**
     * A null resource or missing data gives an empty section.
     */
    override fun invoke(resource: Resource<List<Classified>>?): LiveData<SectionState> =
        MutableLiveData(SectionState(resource?.data.orEmpty()))
}

/** insuranceDraftLive: the stored draft, whose id the quote link carries. */
class InsuranceDraftHandler(private val viewModel: Detail, index: Int) : (InsuranceDraft) -> LiveData<Resource<InsuranceDraft>> {
    override fun invoke(draft: InsuranceDraft): LiveData<Resource<InsuranceDraft>> =
        InsuranceDraftLoader(viewModel.classifiedRepository, draft).asLiveData()
}

/** The loaded classified's locality outline, for the map preview. */
class MapInitHandler(private val viewModel: Detail, index: Int) : (Resource<Classified>) -> LiveData<Resource<Shape>> {
    /**
     * A resource with no data, or a classified with no address, reaches localityOutline as a null
     * address and so gives ERROR at once.
     */
    override fun invoke(resource: Resource<Classified>): LiveData<Resource<Shape>> =
        viewModel.mapStyleProvider.localityOutline(resource.data?.property?.location?.address)
}

/** addressLive: the outline of the address's locality, when the classified has no coordinates. */
class AddressMapWrapper(private val viewModel: Detail, index: Int) : (Address) -> LiveData<Resource<Shape>> {
    /**
     * Unlike the previous step, this one takes the address directly, which is never null here.
     */
    override fun invoke(address: Address): LiveData<Resource<Shape>> = viewModel.mapStyleProvider.localityOutline(address)
}
