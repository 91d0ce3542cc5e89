/*
 * Builds a new EventManager on every get call, with nothing cached between calls. Settings, a map,
 * a store, a dispatcher, the application, a time source and a logger come from the injected
 * providers. Two fresh, empty pending queues are created here, so no two managers share queues.
 * Whatever the providers return is passed through unchanged.
 */
package unnamed;

import android.app.Application;

import java.util.Map;

public final class EventManagerFactory implements ValueProvider {
    public final ValueProvider<ManagerSettings> settingsProvider;
    public final MapProvider mapProvider;
    public final ValueProvider<EventStore> storeProvider;
    public final DispatcherProvider dispatcherProvider;
    public final ApplicationProvider applicationProvider;
    public final TimeSourceProvider timeSourceProvider;
    public final ValueProvider<EventLogger> loggerProvider;

    public EventManagerFactory(ValueProvider settingsProvider, MapProvider mapProvider, ValueProvider storeProvider,
            DispatcherProvider dispatcherProvider, ApplicationProvider applicationProvider,
            TimeSourceProvider timeSourceProvider, ValueProvider loggerProvider) {
        this.settingsProvider = settingsProvider;
        this.mapProvider = mapProvider;
        this.storeProvider = storeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.applicationProvider = applicationProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        ManagerSettings settings = settingsProvider.get();
        // The map, dispatcher, application and time-source providers are untyped, so their results
        // are cast here; a provider yielding another type throws ClassCastException at this step.
        Map map = (Map) mapProvider.get();
        EventStore store = storeProvider.get();
        // The two queues are the only dependencies made here rather than injected; they go in as
        // the fourth and fifth constructor arguments.
        PendingQueue firstQueue = new PendingQueue();
        PendingQueue secondQueue = new PendingQueue();
        EventDispatcher dispatcher = (EventDispatcher) dispatcherProvider.get();
        Application application = (Application) applicationProvider.get();
        TimeSource timeSource = (TimeSource) timeSourceProvider.get();
        EventLogger logger = loggerProvider.get();
        return new EventManager(settings, map, store, firstQueue, secondQueue, dispatcher, application, timeSource,
                logger);
    }
}
