package unnamed

import android.content.Context

/**
 * Base class for components that keep a dependency and the application context.
 * Subclasses may react to start and stop.
 */
public abstract class ComponentBase(context: Context, dependency: ComponentDependency) {

    public val dependency: ComponentDependency = dependency

    public val appContext: Context = context.applicationContext

    public open fun onStart() {}

    public open fun onStop() {}
}
