package unnamed;

import com.google.gson.Gson;
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.search.criteria.data.model.Query;
import com.zenrinia.library.model.SavedSearch;
import com.zenrinia.library.parser.ClassifiedTypeAdapter;
import com.zenrinia.library.parser.QueryTypeAdapter;
import com.zenrinia.library.parser.SavedSearchTypeAdapter;

/**
 * Supplies one of several values chosen by type; only type 1 builds anything, the rest return
 * fixed values.
 */
public final class ApiClientProvider implements Producer {
    public final int type;

    public ApiClientProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object produce() {
        switch (this.type) {
            case 0:
                return "AirshipChannel - Unable to apply tag group edits when opted out of tags and attributes.";
            case 1:
                AppComponent appComponent;
                // Lazily creates the shared component under the lock so concurrent callers get one
                // instance.
                synchronized (RpcTinkHelper.lock) {
                    appComponent = RpcTinkHelper.instance;
                    if (appComponent == null) {
                        appComponent = new AppComponent();
                        RpcTinkHelper.instance = appComponent;
                    }
                }
                HttpClient.Builder clientBuilder = appComponent.getStorage().newClientBuilder();
                HeaderInterceptor interceptor = new HeaderInterceptor();
                // The interceptor is added before the client is built, since the builder is copied
                // into the client at construction.
                clientBuilder.interceptors.add(interceptor);
                clientBuilder.setEndpoint(EnvironmentStamp.endpoint);
                HttpClient client = new HttpClient(clientBuilder);
                GsonSettings gsonSettings = new GsonSettings();
                // Custom adapters are registered before the Gson instance is created so these
                // models parse through them.
                gsonSettings.registerTypeAdapter(Classified.class, new ClassifiedTypeAdapter());
                gsonSettings.registerTypeAdapter(SavedSearch.class, new SavedSearchTypeAdapter());
                gsonSettings.registerTypeAdapter(Query.class, new QueryTypeAdapter());
                Gson gson = new Gson(gsonSettings);
                ServiceFactory.Builder builder = new ServiceFactory.Builder();
                builder.setBaseUrl("https://classifieds.listings.example");
                builder.client = client;
                JsonConverterFactory converterFactory = new JsonConverterFactory(gson);
                // The JSON converter uses the configured Gson, tying response parsing to the
                // adapters above.
                builder.converterFactories.add(converterFactory);
                builder.callAdapterFactories.add(new ResourceCallAdapterFactory());
                Object api = builder.build().create(ClassifiedApi.class);
                return (ClassifiedApi) api;
            case 2:
                return "Failed to launch notification settings.";
            default:
                return Unit2.INSTANCE;
        }
    }
}
