/*
 * InstanceProvider that returns the Firebase Performance SessionManager singleton after passing it
 * through ProvisionChecks.checkProvided.
 */
package unnamed;

import com.google.firebase.perf.session.SessionManager;

public final class SessionManagerProvider implements InstanceProvider {
    @Override
    public final Object get() {
        SessionManager sessionManager = SessionManager.getInstance();
        ProvisionChecks.checkProvided(sessionManager);
        return sessionManager;
    }
}
