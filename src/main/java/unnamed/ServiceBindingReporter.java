/*
 * BaseTask that, on a binding failure, reports a ConnectionResult with status code 16 and no
 * resolution intent to the stored progress callbacks.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaba;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ServiceBindingReporter extends BaseTask {
    public final BaseGmsClient.ConnectionProgressReportCallbacks callbacks;

    public ServiceBindingReporter(ConnectionFactory2 factory, zaba reference, BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
        // The zaba reference goes only to the BaseTask constructor.
        super(reference);
        this.callbacks = callbacks;
    }

    @Override
    public final void reportBindingFailure() {
        this.callbacks.onReportServiceBinding(new ConnectionResult(16, null));
    }
}
