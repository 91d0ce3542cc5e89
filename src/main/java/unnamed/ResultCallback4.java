/*
 * A binder callback interface that delivers a result list, extras changes, progress and session
 * updates as Bundles.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface ResultCallback4 extends IInterface {
    void onResults(List list);

    void onExtrasChanged(Bundle extras, Bundle bundle);

    void onProgress(Bundle bundle);

    void onSessionUpdate(Bundle bundle, Bundle bundle2);
}
