/*
 * Provider that builds a new AppContextHolder around the Application taken from the wrapped
 * provider, and asks that provider again on every get call.
 */
package unnamed;

import android.app.Application;

public final class AppContextHolderFactory implements InstanceProvider {
    public final InstanceProvider<Application> applicationProvider;

    public AppContextHolderFactory(InstanceProvider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        Application application = applicationProvider.get();
        return new AppContextHolder(application);
    }
}
