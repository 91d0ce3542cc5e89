/*
 * Builds the app's dependency graph. Each Provider field is created by ScopedProviders.a with this
 * component and a numeric id, and the ids match the cases in ComponentProvider.get that build each
 * type (6 builds UserFlows, 13 builds ClassifiedFeed). Those cases fetch their own dependencies
 * through this component's provider fields, so control passes from one provider to the next down
 * the graph. Accessor methods either return a provider's value or build a new wrapper on every
 * call. The inject methods fill in or set up the initializers they are given.
 */
package unnamed;

import android.content.Context;

import be.immoweb.comp.nudges.data.local.NudgeDatabase;

import com.pelrorel.seeker.external.airship.userproperties.AirshipUserPropertiesTrackingInitializer;
import com.pelrorel.seeker.external.firebase.FirebaseInitializer;
import com.pelrorel.seeker.external.ga.userproperties.GoogleUserPropertiesTrackingInitializer;
import com.pelrorel.seeker.external.push.MessagingInitializer;
import com.pelrorel.seeker.utils.logger.LoggerInitializer;
import com.google.gson.Gson;
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.search.criteria.data.model.Query;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.data.apis.AvailableUpdateApi;
import com.zenrinia.library.model.SavedSearch;
import com.zenrinia.library.parser.ClassifiedTypeAdapter;
import com.zenrinia.library.parser.QueryTypeAdapter;
import com.zenrinia.library.parser.SavedSearchTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public final class AppComponent extends BaseDelegate
{
    public final Provider<AirshipTagManager> airshipTagManager;

    public final Provider<Analytics> analytics;

    public final Provider<BrandConfig> brandConfig;

    /**
     * Source of the application context for brand strings, deep-link config, the HTTP retry
     * interceptor, the nudge database, the snooze store and the tracking initializers.
     */
    public final AppModule module;

    public final Provider<LogSink> logSink;
    public final Provider<KeyValueReader> keyValueReader;
    public final Provider<PushRegistry> pushRegistry;

    /**
     * Reference to this same component, handed to ComponentDelegate and SplitterIterable so they
     * resolve dependencies from this graph.
     */
    public final AppComponent component;

    public final Provider<BundleAccessor> bundleAccessor;
    public final Provider<UserFlows> userFlows;
    public final Provider<HttpClient> httpClient;
    public final Provider<UserApi> userApi;
    public final Provider<LocationApi> locationApi;
    public final Provider<SavedSearchesRepository> savedSearchesRepository;
    public final Provider<DeepLinkResolver> deepLinkResolver;
    public final Provider<SearchConfig> searchConfig;
    public final Provider<ClassifiedFeed> classifiedFeed;
    public final Provider<AvailableUpdateApi> availableUpdateApi;
    public final Provider<NudgeDatabase> nudgeDatabase;
    public final Provider<SessionStore> sessionStore;
    public final Provider<NudgeRepository> nudgeRepository;
    public final Provider<SnoozeRepository> snoozeRepository;
    public final Provider<PushTokenManager> pushTokenManager;
    public final Provider<MessageNotificationHandler> messageNotificationHandler;

    /**
     * The fields are not assigned in id order: 7 comes before 6, 14 before 13, and 17 and 18
     * before 16. Cases 6, 13 and 16 read those fields when they run, so each dependency field must
     * be assigned before its dependent is first resolved.
     */
    public AppComponent(AppModule module)
    {
        this.module = module;
        component = this;
        airshipTagManager = ScopedProviders.a(this, 0);
        analytics = ScopedProviders.a(this, 1);
        brandConfig = ScopedProviders.a(this, 2);
        keyValueReader = ScopedProviders.a(this, 3);
        pushRegistry = ScopedProviders.a(this, 4);
        logSink = ScopedProviders.a(this, 5);
        bundleAccessor = ScopedProviders.a(this, 7);
        userFlows = ScopedProviders.a(this, 6);
        httpClient = ScopedProviders.a(this, 8);
        userApi = ScopedProviders.a(this, 9);
        locationApi = ScopedProviders.a(this, 10);
        savedSearchesRepository = ScopedProviders.a(this, 11);
        deepLinkResolver = ScopedProviders.a(this, 12);
        searchConfig = ScopedProviders.a(this, 14);
        classifiedFeed = ScopedProviders.a(this, 13);
        availableUpdateApi = ScopedProviders.a(this, 15);
        nudgeDatabase = ScopedProviders.a(this, 17);
        sessionStore = ScopedProviders.a(this, 18);
        nudgeRepository = ScopedProviders.a(this, 16);
        snoozeRepository = ScopedProviders.a(this, 19);
        pushTokenManager = ScopedProviders.a(this, 20);
        messageNotificationHandler = ScopedProviders.a(this, 21);
    }

    /**
     * Five accessors (this one, classifiedListTracking, trackingProvider, refreshable and
     * userFlowSource) all return the value of the same userFlows provider under different
     * interface types.
     */
    @Override
    public final ClassifiedListener classifiedListener()
    {
        return userFlows.get();
    }

    @Override
    public final ComponentDelegate componentDelegate()
    {
        // A new delegate is built on each call, but it always wraps this component.
        return new ComponentDelegate(component);
    }

    @Override
    public final void inject(AirshipUserPropertiesTrackingInitializer initializer)
    {
        AirshipTagManager tagManager = airshipTagManager.get();
        AppContext context = module.context;
        // The getClass() calls in this class act as null checks: each throws NullPointerException
        // if the value is null.
        tagManager.getClass();
        ObjectSelector stateFlow = new ObjectSelector(ScopeHolder.state);
        ConfigResourceIdsHolder extras = new ConfigResourceIdsHolder(3, null);
        AirshipUserPropertiesTrackingInitializerHolder holder =
            new AirshipUserPropertiesTrackingInitializerHolder(
                ScopeHolder.attributeTypes, ScopeHolder.state, extras
            );
        // The registrar is built and its reference is not kept, so any effect comes from its
        // constructor.
        new TrackingInitializerRegistrar(
            tagManager, stateFlow, holder,
            context);
    }

    @Override
    public final NetworkState networkState()
    {
        // NetworkState, SettingsRepository and ReminderRepository are each built fresh on every
        // call, over the key-value reader resolved from id 3.
        return new NetworkState(keyValueReader.get());
    }

    @Override
    public final ClassifiedListTracking classifiedListTracking()
    {
        return userFlows.get();
    }

    @Override
    public final TrackingProvider trackingProvider()
    {
        return userFlows.get();
    }

    @Override
    public final void inject(MessagingInitializer initializer)
    {
        Buffer flow = new Buffer();
        Flags flags = new Flags();
        CollectorBlock block = new CollectorBlock(flow, flags, null);
        // Launches a coroutine on DefaultCoroutineScope.a that runs the collector block over a new
        // Buffer and Flags.
        CoroutineBuilders.c(
            DefaultCoroutineScope.a, null, null, block, 3
        );
        PushRegistry registry = pushRegistry.get();
    }

    @Override
    public final SettingsRepository settingsRepository()
    {
        return new SettingsRepository(keyValueReader.get());
    }

    @Override
    public final HttpClient httpClient()
    {
        return httpClient.get();
    }

    @Override
    public final void inject(FirebaseInitializer initializer)
    {
        // The task is built with a new Buffer, and its reference is not kept.
        new FirebaseInitTask(new Buffer());
    }

    @Override
    public final ImmutableArray immutableArray()
    {
        int ignored = ImmutableList.c;
        return ImmutableArray.j;
    }

    @Override
    public final UserApi userApi()
    {
        return userApi.get();
    }

    @Override
    public final void inject(LoggerInitializer initializer)
    {
        // Field injection: both logger dependencies are written straight into the initializer.
        initializer.brandConfig = brandConfig.get();
        initializer.logger = logSink.get();
    }

    @Override
    public final ReminderRepository reminderRepository()
    {
        return new ReminderRepository(keyValueReader.get());
    }

    @Override
    public final Refreshable refreshable()
    {
        return userFlows.get();
    }

    @Override
    public final SubscriptionsRepository subscriptionsRepository()
    {
        // A new repository is built on every call over the user API from id 9.
        return new SubscriptionsRepository(userApi.get());
    }

    @Override
    public final SavedSearchesRepository savedSearchesRepository()
    {
        return savedSearchesRepository.get();
    }

    @Override
    public final void inject(GoogleUserPropertiesTrackingInitializer initializer)
    {
        AppContext context = module.context;
        $AirshipUrbanAirshipProvider provider =
            new $AirshipUrbanAirshipProvider(context);
        ScreenTracker tracker = createScreenTracker();
        BrandConfig brandConfig = this.brandConfig.get();
        KeyValueReader keyValueReader = this.keyValueReader.get();
        brandConfig.getClass();
        keyValueReader.getClass();
        Flag flow = new Flag(ScopeHolder.state);
        Block flags = new Block(ScopeHolder.state);
        // The site value is read from a string resource; getClass throws if it is null.
        String string = context.getString(StringResources2.ga_av_site);
        string.getClass();
        // The tracker gets a new ScreenTracker, a decoder over the context, two wrappers over
        // ScopeHolder.state, the site string and the Airship provider.
        initializer.userPropertiesTracker = new GoogleUserPropertiesTracker(
            tracker, new GroupChildDecoding(context, null), flow,
            flags, string, provider);
    }

    @Override
    public final UserFlowSource userFlowSource()
    {
        return userFlows.get();
    }

    @Override
    public final LocationApi locationApi()
    {
        return locationApi.get();
    }

    @Override
    public final SplitterIterable splitterIterable()
    {
        return new SplitterIterable(component);
    }

    public final SearchHistory searchHistory()
    {
        // A new SearchHistory is built on every call around the snooze repository from id 19.
        return new SearchHistory(snoozeRepository.get());
    }

    /**
     * Returns a new ScreenTracker on every call, built over the analytics instance from id 1. It
     * is used by case 6 and by the Google initializer.
     */
    public final ScreenTracker createScreenTracker()
    {
        Analytics analytics = this.analytics.get();
        this.brandConfig.get().getClass();
        TrackingParamsProvider initializer = new TrackingParamsProvider(0);
        analytics.getClass();
        // The MethodRef points at TrackingParamsProvider.invoke, whose descriptor shows it takes
        // no arguments and returns a Map, so the tracker can call it to get its parameters.
        return new ScreenTracker(analytics, new MethodRef(0, initializer, TrackingParamsProvider.class, "invoke", "invoke()Ljava/util/Map;", 0));
    }

    /**
     * Provider that builds the object for its id each time get is called. It holds no cached value
     * of its own.
     */
    public static final class ComponentProvider<T> implements Provider<T> {
        public final AppComponent component;

        public final int id;

        public ComponentProvider(AppComponent component, int id)
        {
            this.component = component;
            this.id = id;
        }

        @Override
        public final T get()
        {
            AppComponent component = this.component;
            int id = this.id;
            // The cases depend on each other through the component's fields: 6 needs 7 and 0, 9
            // needs 8, 10 needs 8, 11 needs 9 and 10, 13 needs 14 and 8, and 16 needs 17 and 18. A
            // cycle among these would recurse until the stack overflows.
            switch (id) {
                case 0: {
                    Buffer flow = new Buffer();
                    Object companion = AirshipTagManager.c;
                    StateHolder holder = new StateHolder();
                    return (T) new AirshipTagManager(
                        flow, holder
                    );
                }
                case 1: {
                    Buffer flow2 = new Buffer();
                    return (T) new Analytics(
                        flow2
                    );
                }
                case 2: {
                    Context context = component.module.context;
                    String brandName = context.getString(
                        R.string.brand_name);
                    brandName.getClass();
                    // Both BrandConfig arguments are read from the same brand_name resource, so
                    // the two values are equal.
                    String brandName1 = context.getString(
                        R.string.brand_name);
                    brandName1.getClass();
                    return (T) new BrandConfig(
                        brandName, brandName1
                    );
                }
                case 3: {
                    int remoteConfigDefaults = R.xml.remote_config_defaults;
                    RemoteConfigSettings configSettings = new RemoteConfigSettings(
                        remoteConfigDefaults
                    );
                    return (T) new RemoteConfigKeyValueReader(
                        configSettings, 2
                    );
                }
                case 4:
                    return (T) new PushRegistry();
                case 5:
                    return (T) new DefaultLogSink();
                case 6: {
                    // UserFlows gets an immutable list of two handlers in this order: the
                    // screen-tracking handler first, then the Airship handler.
                    Object[] elements = new Object[2];
                    ScreenTracker tracker = component.createScreenTracker();
                    BundleAccessor bundleAccessor = component.bundleAccessor.get();
                    SettingsRepository settingsRepository =
                        component.settingsRepository();
                    elements[0] = new ScreenTrackingHandler(
                        tracker, bundleAccessor, settingsRepository
                    );
                    AirshipTagManager tagManager =
                        component.airshipTagManager.get();
                    elements[1] = new AirshipTrackingHandler(
                        tagManager
                    );
                    ImmutableList holders = ImmutableList.m(
                        2, elements
                    );
                    return (T) new UserFlows(holders);
                }
                case 7: {
                    MeasurementFlagsContinuation listingTextFormatter = new MeasurementFlagsContinuation();
                    return (T) new ListingRepository(
                        listingTextFormatter
                    );
                }
                case 8: {
                    AppContext module = component.module.context;
                    component.brandConfig.get().getClass();
                    HttpClient.Builder builder = new HttpClient.Builder();
                    AuthInterceptor authInterceptor = new AuthInterceptor();
                    // The base client keeps its interceptors in an ArrayList, so the auth
                    // interceptor sits before the retry interceptor because it was added first.
                    ArrayList interceptors = builder.c;
                    interceptors.add(
                        authInterceptor
                    );
                    RetryInterceptor retryInterceptor =
                        new RetryInterceptor(module);
                    interceptors.add(
                        retryInterceptor
                    );
                    return (T) new HttpClient(
                        builder
                    );
                }
                case 9: {
                    HttpClient httpClient = component.httpClient.get();
                    httpClient.getClass();
                    UserApi.Companion.getClass();
                    // The user-API client starts from a builder obtained from the shared client. A
                    // header interceptor and ErrorMapper are added to its interceptors,
                    // ErrorHandlers is registered, and ErrorMapper is also stored in the builder
                    // field h.
                    HttpClient.Builder builder1 =
                        httpClient.c();
                    HeaderInterceptor headerInterceptor = new HeaderInterceptor();
                    ArrayList interceptors1 = builder1.c;
                    interceptors1.add(
                        headerInterceptor
                    );
                    ErrorMapper errorMapper = ErrorMapper.INSTANCE;
                    interceptors1.add(
                        errorMapper
                    );
                    ErrorHandlers errorHandlers = ErrorHandlers.INSTANCE;
                    builder1.a(
                        errorHandlers
                    );
                    builder1.h = errorMapper;
                    HttpClient httpClient1 = new HttpClient(
                        builder1
                    );
                    // Registers custom type adapters so that Classified, SavedSearch and Query are
                    // converted by these adapters instead of Gson's reflection-based default.
                    GsonBuilderFactory factory = new GsonBuilderFactory();
                    factory.c(
                        Classified.class, new ClassifiedTypeAdapter()
                    );
                    factory.c(
                        SavedSearch.class, new SavedSearchTypeAdapter()
                    );
                    factory.c(
                        Query.class, new QueryTypeAdapter()
                    );
                    Gson gson = new Gson(factory);
                    Retrofit.Builder builder2 = new Retrofit.Builder();
                    // Sets the base URL of the user service; builder2.a then sets the HTTP client
                    // to the one built above.
                    builder2.a("https://users.api.example");
                    builder2.a = httpClient1;
                    GsonConverterFactory converterFactory1 = new GsonConverterFactory(gson);
                    ArrayList converterFactories = builder2.c;
                    converterFactories.add(
                        converterFactory1
                    );
                    ResourceCallAdapterFactory callAdapterFactory =
                        new ResourceCallAdapterFactory();
                    // Adds the call adapter factory that lets UserApi methods return
                    // Resource-style types.
                    builder2.d.add(
                        callAdapterFactory
                    );
                    // Builds Retrofit and creates the UserApi implementation from the interface;
                    // getClass rejects a null result.
                    Retrofit retrofit = builder2.b();
                    Object obj = retrofit.b(
                        UserApi.class);
                    obj.getClass();
                    return (T) obj;
                }
                case 10: {
                    HttpClient httpClient2 = component.httpClient.get();
                    httpClient2.getClass();
                    // Like case 9, but with no ErrorMapper and the default Gson converter without
                    // custom adapters. It also adds a second call adapter factory, for coroutines,
                    // after the Resource factory.
                    HttpClient.Builder builder29 =
                        httpClient2.c();
                    HeaderInterceptor headerInterceptor2 = new HeaderInterceptor();
                    ArrayList interceptors29 = builder29.c;
                    interceptors29.add(
                        headerInterceptor2
                    );
                    ErrorHandlers errorHandlers2 = ErrorHandlers.INSTANCE;
                    builder29.a(
                        errorHandlers2
                    );
                    HttpClient httpClient1 = new HttpClient(
                        builder29
                    );
                    Retrofit.Builder builder2 = new Retrofit.Builder();
                    builder2.a("https://locations.api.example");
                    builder2.a = httpClient1;
                    GsonConverterFactory converterFactory1 = GsonConverterFactory.create();
                    ArrayList converterFactories = builder2.c;
                    converterFactories.add(
                        converterFactory1
                    );
                    ResourceCallAdapterFactory callAdapterFactory =
                        new ResourceCallAdapterFactory();
                    ArrayList callAdapterFactories4 = builder2.d;
                    callAdapterFactories4.add(
                        callAdapterFactory
                    );
                    CoroutineAdapterFactory adapterFactory =
                        new CoroutineAdapterFactory();
                    callAdapterFactories4.add(
                        adapterFactory
                    );
                    // Creates the LocationApi implementation with its own client and base URL.
                    Retrofit retrofit2 = builder2.b();
                    Object obj1 = retrofit2.b(
                        LocationApi.class);
                    obj1.getClass();
                    return (T) obj1;
                }
                case 11: {
                    UserApi userApi = component.userApi.get();
                    LocationApi locationApi = component.locationApi.get();
                    userApi.getClass();
                    locationApi.getClass();
                    DefaultNetworkStats defaultNetworkStats = new DefaultNetworkStats();
                    RetryPolicy retryPolicy = new RetryPolicy();
                    RetryCounter retryCounter = new RetryCounter(1);
                    // The repository combines both APIs with fresh network stats, a retry policy
                    // and a RetryCounter built with 1.
                    return (T) new SavedSearchesRepository(
                        userApi, locationApi,
                        defaultNetworkStats,
                        retryPolicy,
                        retryCounter
                    );
                }
                case 12: {
                    Context module1 = component.module.context;
                    String scheme = module1.getString(R.string.deeplink_scheme);
                    scheme.getClass();
                    String host = module1.getString(R.string.web_host_www);
                    host.getClass();
                    DeepLinkInitializer initializer = new DeepLinkInitializer(
                        module1, 0);
                    DeepLinkResolver.Builder builder22 = new DeepLinkResolver.Builder(
                        scheme, host);
                    // The initializer must run before the rule lists are read; it fills
                    // builder22's lists c and d, which u0 then turns into the lists given to the
                    // resolver along with the scheme and host.
                    initializer.invoke(builder22);
                    List rules = CollectionUtils.u0(
                        builder22.c);
                    List rules2 =
                        CollectionUtils.u0(
                            builder22.d
                        );
                    return (T) new DeepLinkResolver(
                        rules, scheme,
                        rules2, host
                    );
                }
                case 13: {
                    SearchConfig searchConfig = component.searchConfig.get();
                    HttpClient httpClient3 = component.httpClient.get();
                    searchConfig.getClass();
                    httpClient3.getClass();
                    int classifiedConstant = ClassifiedConstants.a;
                    Schedulers.a.getClass();
                    FlowBuilder builder200 = new FlowBuilder();
                    SearchApiCall observableTransform = new SearchApiCall(
                        httpClient3, 1);
                    Function1 lastTransform = builder200.d;
                    // Wraps the builder's current transform in a TransformChain with the search
                    // API call, and stores it back in d so that later steps see the chained
                    // version.
                    builder200.d = new TransformChain(
                        1, lastTransform, observableTransform);
                    builder200.a(ListingQuery.e, new ClassifiedSearchMapper(searchConfig, 1));
                    Unit2 unit = Unit2.a;
                    // d is read again after the a(...) call instead of reusing lastTransform, so
                    // any change a(...) made to it is included.
                    Function1 lastTransform2 = builder200.d;
                    lastTransform2.getClass();
                    Object collectorDefault = FlowCollector.j;
                    AirshipPlaceholderSession session = new AirshipPlaceholderSession();
                    // The final transform is applied to a new session before the collector wraps
                    // that same session.
                    lastTransform2.invoke(
                        session
                    );
                    FlowCollector collector =
                        new FlowCollector(
                            session
                        );
                    return (T) new ClassifiedFeed(
                        collector, builder200
                    );
                }
                case 14: {
                    // The search config comes from LazyInit over a Lazy2 built with 0.
                    Object manager = LazyInit.a(
                        new Lazy2(0));
                    return (T) manager;
                }
                case 15: {
                    AvailableUpdateApi instance = AvailableUpdateApi.b.getInstance();
                    Preconditions.b(instance);
                    return (T) instance;
                }
                case 16: {
                    NudgeDatabase nudgeDatabase = component.nudgeDatabase.get();
                    nudgeDatabase.getClass();
                    RecordDao recordDao =
                        nudgeDatabase.r();
                    Preconditions.b(recordDao);
                    Phase phase = new Phase(recordDao, 0);
                    SessionStore sessionStore =
                        component.sessionStore.get();
                    return (T) new NudgeRepository(phase, sessionStore);
                }
                case 17: {
                    DatabaseBase.Builder builder3 = DatabaseBuilderFactory.a(
                        component.module.context,
                        NudgeDatabase.class, "nudges.db");
                    builder3.o = false;
                    builder3.p = true;
                    builder3.q = true;
                    return (T) builder3.b();
                }
                case 18:
                    // Returns the shared static SessionStore instance, not a new object.
                    return (T) SessionStore.a.a;
                case 19: {
                    AppContext module2 = component.module.context;
                    // Reads an Optional2 from NudgeSnoozeStore.b using the first entry of
                    // NudgeSnoozeStore.a and the app context, and wraps it in the repository.
                    Optional2 optional = (Optional2)
                        NudgeSnoozeStore.b.a(
                            NudgeSnoozeStore.a[0], module2
                        );
                    return (T) new SnoozeRepositoryImpl(
                        optional
                    );
                }
                case 20: {
                    Buffer flow3 = new Buffer();
                    return (T) new PushTokenManager(
                        flow3
                    );
                }
                case 21:
                    return (T) new MessageNotificationHandler();
                default:
                    // Any id outside 0 to 21 throws an AssertionError that carries the id.
                    throw new AssertionError(id);
            }
        }
    }
}
