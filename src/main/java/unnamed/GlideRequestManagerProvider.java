/*
 * Supplies an ImageRequestManager for the Application returned by contextProvider, reached through
 * the Glide instance for that application. A context that is not an Application fails the cast,
 * and a null manager fails in Calculator.requireNonNull instead of being returned.
 */
package unnamed;

import android.app.Application;

/**
 * Glide Request Manager Provider.
 */
public final class GlideRequestManagerProvider implements TypedSource2 {
    public final DependencyProvider contextProvider;

    public GlideRequestManagerProvider(ImageLoadingModule module, DependencyProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Application application = (Application) contextProvider.get();

        ImageRequestManager value = com.bumptech.glide.a.a(application).e.d(application);
        Calculator.requireNonNull(value);
        return value;
    }
}
