/*
 * Component creator that returns the result of passing the lookup container to
 * FirebaseSessionsRegistrar.a.
 */
package unnamed;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class SessionsComponentFactory implements ComponentCreator {
    @Override
    public final Object create(ComponentLookup container) {
        return FirebaseSessionsRegistrar.a(container);
    }
}
