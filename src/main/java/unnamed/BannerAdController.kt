/*
 * Builds a banner ad controller that keeps the slots, page contexts, listener and bus it is given,
 * and fills most other collaborators with fixed defaults or fresh instances. Loaders are set up as
 * lazy values, derived values and cached wrappers, and each helper receives this controller. The
 * config and userConfig parameters are used only by the two derived config loaders at the end.
 */
package unnamed

import be.pellatix.advertising.banner.config.ListenerConfig
import be.pellatix.advertising.banner.config.PageContextConfig

class BannerAdController(
    adSlots: List<AdSlot>,
    adTargeting: AdTargeting,
    pageContexts: PageContextConfig.Source,
    userConfig: UserConfigProvider,
    config: AdConfigProvider,
    listener: ListenerConfig,
    bus: MessageBus,
) : BaseController(false, 0) {
    /**
     * NONE mode runs the initializer on first access without locking, so concurrent first reads
     * are not guarded.
     */
    val configLazy = lazy(LazyThreadSafetyMode.NONE, RepositoryInitializer(this, 0))
    /**
     * These helpers receive this while construction is still running, so properties declared
     * further down are not yet assigned at that point.
     */
    val adLoader = DerivedValue(AdLoaderSource(this, 0), AdLoaderTransform(this, 0))
    val cacheLoader = CachedValue<DerivedValue<*, *>>(DerivedValue(PersistentCacheSource(this, 0), PersistentCacheTransform(this, 0)))
    val settingsLoader = CachedValue<DerivedValue<*, *>>(DerivedValue(MemoryLoaderSource(this, 0), MemoryLoaderTransform(this, 0)))
    val networkLoader = CachedValue<DerivedValue<*, *>>(DerivedValue(DiskLoaderSource(this), DiskLoaderTransform(this, 0)))
    val userDataLazy = lazy(LazyThreadSafetyMode.NONE, DefaultLoaderInitializer(this, 0))

    val listener: ListenerConfig = listener
    val bus: MessageBus = bus
    /**
     * These, like analyticsReporter, are new instances created for each controller.
     */
    val dispatcher: AdDispatcher = AdDispatcher()
    val eventBus: AdEventBus = AdEventBus()
    val sessionTracker: SessionTracker = SessionTracker()
    val adSlots: List<AdSlot> = adSlots
    val pageContexts: PageContextConfig.Source = pageContexts
    /**
     * From here on, collaborators are not constructor parameters: each is a shared DEFAULT or a
     * named object, so callers cannot supply their own.
     */
    val viewFactory: ViewFactories.ViewFactory = ViewFactories.DEFAULT
    val displayTracker: DisplayTrackers.DisplayTracker = DisplayTrackers.DEFAULT
    val timeProvider: TimeProviders.TimeProvider = TimeProviders.DEFAULT
    val mediaFactory: MediaFactories.MediaFactory = MediaFactories.DEFAULT
    val imageLoader: ImageLoaders.ImageLoader = ImageLoaders.DEFAULT
    val cacheStore: CacheStores.CacheStore = CacheStores.DEFAULT
    val logger: Loggers.Logger = Loggers.DEFAULT
    val metricsReporter: MetricsReporters.MetricsReporter = MetricsReporters.DEFAULT
    val clock: Clocks.Clock = Clocks.DEFAULT
    val analyticsReporter: AnalyticsReporter = AnalyticsReporter()
    val resourceHolder: ResourceHolders.ResourceHolder = ResourceHolders.ResourceHolder
    val preferences: PreferenceStores.PreferenceStore = PreferenceStores.PreferenceStore
    val initProvider: InitProvider = InitProvider
    val networkPolicy: NetworkPolicies.NetworkPolicy = NetworkPolicies.NetworkPolicy
    val errorHandler: ErrorHandlers.ErrorHandler = ErrorHandlers.DEFAULT
    val styleProvider: StyleProvider = StyleProvider
    /**
     * Property initializers run top to bottom, and the bound reference captures initProvider's
     * current value, so initProvider must stay declared above these two loaders.
     */
    val configLoader = DerivedValue(initProvider::getConfig, ConfigTransform(config, 0))
    val userConfigLoader = DerivedValue(initProvider::getConfig, UserConfigTransform(userConfig, 0))

    // Not meant to be called: always fails with a NullPointerException.
    constructor() : this(null!!, null!!, null!!, null!!, null!!, null!!, null!!)
}
