package unnamed;

import com.google.gson.Gson;
import com.zenrinia.library.network.ApiSettings;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Supplies the leads API service, on a copy of the app's shared client.
 */
public final class ApiServiceProvider implements Supplier2 {

    public final int kind;

    public ApiServiceProvider(int n) {
        this.kind = n;
    }

    @Override
    public final Object get() {
        // The leads API service (kind 1, the only kind built).
        NetworkComponent instance;
        // The registry is created lazily under the lock so that concurrent callers share a
        // single instance.
        synchronized (NetworkHolder.lock) {
            instance = NetworkHolder.INSTANCE.getComponent();
            if (instance == null) {
                instance = new NetworkComponent();
                NetworkHolder.INSTANCE.setComponent(instance);
            }
        }
        final OkHttpClient.Builder clientBuilder = instance.httpClient().newBuilder();
        final RequestInterceptor interceptor = new RequestInterceptor();
        // The interceptor is added to a copy of the registry client's builder, so the
        // shared client keeps its original interceptors.
        clientBuilder.addInterceptor(interceptor);
        final OkHttpClient client = clientBuilder.build();
        final Gson gson = new GsonOptions().create();
        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(ApiSettings.INSTANCE.baseUrl("https://leads.example"));
        retrofitBuilder.client(client);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        // The response call adapter factory lets service methods return wrapped responses
        // instead of raw calls.
        retrofitBuilder.addCallAdapterFactory(new ResponseCallAdapterFactory());
        final Object service = retrofitBuilder.build().create(LeadsApi.class);
        service.getClass();
        return (LeadsApi) service;
    }
}
