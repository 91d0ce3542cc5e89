/*
 * Logs the message at error level under the tag "DataBinderMapper". The private constructor leaves
 * only the static call.
 */
package unnamed;

import android.util.Log;

/** The data-binding mapper's log of a layout tag it does not know; the mapper then binds nothing. */
public final class Logger2 {
    public static void error(String message) {
        Log.e("DataBinderMapper", message);
    }

    private Logger2() {
    }
}
