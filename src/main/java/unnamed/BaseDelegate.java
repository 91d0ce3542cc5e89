/*
 * Declares no members of its own; it joins thirteen listener and callback interfaces into one
 * abstract type for concrete delegates to implement.
 */
package unnamed;

public abstract class BaseDelegate implements TrackingInitializerRegistrar, FirebaseInitListener, LifecycleListener, PermissionListener, AppLinkService, ConfigListener, NetworkListener, ResultListener, ServiceListener, ContextUtils.Callback, StateHolder.Listener, CallbackRegistry.Listener, ShutdownListener {}
