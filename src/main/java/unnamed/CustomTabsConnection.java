/*
 * ServiceConnection that turns the binder received on connection into a CustomTabsServiceInterface
 * and hands a ConnectedSession wrapping it to the subclass through onCustomTabsServiceConnected.
 * mApplicationContext must be set before the connection arrives; otherwise StateCheck.fail is
 * called and the subclass callback is not made.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsConnection implements ServiceConnection {

  /**
   * Only checked for null here; it must be non-null by the time onServiceConnected runs.
   */
  public Context mApplicationContext;

  @Override
  public final void onServiceConnected(ComponentName name, IBinder binder) {
    if (mApplicationContext != null) {
      int transactionCode = CustomTabsServiceInterface.Stub.transactionCode;
      CustomTabsServiceInterface service;
      // A null binder yields a null service, which is still wrapped and passed on.
      if (binder == null) {
        service = null;
      } else {
        // A binder from the same process returns its local interface, which is used as is.
        IInterface local = binder.queryLocalInterface(CustomTabsServiceInterface.DESCRIPTOR);
        if (local != null && local instanceof CustomTabsServiceInterface) {
          service = (CustomTabsServiceInterface) local;
        } else {
          // wrap a remote binder in a proxy
          CustomTabsServiceInterface.Stub.Proxy proxy = new CustomTabsServiceInterface.Stub.Proxy();
          proxy.remote = binder;
          service = proxy;
        }
      }
      onCustomTabsServiceConnected(name, new ConnectedSession(service, name));
    } else {
      StateCheck.fail(
          "Custom Tabs Service connected before an applicationcontext has been provided.");
    }
  }

  public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsServiceConnector client);
}
