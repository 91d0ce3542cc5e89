/*
 * Shares one MulticastConsumer per context among its callbacks, with a single lock guarding all
 * changes. initialize creates the consumer on first use for a context and, for activities,
 * registers it with the layout component. setCallback removes a callback; once its consumer has no
 * listeners left, it drops the consumer and disposes of its registration.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.extensions.layout.WindowLayoutInfo
import androidx.window.layout.adapter.extensions.MulticastConsumer
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

open class WindowLayoutBackend(
    val layoutComponent: WindowLayoutComponent,
    val adapterFactory: WindowAdapterFactory,
) : ExecutorCallbackAdapter() {

    /**
     * Guards all three maps, which must change together.
     */
    val lock = ReentrantLock()
    val consumersByContext = mutableMapOf<Context, MulticastConsumer>()
    /**
     * Lets setCallback find a callback's context and, through it, the consumer.
     */
    val contextsByListener = mutableMapOf<ValueConsumer2<LayoutInfo>, Context>()
    /**
     * Only consumers for Activity contexts get an entry here.
     */
    val registrations = mutableMapOf<MulticastConsumer, WindowAdapterFactory.Registration>()

    override fun initialize(
        context: Context,
        executor: Executor,
        callback: ValueConsumer2<LayoutInfo>,
    ) {
        lock.withLock {
            val consumer = consumersByContext[context]
            if (consumer != null) {
                // If MulticastConsumer is already registered for the context, just add callback.
                consumer.addListener(callback)
                contextsByListener[callback] = context
            } else {
                val newConsumer = MulticastConsumer(context)
                consumersByContext[context] = newConsumer
                contextsByListener[callback] = context
                newConsumer.addListener(callback)
                if (context is Activity) {
                    // Activity contexts get the new consumer registered with the layout component.
                    val registration = adapterFactory.register(
                        component = layoutComponent,
                        consumedType = WindowLayoutInfo::class,
                        windowContext = context,
                        consumer = newConsumer::accept,
                    )

                    registrations[newConsumer] = registration
                } else {
                    // Other contexts receive an empty layout info right away.
                    newConsumer.accept(WindowLayoutInfo(emptyList()))
                }
            }
        }
    }

    override fun setCallback(callback: ValueConsumer2<LayoutInfo>) {
        lock.withLock {
            // A callback that was never added, or has already been removed, returns without any
            // change.
            val context = contextsByListener[callback] ?: return
            val consumer = consumersByContext[context] ?: return
            consumer.removeListener(callback)
            contextsByListener.remove(callback)
            // Consumers for non-Activity contexts have no registration, so remove returns null and
            // dispose is skipped.
            if (consumer.isEmpty()) {
                consumersByContext.remove(context)
                registrations.remove(consumer)?.dispose()
            }
        }
    }
}
