/*
 * Runnable that resets the i and h fields of a broker client, calls its b method, and then reports
 * a suspended connection with cause 1 through its e field.
 */
package unnamed;

import com.google.android.gms.common.api.internal.NonGmsServiceBrokerClient;

public final class ConnectionSuspendTask implements Runnable {
    public final NonGmsServiceBrokerClient client;

    public ConnectionSuspendTask(NonGmsServiceBrokerClient nonGmsServiceBrokerClient) {
        this.client = nonGmsServiceBrokerClient;
    }

    @Override
    public final void run() {
        NonGmsServiceBrokerClient nonGmsServiceBrokerClient = this.client;
        nonGmsServiceBrokerClient.i = false;
        nonGmsServiceBrokerClient.h = null;
        nonGmsServiceBrokerClient.b();
        // This runs last, so the callback sees the client after the field resets and after b has
        // run.
        nonGmsServiceBrokerClient.e.onConnectionSuspended(1);
    }
}
