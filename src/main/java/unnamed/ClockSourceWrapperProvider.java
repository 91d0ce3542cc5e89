/*
 * Provider that calls the wrapped clock-source provider on every get and wraps each result in a
 * new ClockSourceWrapper, caching nothing.
 */
package unnamed;

public final class ClockSourceWrapperProvider implements ValueProvider {
    public final ValueProvider<ClockSource2> clockSourceProvider;

    public ClockSourceWrapperProvider(ValueProvider<ClockSource2> clockSourceProvider) {
        this.clockSourceProvider = clockSourceProvider;
    }

    @Override
    public final Object get() {
        return new ClockSourceWrapper(this.clockSourceProvider.get());
    }
}
