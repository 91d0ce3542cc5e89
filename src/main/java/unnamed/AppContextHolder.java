/*
 * Holds the store, application and dispatcher given at construction, plus a mutable consent field
 * that starts null and is never assigned in this class.
 */
package unnamed;

import android.app.Application;

public final class AppContextHolder {

    public final EventDispatcher dispatcher;
    public final AppStore store;
    public final Application application;
    public ErrorEvent consent;

    public AppContextHolder(AppStore store, Application application, EventDispatcher dispatcher) {
        this.store = store;
        this.application = application;
        this.dispatcher = dispatcher;
    }
}
