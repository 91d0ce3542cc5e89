/*
 * Returns a value picked by the type code fixed at construction: codes 0 and 2 give fixed message
 * strings, code 1 builds a ClassifiedApi through Retrofit, and any other code gives kotlin.Unit.
 * The API path reuses the NetworkComponent kept by NetworkHolder, creating it on first use, then
 * derives an OkHttp client with a RequestInterceptor and pairs it with a Gson converter that has
 * three custom type adapters. Nothing is cached here, so each invoke with code 1 builds a new
 * client, Gson and Retrofit instance.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.search.criteria.data.model.Query;
import com.zenrinia.library.model.SavedSearch;
import com.zenrinia.library.parser.ClassifiedTypeAdapter;
import com.zenrinia.library.parser.QueryTypeAdapter;
import com.zenrinia.library.parser.SavedSearchTypeAdapter;
import com.zenrinia.library.network.ApiSettings;
import kotlin.jvm.functions.Function0;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClientProvider implements Function0<Object> {
    /**
     * Read on every invoke; because it is final, one instance yields the same kind of value on
     * each call.
     */
    public final int type;

    public ApiClientProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return "AirshipChannel - Unable to apply tag group edits when opted out of tags and attributes.";
            case 1:
                NetworkComponent appComponent;
                // The check and the create run under NetworkHolder.lock, so concurrent callers end
                // up sharing one component instead of each storing its own.
                synchronized (NetworkHolder.lock) {
                    appComponent = NetworkHolder.INSTANCE.getComponent();
                    if (appComponent == null) {
                        appComponent = new NetworkComponent();
                        NetworkHolder.INSTANCE.setComponent(appComponent);
                    }
                }
                // newBuilder starts from the shared client's settings, so adding the interceptor
                // here leaves the shared client unchanged.
                okhttp3.OkHttpClient.Builder clientBuilder = appComponent.httpClient().newBuilder();
                RequestInterceptor interceptor = new RequestInterceptor();
                clientBuilder.interceptors().add(interceptor);
                // clientBuilder.setEndpoint(EnvironmentStamp.endpoint); (EnvironmentStamp is defined nowhere)
                okhttp3.OkHttpClient client = clientBuilder.build();
                GsonBuilder gsonSettings = new GsonBuilder();
                // Classified, SavedSearch and Query are read and written through these adapters
                // rather than by Gson's default reflection.
                gsonSettings.registerTypeAdapter(Classified.class, new ClassifiedTypeAdapter());
                gsonSettings.registerTypeAdapter(SavedSearch.class, new SavedSearchTypeAdapter());
                gsonSettings.registerTypeAdapter(Query.class, new QueryTypeAdapter());
                Gson gson = gsonSettings.create();
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(ApiSettings.INSTANCE.baseUrl("https://classifieds.listings.example"));
                builder.client(client);
                GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                builder.addConverterFactory(converterFactory);
                builder.addCallAdapterFactory(new ResponseCallAdapterFactory());
                Object api = builder.build().create(ClassifiedApi.class);
                return (ClassifiedApi) api;
            case 2:
                return "Failed to launch notification settings.";
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
