/*
 * Listener that stops the held activity whenever a context stop is reported, ignoring which
 * context it was.
 */
package unnamed;

import android.content.Context;

public final class ContextStopper implements ContextListener {
    public final ThemedDeepLinkActivity stopTarget;

    public ContextStopper(ThemedDeepLinkActivity themedDeepLinkActivity) {
        this.stopTarget = themedDeepLinkActivity;
    }

    @Override
    public final void onContextStop(Context context) {
        this.stopTarget.stop();
    }
}
