/*
 * Provider that builds a new ImpressionsStore on every get call, from the Application supplied by
 * the injected provider and a fixed store file name.
 */
package unnamed;

import android.app.Application;

public final class ImpressionsStoreFactory implements InstanceProvider {
    public final InstanceProvider<Application> applicationProvider;

    public ImpressionsStoreFactory(ApplicationModule module, InstanceProvider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        Application app = applicationProvider.get();
        return new ImpressionsStore(app, "fiam_impressions_store_file");
    }
}
