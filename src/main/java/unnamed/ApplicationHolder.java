/*
 * Immutable holder that passes one Application instance to the code that needs it.
 */
package unnamed;

import android.app.Application;

public final class ApplicationHolder {
    public final Application app;

    public ApplicationHolder(Application app) {
        this.app = app;
    }
}
