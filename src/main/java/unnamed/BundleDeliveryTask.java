/*
 * When run, hands a status Bundle to the ModuleInstallCallbacks held in service.a.callbacks, if
 * one is set.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class BundleDeliveryTask implements Runnable {
  public final com.google.android.play.core.hsdp.service.l service;
  public final Bundle bundle;

  public BundleDeliveryTask(com.google.android.play.core.hsdp.service.l service, Bundle bundle) {
    this.service = service;
    this.bundle = bundle;
  }

  @Override
  public final void run() {
    com.google.android.play.core.hsdp.service.l service = this.service;
    Bundle bundle = this.bundle;
    // A RemoteException thrown by the callback is caught and ignored, so that failure does not
    // escape run.
    try {
      ModuleInstallCallbacks moduleInstallCallbacks = (ModuleInstallCallbacks) service.a.callbacks;
      // A null callbacks value means the bundle is not delivered at all.
      if (moduleInstallCallbacks != null) {
        moduleInstallCallbacks.onStatusUpdate(bundle);
      }
    } catch (RemoteException remoteException) {}
  }
}
