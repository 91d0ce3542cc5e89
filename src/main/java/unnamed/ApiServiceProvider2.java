/*
 * Supplies a call-tracking API client built on a single shared ComponentRegistry, which is created
 * under RpcTinkHelper.lock the first time it is needed. Each call derives a new HttpClient from
 * the registry's storage builder, adds a RequestInterceptor and HttpDefaults, and attaches a Gson
 * converter before creating the CallTrackingApi service.
 */
package unnamed;

import com.google.gson.Gson;

public final class ApiServiceProvider2 implements Supplier2 {
    @Override
    public final Object invoke() {
        ComponentRegistry componentRegistry;
        // The lock ensures that concurrent first calls share one registry instead of each creating
        // its own.
        synchronized (RpcTinkHelper.lock) {
            ComponentRegistry registry = RpcTinkHelper.instance;
            if (registry == null) {
                registry = new ComponentRegistry();
                RpcTinkHelper.instance = registry;
            }
            componentRegistry = registry;
        }
        HttpClient.Builder builder = componentRegistry.getStorage().newBuilder();
        builder.interceptors.add(new RequestInterceptor());
        builder.with(HttpDefaults.INSTANCE);
        HttpClient client = new HttpClient(builder);
        GsonSettings settings = new GsonSettings();
        Gson gson = new Gson(settings);
        ServiceAdapter.Builder builder2 = new ServiceAdapter.Builder();
        builder2.baseUrl("https://call-tracking.api.example");
        builder2.client = client;
        builder2.converterFactories.add(new GsonBodyConverterFactory(gson));
        ServiceAdapter adapter = builder2.build();
        Object service = adapter.create(CallTrackingApi.class);
        if (service == null) {
            throw null;
        }
        return (CallTrackingApi) service;
    }
}
