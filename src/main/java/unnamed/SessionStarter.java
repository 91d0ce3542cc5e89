/*
 * When invoked with an active host, starts a session through the registry's launcher, using a
 * scheduler config built from the host's runner and settings plus a fresh done callback. It then
 * creates a RecoveryScheduler and stores it in three places: the registry's current slot, the done
 * callback's target and the host's active session. An inactive host starts nothing. A
 * NoOpDisposable is returned either way.
 */
package unnamed;

public final class SessionStarter implements OneArgFunction {
    public final SessionHost host;
    public final SessionRegistry registry;
    public final SessionProvider provider;
    public final SessionConfig config;

    public SessionStarter(SessionHost host, SessionRegistry registry, SessionProvider provider, SessionConfig config) {
        this.host = host;
        this.registry = registry;
        this.provider = provider;
        this.config = config;
    }

    @Override // unnamed.OneArgFunction
    public final Object invoke(Object t) {
        ScopeData scopeData = (ScopeData) t;
        SessionHost host = this.host;
        if (host.isActive()) {
            TaskRunner runner = host.runner;
            SessionSettings settings = host.settings;
            CompletionCallback2 completionCallback2 = host.callback;
            // The done callback is created without a target; its target is assigned only after
            // start has returned.
            Painter doneCallback = new Painter<>();
            SchedulerConfig suitesSchedulerConfig = new SchedulerConfig(runner, settings, doneCallback);
            SessionRegistry registry = this.registry;
            SessionLauncher launcher = registry.launcher;
            launcher.start(this.provider, this.config, suitesSchedulerConfig, completionCallback2);
            RecoveryScheduler recoveryScheduler = new RecoveryScheduler(registry, launcher);
            // The same RecoveryScheduler instance is shared by the registry, the done callback and
            // the host.
            registry.current.set(recoveryScheduler);
            doneCallback.target = recoveryScheduler;
            host.activeSession = recoveryScheduler;
        }
        return new NoOpDisposable();
    }
}
