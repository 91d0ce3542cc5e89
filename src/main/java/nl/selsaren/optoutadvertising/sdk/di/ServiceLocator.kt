/*
 * Builds and holds the SDK's dependency graph from one Context. The gambling DAO and the open
 * measurement manager are created when the locator is constructed. The other collaborators are
 * created on first access through lazy delegates and then reused, so one OptOutApiImpl is shared
 * by both repositories and every event logger. The event logger and both use cases are rebuilt on
 * each property read, but they draw on those shared instances. All coroutine work runs in one app
 * scope on the main dispatcher.
 */
package nl.selsaren.optoutadvertising.sdk.di

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import nl.selsaren.optoutadvertising.sdk.data.GamblingDao
import nl.selsaren.optoutadvertising.sdk.data.impl.AdsCacheImpl
import nl.selsaren.optoutadvertising.sdk.data.impl.DeviceDataCollectorImpl
import nl.selsaren.optoutadvertising.sdk.data.impl.GamblingDaoImpl
import nl.selsaren.optoutadvertising.sdk.data.impl.LocationDataCollectorImpl
import nl.selsaren.optoutadvertising.sdk.data.impl.RejectionsDaoImpl
import nl.selsaren.optoutadvertising.sdk.events.EventLogger
import nl.selsaren.optoutadvertising.sdk.init.InitializationTracker
import nl.selsaren.optoutadvertising.sdk.network.NetworkDataRequester
import nl.selsaren.optoutadvertising.sdk.network.impl.OptOutApiImpl
import nl.selsaren.optoutadvertising.sdk.openmeasurement.OpenMeasurementManager
import nl.selsaren.optoutadvertising.sdk.openmeasurement.impl.OpenMeasurementManagerImpl
import nl.selsaren.optoutadvertising.sdk.repository.AdsRepository
import nl.selsaren.optoutadvertising.sdk.repository.UserDataRepository
import nl.selsaren.optoutadvertising.sdk.repository.impl.AdsRepositoryImpl
import nl.selsaren.optoutadvertising.sdk.repository.impl.UserDataRepositoryImpl
import nl.selsaren.optoutadvertising.sdk.usecase.LoadAdUseCase
import nl.selsaren.optoutadvertising.sdk.usecase.LoadJsFunctionsUseCase
import nl.selsaren.optoutadvertising.sdk.utils.CoroutineDispatchers
import nl.selsaren.optoutadvertising.sdk.utils.getAppName
import kotlinx.coroutines.SupervisorJob

internal class ServiceLocator(private val context: Context) {
    val dispatchers = CoroutineDispatchers()
    /**
     * Pairing the main dispatcher with a SupervisorJob means one failing child coroutine does not
     * cancel the scope or its other children.
     */
    val appScope = CoroutineScope(dispatchers.main + SupervisorJob())

    /**
     * Must stay declared above openMeasurementManager. That initializer reads the
     * initializationTracker getter during construction, and property initializers run top to
     * bottom, so a delegate declared below it would still be null at that point.
     */
    private val initializationTrackerLazy = lazy { InitializationTracker() }

    /**
     * Built eagerly, unlike the lazy collaborators below, and later handed to the ads repository
     * when that repository is first created.
     */
    private val gamblingDao: GamblingDao = GamblingDaoImpl(context, appScope, dispatchers)

    val openMeasurementManager: OpenMeasurementManager = OpenMeasurementManagerImpl(
        context = context,
        appScope = appScope,
        dispatchers = dispatchers,
        initializationTracker = initializationTracker
    )

    /**
     * Opened only on first use, and only the rejections DAO reads it, so the preferences file is
     * not touched until rejections are needed.
     */
    private val sharedPreferencesLazy = lazy {
        context.getSharedPreferences("nl.selsaren.optoutadvertising.sdk", Context.MODE_PRIVATE)
    }
    private val rejectionsDaoLazy = lazy {
        RejectionsDaoImpl(sharedPreferencesLazy.value)
    }
    private val optOutApiLazy = lazy {
        OptOutApiImpl(NetworkDataRequester(dispatchers))
    }
    private val locationDataCollectorLazy = lazy {
        LocationDataCollectorImpl(context, appScope)
    }
    private val deviceDataCollectorLazy = lazy {
        DeviceDataCollectorImpl(context, appScope, dispatchers)
    }
    private val adsCacheLazy = lazy {
        AdsCacheImpl()
    }

    private val adsRepositoryLazy = lazy {
        AdsRepositoryImpl(
            adsCache = adsCacheLazy.value,
            adsApi = optOutApiLazy.value,
            gamblingDao = gamblingDao,
            rejectionsDao = rejectionsDaoLazy.value
        )
    }

    private val userDataRepositoryLazy = lazy {
        UserDataRepositoryImpl(
            appScope = appScope,
            optOutApi = optOutApiLazy.value,
            locationDataCollector = locationDataCollectorLazy.value,
            deviceDataCollector = deviceDataCollectorLazy.value,
        )
    }

    val initializationTracker: InitializationTracker
        get() = initializationTrackerLazy.value

    val adsRepository: AdsRepository
        get() = adsRepositoryLazy.value

    /**
     * Each read returns a new logger, but every logger wraps the same API instance and app scope.
     */
    val eventLogger: EventLogger
        get() = EventLogger(optOutApi = optOutApiLazy.value, appScope = appScope)

    /**
     * Rebuilt on every read, so getAppName is evaluated again each time.
     */
    val jsFunctionUseCase: LoadJsFunctionsUseCase
        get() = LoadJsFunctionsUseCase(
            appName = context.getAppName(),
            adsRepository = adsRepository,
        )

    val loadAdUseCase: LoadAdUseCase
        get() = LoadAdUseCase(
            userDataRepository = userDataRepository,
            adsRepository = adsRepository,
            openMeasurementManager = openMeasurementManager,
        )

    val userDataRepository: UserDataRepository
        get() = userDataRepositoryLazy.value

    companion object
}
