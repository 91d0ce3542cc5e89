/*
 * Provider that fetches the Session from the component's session provider and passes it through
 * Checks.checkProvided before returning it.
 */
package unnamed;

public final class SessionProvider implements InstanceProvider {
    public final AppComponent component;

    public SessionProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        final Session session = this.component.sessionProvider.get();
        Checks.checkProvided(session);
        return session;
    }
}
