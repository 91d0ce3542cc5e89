/*
 * Immutable holder that bundles the providers, policies, executors and transport pieces a service
 * needs. Each one comes in through the constructor and is exposed as a public final field; no
 * argument is checked, so nulls are stored as given.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceConfig {
    public final ValueProvider<String> apiKey;
    public final ValueProvider<String> appName;
    public final AppContextHolder clock;
    public final CookieJarProvider cookieJar;
    public final ConfigListener listener;
    public final ConfigStore store;
    public final RetryPolicy retryPolicy;
    public final ResultOwner scheduler;
    public final AuthProvider auth;
    public final TaskExecutor executor;
    public final LoggerFuture loggerFuture;
    public final Transport transport;
    public final NetworkStack networkStack;
    public final MetricsRecorder metrics;
    /**
     * Typed as a plain java.util.concurrent.Executor, unlike the other component types here.
     */
    public final Executor cache;

    public ServiceConfig(ValueProvider<String> apiKey, ValueProvider<String> appName, AppContextHolder clock, CookieJarProvider cookieJar, ConfigListener listener, ConfigStore store, RetryPolicy retryPolicy, ResultOwner scheduler, AuthProvider auth, TaskExecutor executor, LoggerFuture loggerFuture, Transport transport, NetworkStack networkStack, MetricsRecorder metrics, Executor cache) {
        this.apiKey = apiKey;
        this.appName = appName;
        this.clock = clock;
        this.cookieJar = cookieJar;
        // Assignment order differs from field order, but each field is still set exactly once.
        this.retryPolicy = retryPolicy;
        this.store = store;
        this.listener = listener;
        this.scheduler = scheduler;
        this.auth = auth;
        this.executor = executor;
        this.loggerFuture = loggerFuture;
        this.transport = transport;
        this.networkStack = networkStack;
        this.metrics = metrics;
        this.cache = cache;
    }
}
