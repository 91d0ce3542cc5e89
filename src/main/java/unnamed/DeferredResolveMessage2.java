/*
 * Builds the log message for a failed deferred resolve lazily. It holds the URI and status code
 * until invoke is called, and null values appear as the text null.
 */
package unnamed;

import android.net.Uri;

public final class DeferredResolveMessage2 implements Fn0 {
    public final Uri uri;
    public final Integer responseCode;

    public DeferredResolveMessage2(Uri uri, Integer responseCode) {
        this.uri = uri;
        this.responseCode = responseCode;
    }

    @Override
    public final Object invoke() {
        return "Failed to resolve deferred: " + this.uri + " with status code: " + this.responseCode + ". Will retry.";
    }
}
