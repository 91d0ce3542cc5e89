/*
 * On call, wraps the SettingsRepository taken from settingsSource, together with the timeout, in
 * an ObserverWrapper and turns that into an ActionSource. It then pairs the action with the
 * background WorkScheduler and returns whatever await() on that pairing produces.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TimeoutCallable implements Callable {
    public final SettingsSource settingsSource;
    public final long timeoutMillis;

    public TimeoutCallable(SettingsSource settingsSource2, long timeoutMillis) {
        this.settingsSource = settingsSource2;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object call() {
        // settingsSource.source must hold a SettingsRepository, or the cast fails before anything
        // is scheduled.
        SettingsRepository repository = (SettingsRepository) this.settingsSource.source;
        ObserverWrapper wrapper = new ObserverWrapper(repository, this.timeoutMillis);
        ActionSource action = new ActionSource(wrapper);
        WorkScheduler scheduler = WorkSchedulers.background;
        NullChecks.requireNonNull(scheduler, "scheduler is null");
        return new ScheduledActionSource(action, scheduler).await();
    }
}
