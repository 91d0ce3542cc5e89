package unnamed

import android.content.Context

import java.util.concurrent.atomic.AtomicReference

/**
 * Returns a single [SharedComponent] for the app lifetime. The holder may contain a
 * [Factory] in advance; otherwise the application context, if it is a [Factory], or the
 * default factory creates the component on first call. Subsequent calls return the cached
 * component.
 */
object SharedComponentProvider {
    @JvmField
    val holder = AtomicReference<Any?>(null)

    @JvmStatic
    fun getComponent(context: Context): SharedComponent {
        (holder.get() as? SharedComponent)?.let { return it }
        // Keeps the component built in an earlier pass, so a lost race does not create it again.
        var freshlyCreated: SharedComponent? = null
        while (true) {
            val current = holder.get()
            val newComponent: SharedComponent
            // Another thread already installed a component. That one is returned and any locally
            // built one is dropped.
            if (current is SharedComponent) {
                newComponent = current
            } else {
                val known = freshlyCreated
                if (known != null) {
                    newComponent = known
                } else {
                    val applicationContext = context.applicationContext
                    // A factory placed in the holder in advance takes precedence over the
                    // application context.
                    val factory = current as? Factory
                    if (factory != null) {
                        newComponent = factory.create(applicationContext)
                    } else {
                        val appFactory = applicationContext as? Factory
                        newComponent = if (appFactory != null) {
                            appFactory.create(applicationContext)
                        } else {
                            DefaultComponentFactory.INSTANCE.create(applicationContext)
                        }
                    }
                }
                // The application context serves as the factory if it implements Factory,
                // otherwise the default factory is used.
                freshlyCreated = newComponent
            }

            // Retry the swap only while no other thread has changed the holder.
            do {
                // When the holder changes, the outer loop rereads it. A component stored meanwhile
                // wins over ours.
                if (holder.compareAndSet(current, newComponent)) return newComponent
            } while (holder.get() === current)
        }
    }

    interface Factory {
        fun create(context: Context): ContextComponent
    }
}
