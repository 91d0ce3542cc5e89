/*
 * Binder interface receiving Bundles for errors, status updates, and session requests that include
 * a callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ModuleInstallCallbacks extends IInterface {
    void onError(Bundle bundle);

    void onStatusUpdate(Bundle bundle);

    void requestSession(Bundle bundle, com.google.android.play.core.hsdp.service.k callback);
}
