package unnamed;

import com.google.gson.Gson;
import com.urbanairship.push.NotificationProxyReceiver;

/**
 * Supplies one of three values depending on kind: a cache entry, a leads API service, or a fixed
 * log message.
 */
public final class ApiServiceProvider implements Supplier2 {

    public final int kind;

    public ApiServiceProvider(int n) {
        this.kind = n;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new CacheEntry(2);
            case 1: {
                ComponentRegistry instance;
                // The registry is created lazily under the lock so that concurrent callers share a
                // single instance.
                synchronized (RpcTinkHelper.LOCK) {
                    instance = RpcTinkHelper.instance;
                    if (instance == null) {
                        instance = new ComponentRegistry();
                        RpcTinkHelper.instance = instance;
                    }
                }
                final HttpClient.Builder clientBuilder = instance.getHttpClient().newBuilder();
                final RequestInterceptor interceptor = new RequestInterceptor();
                // The interceptor is added to a copy of the registry client's builder, so the
                // shared client keeps its original interceptors.
                clientBuilder.interceptors.add(interceptor);
                clientBuilder.option(ClientOption.DEFAULT);
                final HttpClient client = new HttpClient(clientBuilder);
                final GsonSettings converterAnnotations = new GsonSettings();
                final Gson gson = new Gson(converterAnnotations);
                final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl("https://leads.example");
                retrofitBuilder.client = client;
                final GsonConverterFactory gsonConverterFactory = new GsonConverterFactory(gson);
                retrofitBuilder.converterFactories.add(gsonConverterFactory);
                // The resource call adapter factory lets service methods return wrapped resource
                // results instead of raw calls.
                final ResourceCallAdapterFactory resourceCallAdapterFactory = new ResourceCallAdapterFactory();
                retrofitBuilder.callAdapterFactories.add(resourceCallAdapterFactory);
                final Object service = retrofitBuilder.build().create(LeadsApi.class);
                service.getClass();
                return (LeadsApi) service;
            }
            // Any kind other than 0 or 1 falls here and returns the message; the receiver field
            // read is unused.
            default: {
                int receiverState = NotificationProxyReceiver.b;
                return "NotificationProxyReceiver - Exception when processing notification intent.";
            }
        }
    }
}
