package unnamed;

import android.net.Uri;

public final class DeferredResolveFailure implements Supplier2 {
    public final Uri uri;

    public DeferredResolveFailure(Uri uri) {
        this.uri = uri;
    }

    /**
     * The message is built only when get runs; a null uri prints as "null".
     */
    @Override
    public final Object get() {
        return "Failed to resolve deferred: " + this.uri + ". Out of date.";
    }
}
