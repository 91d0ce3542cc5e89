/*
 * Adds a send-phase interceptor to a client. install2 looks up the SendPlugin in the client's
 * application plugin registry and appends a SendInterceptorCoroutine that wraps the handler block.
 * If SendPlugin was not installed first, it throws IllegalStateException and adds nothing.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object PluginInstaller : PluginHook<Function3<PluginInstaller.PluginScope, ScheduleState2, Continuation<State>, Any?>> {

    class PluginScope(
        val pipeline: RequestSender,
        override val coroutineContext: CoroutineContext
    ) : CoroutineScope

    override fun install2(client: PluginClient, handler: HookHandler) {
        // Only the Function3 shape is checked at runtime; its argument types are not.
        @Suppress("UNCHECKED_CAST")
        val block = handler as Function3<PluginScope, ScheduleState2, Continuation<State>, Any?>
        val plugin = SendPlugin.Plugin
        val registry = client.attributes.get2(PluginRegistries.applicationPluginRegistry) as ServiceRegistry2?
        val installed = registry?.get2(SendPlugin.key)
            ?: throw IllegalStateException(
                "Plugin ${plugin} is not installed. Consider using `install(${SendPlugin.key})` in client config first."
            )

        val sendPlugin = installed as SendPlugin
        val interceptor = SendInterceptorCoroutine(block, client, null)
        // Appended at the end, so interceptors installed earlier keep their place ahead of this
        // one.
        sendPlugin.interceptors.add(interceptor)
    }
}
