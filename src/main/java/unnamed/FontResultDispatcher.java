/*
 * Routes a FontLoader result to a FontRequests callback. Status 0 sends the typeface, and any
 * other status sends that status as the failure code. Either outcome is wrapped in a runnable and
 * posted through the executor.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontResultDispatcher {
    public final FontRequests.Callback callback;
    public final CallbackExecutor executor;

    public FontResultDispatcher(final FontRequests.Callback callback, final CallbackExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    // Hands the loaded typeface, or the failure code, to the callback on its executor.
    public final void dispatchResult(final FontLoader.Result result) {
        final int resultCode = result.status;
        final CallbackExecutor executor = this.executor;
        final FontRequests.Callback callback = this.callback;
        // Only 0 counts as success, and the typeface is not checked for null first.
        if (resultCode == 0) {
            final Typeface typeface = result.typeface;
            executor.execute(new TypefaceRetrievedRunnable(callback, typeface));
        }
        else {
            executor.execute(new TypefaceFailedRunnable(callback, resultCode));
        }
    }
}
