/*
 * Builds a new ClockSource on every get() call from an EventLogger and a TimeSource fetched fresh
 * from the two held providers, logger first; nothing is cached here.
 */
package unnamed;

public final class CompositeProvider implements Provider {
    public final Provider<EventLogger> firstProvider;
    public final Provider<TimeSource> secondProvider;

    public CompositeProvider(Provider<EventLogger> firstProvider, Provider<TimeSource> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        EventLogger logger = this.firstProvider.get();
        TimeSource timeSource = this.secondProvider.get();
        return new ClockSource(logger, timeSource);
    }
}
