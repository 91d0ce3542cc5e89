package unnamed;

/**
 * Listener that resets the held value when the checked feature is not enabled.
 */
public final class DispatcherCheckTask implements com.urbanairship.d.b {

    public final SessionData host;
    public final ValueHolder callback;

    /**
     * @param host A reference to the SessionData instance.
     * @param callback The holder that receives the reset value.
     */
    public DispatcherCheckTask(SessionData host, ValueHolder callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void a() {
        SessionData host = this.host;
        ValueHolder callback = this.callback;
        if (!host.privacyManager.f(com.urbanairship.d.a.e)) {
            CoroutineBuilders.launch(host.scope, null, null, new DisabledFeatureTask(host, null), 3);
            synchronized (host.lock) {
                callback.set(SessionData.DEFAULT_VALUE);
                Unit2 unit = Unit2.INSTANCE;
            }
            return;
        }
    }
}
