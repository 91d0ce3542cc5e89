/*
 * Supplies a value chosen by mode. Mode 0 resolves the target as a Uri, with a prefix for the
 * failure message. Any other mode treats the target as a ConfigHolder, runs one callback of its
 * state and returns Unit.
 */
package unnamed;

import android.net.Uri;

public final class LazyProvider2 implements Supplier2 {
    public final int mode;
    public final Object target;

    public LazyProvider2(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return UriResolver.resolve((Uri) this.target, "Failed to resolve deferred: ");
            default:
                ConfigState configState = ((ConfigHolder) this.target).state;
                // A state that is neither loading nor failed runs the fallback action, while a
                // loading or failed state runs the primary action; a null callback is skipped.
                if (!configState.isLoading() && !configState.isFailed()) {
                    FallbackCallback fallback = configState.fallbackAction;
                    if (fallback != null) {
                        fallback.run();
                    }
                } else {
                    ActionCallback primary = configState.primaryAction;
                    if (primary != null) {
                        primary.run();
                    }
                }
                return Unit2.INSTANCE;
        }
    }
}
