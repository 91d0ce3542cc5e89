/*
 * Builds, on demand, a message about a failed deferred resolve that names the URI, the status code
 * and the formatted retry delay.
 */
package unnamed;

import android.net.Uri;

public final class DeferredResolveMessage implements Supplier2 {
    public final Uri uri;
    public final Integer statusCode;
    public final TimeSpan retryDelay;

    public DeferredResolveMessage(Uri uri, Integer statusCode, TimeSpan retryDelay) {
        this.uri = uri;
        this.statusCode = statusCode;
        this.retryDelay = retryDelay;
    }

    @Override
    public final Object invoke() {
        // The builder ends with "Retry after ", so the formatted delay and "." follow it. A null
        // status code prints as "null".
        return StringBuilderHelper.appendAndBuild(TimeSpan.format(retryDelay.rawValue), ".",
                new StringBuilder("Failed to resolve deferred: ").append(uri).append(" with status code: ").append(statusCode)
                .append(". Retry after "));
    }
}
