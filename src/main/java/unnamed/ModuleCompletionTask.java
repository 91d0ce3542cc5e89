/*
 * Sends a module-completed notification for one session and module name to the client's connected
 * install service. The notification carries a callback that receives the client, the second
 * completion source, the session id, the module name and the version.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleCompletionTask extends ServiceConnectionTask {
    public final int sessionId;
    public final TaskCompletionSource completionSource;
    public final String moduleName;
    public final InstallServiceClient client;
    public final int moduleVersion;

    public ModuleCompletionTask(InstallServiceClient client, TaskCompletionSource taskCompletionSource, int i, String str, TaskCompletionSource taskCompletionSource2, int i2) {
        // The first completion source goes to the superclass; the second is kept only for the
        // callback, so the two may differ.
        super(taskCompletionSource);
        this.sessionId = i;
        this.moduleName = str;
        this.completionSource = taskCompletionSource2;
        this.moduleVersion = i2;
        this.client = client;
    }

    @Override // unnamed.ServiceConnectionTask
    public final void dispatchRequest() {
        try {
            // The service is read from the client's connection when the request is sent. If it is
            // null, the NullPointerException is not caught here, because only RemoteException is.
            InstallService service = this.client.connection.service;
            String str = this.client.packageName;
            int i = this.sessionId;
            String str2 = this.moduleName;
            Bundle bundle = new Bundle();
            // The bundle carries only session_id and module_name; the module version reaches only
            // the callback.
            bundle.putInt("session_id", i);
            bundle.putString("module_name", str2);
            service.notifyModuleCompleted(str, bundle, InstallServiceClient.defaultOptions(), new ModuleCompletionCallback(this.client, this.completionSource, this.sessionId, this.moduleName, this.moduleVersion));
        } catch (RemoteException e) {
            // A RemoteException is only logged; neither completion source is completed in this
            // method.
            InstallServiceClient.logger.error(e, "notifyModuleCompleted");
        }
    }
}
