/*
 * Builds one shared set of the customer screens' dependencies. The set is created under
 * CustomerSingletons.lock the first time instance is read, so every caller gets the same object.
 * Most members are built lazily on their first read: the customer and call-tracking clients
 * through ApiClients.create against fixed base URLs, a cached thread pool for requests, and an
 * analytics tracker nested in StatsTrackerModule inside SchedulerModule. apiClient and
 * sessionManager are Lazy views over customerService and adRequestFactory, so they never build a
 * second client or pool. preferenceRepository, by contrast, is looked up again from
 * WorkManagerImpl on every read.
 */
package unnamed

import android.content.Context
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import android.os.Bundle
import com.zenrinia.library.MainApplication
import com.zenrinia.library.network.ApiClients
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The app component's members that the customer screens use (customer service, request
 * executor, preferences, analytics, scheduler state); one instance, built on first use.
 */
class CustomerComponent {

    /**
     * Built once, on first read, against CUSTOMERS_URL; apiClient hands out this same instance.
     */
    val customerService: CustomerService by lazy { ApiClients.create(CUSTOMERS_URL, CustomerService::class.java) }

    /** Runs the customer requests off the main thread. */
    val adRequestFactory: Executor by lazy { Executors.newCachedThreadPool() }

    /** The group page's names for the customer client and the customer request executor. */
    val apiClient: Lazy<CustomerService> = lazy { customerService }
    /**
     * Neither Lazy does anything until its value is read, and that read goes through the property
     * above it, so both names share one client and one pool.
     */
    val sessionManager: Lazy<Executor> = lazy { adRequestFactory }

    /** The leads service, to which the contact form sends agency leads. */
    val contactService: LeadsApi by lazy { ApiServiceProvider(1).get() as LeadsApi }

    /** WorkManager's database, whose preference table the customer view model's store reads. */
    val preferenceRepository: WorkDatabase get() = WorkManagerImpl.getInstance(MainApplication.appContext).workDatabase

    /** The call-tracking service, read by CustomerUtils as tinkAesBiz. */
    val tinkAesBiz: CallTrackingNumberService by lazy {
        CallTrackingNumberService(ApiClients.create(CALL_TRACKING_URL, CallTrackingApi::class.java))
    }

    /** The call button's lead event for a classified (CallPhoneAction's preferences). */
    val preferences by lazy { Dagger.getGraph().getPreferences() }

    /**
     * Built as one chain on first read: an AnalyticsTracker on the application context, inside a
     * StatsTrackerModule, inside a SchedulerModule. Every screen reading it shares that tracker
     * and its spotlightAgency and linkText.
     */
    val schedulerModule by lazy { SchedulerModule(StatsTrackerModule(AnalyticsTracker(MainApplication.appContext))) }

    /**
     * Created eagerly with the component, unlike the lazy members; scheduler() returns this same
     * instance, so its state slots are shared by all screens using the component.
     */
    private val scheduler = Scheduler()

    fun scheduler(): Scheduler = scheduler

    class SchedulerModule(val statsTracker: StatsTrackerModule)

    /** Analytics events of the customer screens. */
    class StatsTrackerModule(val analyticsLogger: AnalyticsTracker) {
        val analytics: AnalyticsTracker get() = analyticsLogger

        /** The showcased agency whose lead form is open, and the link text that opened it (none until set). */
        var spotlightAgency: com.zenrinia.library.model.advertising.AgencyInTheSpotlight? = null
        var linkText: String? = null

        /** Parameters every customer screen event carries. */
        fun addCommonParams(bundle: Bundle) {
            // Bundle.putString overwrites, so any page_type already in the bundle is replaced by
            // the CUSTOMER page type's param.
            bundle.putString("page_type", com.zenrinia.feature.classified.data.model.Stat.Characteristics.PageType.CUSTOMER.param)
        }
    }

    /** Three state slots the customer screens clear when they stop. */
    class Scheduler {
        val state = State()

        class State {
            // The slots are untyped, so a reader must cast to whatever its writer stored; null
            // means the slot is empty.
            var first: Any? = null
            var second: Any? = null
            var third: Any? = null
        }
    }

    companion object {
        const val CUSTOMERS_URL = "https://classifieds.listings.example"
        const val CALL_TRACKING_URL = "https://call-tracking.api.example"

        /**
         * Every read takes CustomerSingletons.lock, so two threads reading at once cannot both
         * create a component; the first read stores the new one and later reads return it.
         */
        @JvmStatic
        val instance: CustomerComponent
            get() = synchronized(CustomerSingletons.lock) {
                CustomerSingletons.instance ?: CustomerComponent().also { CustomerSingletons.instance = it }
            }
    }
}

/** The lock and instance of the customer screens' component. */
object CustomerSingletons {
    val lock = Any()
    /**
     * Filled by the first read of CustomerComponent.instance, under lock.
     */
    var instance: CustomerComponent? = null
}

/** The Brussels map centre the customer page's lite map opens on. */
object MapConstants {
    @JvmField
    val BRUSSELS_CENTER = com.google.android.gms.maps.model.LatLng(50.8466, 4.3528)
}

/** View stats of the customer screens, sent through the stats collector. */
object StatsTracker {
    /**
     * Returns the stored holder if there is one, else builds one around an AnalyticsSender on the
     * passed context's application context and stores it.
     */
    @JvmStatic
    fun getInstance(context: Context): AnalyticsHolder =
        AnalyticsHolder.instance ?: AnalyticsHolder(AnalyticsSender(context.applicationContext)).also {
            AnalyticsHolder.instance = it
        }

    /**
     * Hands its five arguments unchanged to AnalyticsHolder.buildStat; place may be null.
     */
    @JvmStatic
    fun createStat(
        objectType: com.zenrinia.feature.classified.data.model.Stat.Characteristics.ObjectType,
        objectId: String,
        eventType: com.zenrinia.feature.classified.data.model.Stat.EventType,
        eventSubtype: com.zenrinia.feature.classified.data.model.Stat.Characteristics.EventSubtype,
        place: String?
    ) = AnalyticsHolder.buildStat(objectType, objectId, eventType, eventSubtype, place)
}
