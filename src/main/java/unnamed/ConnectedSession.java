/*
 * Concrete CustomTabsServiceConnector that only forwards the service and component name to its
 * superclass.
 */
package unnamed;

import android.content.ComponentName;

public final class ConnectedSession extends CustomTabsServiceConnector {
  public ConnectedSession(CustomTabsServiceInterface service, ComponentName componentName) {
    super(service, componentName);
  }
}
