/*
 * Holds three providers for one app component and exposes them as a provider map. The index of
 * each ScopedProvider chooses what get builds: 0 a LocationViewModel, 1 an UpdateViewModel and 2 a
 * SearchActivityViewModel. Every call builds a new object along with its dependencies.
 * dataSourceProvider has index 1 and serviceProvider has index 2.
 */
package unnamed;

public final class ViewModelProviders extends AbstractEventListener {
	public final AppComponent appComponent;
	public final ScopedProvider viewModelProvider;
	public final ScopedProvider dataSourceProvider;
	public final ScopedProvider serviceProvider;

	public static final class ScopedProvider<T> implements TypedProvider<T> {
		public final AppComponent module;
		public final ViewModelProviders owner;
		/**
		 * Selects the branch in get; any value other than 0, 1 or 2 throws AssertionError.
		 */
		public final int index;

		public ScopedProvider(AppComponent appComponent, ViewModelProviders viewModelProviders, int i) {
			this.module = appComponent;
			this.owner = viewModelProviders;
			this.index = i;
		}

		@Override
		public final T get() {
			// The constructor passes the same component as both module and owner.appComponent, so
			// both names reach the same providers.
			AppComponent appComponent = this.owner.appComponent;
			int i = this.index;
			if(i != 0) {
				AppComponent appComponent2 = this.module;
				if(i != 1) {
					if(i != 2) {
						throw new AssertionError(i);
					}
					// No dependency objects are shared within this graph: each PreferenceReader
					// and localDataStore() call is made separately, and the navigator is fetched
					// twice, once for each argument.
					return (T) new SearchActivityViewModel(
						new SearchNudgePolicy(
							new PreferenceReader(appComponent.preferencesProvider.get()),
							new RemoteSearchRepository(appComponent.searchSourceProvider.get(), new PreferenceReader(appComponent.preferencesProvider.get())),
							new CacheExpiryUseCase(
								new CacheExpiryChecker(appComponent.localDataStore(), appComponent.timeSourceProvider.get()),
								new PreferenceReader(appComponent.preferencesProvider.get())
							),
							new SessionCheckUseCase(appComponent.sessionProvider.get())
						),
						new SettingsSource(new SettingsDataSource(appComponent.localDataStore(), appComponent.timeSourceProvider.get())),
						new SettingsUseCase(new SettingsReader(appComponent.localDataStore())),
						new RegisterCredentialsCall(new VideoEventForwarder(appComponent.localDataStore())),
						new SavedSearchCreator(
							appComponent.sessionProvider.get(),
							new EnvironmentUrlResolver(appComponent.environmentModule.environment),
							appComponent.environmentModule.environment
						),
						new SearchDefaults(),
						appComponent2.navigatorProvider.get(),
						appComponent2.navigatorProvider.get()
					);
				}
				return (T) new UpdateViewModel(
					appComponent2.updateApiProvider.get(),
					new TimedEventReporter(appComponent.eventTracker()),
					new VersionComparator(),
					appComponent2.navigatorProvider.get()
				);
			}
			LocationService locationService = appComponent.locationServiceProvider.get();
			TaskDispatcher dispatcher = TaskDispatchers.DEFAULT;
			IoContext ioContext = IoContext.INSTANCE;
			// The IO context is checked to be non-null before the repository receives it.
			NullChecks.checkNotNull(ioContext);
			return (T) new LocationViewModel(
				new LocationRepository(locationService, ioContext)
			);
		}
	}

	public ViewModelProviders(AppComponent appComponent, ComponentSeed seed) {
		this.appComponent = appComponent;
		// Indices 0, 1 and 2 here are the only values get accepts.
		this.viewModelProvider = new ScopedProvider(appComponent, this, 0);
		this.dataSourceProvider = new ScopedProvider(appComponent, this, 1);
		this.serviceProvider = new ScopedProvider(appComponent, this, 2);
	}

	@Override
	public final ProviderMap providerMap() {
		// Three entries, given as alternating keys and providers in index order 0, 1, 2.
		return new ProviderMap(CompactMap.create(3, new Object[]{"", this.viewModelProvider, "", this.dataSourceProvider, "", this.serviceProvider}, null));
	}

	@Override
	public final CompactMap extraMap() {
		// No extra entries are supplied.
		return CompactMap.EMPTY;
	}
}
