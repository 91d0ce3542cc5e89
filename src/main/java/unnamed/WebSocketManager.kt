/*
 * Exposes the default SocketEngine as its instance; class initialisation builds a "Websocket"
 * TypedKey from this class's KClass and KType.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class WebSocketManager {

    init {
        ArrayList<Any>()
    }

    val instance: SocketEngine = SocketEngine.DEFAULT

    companion object {
        init {
            // Builds the "Websocket" key together with the type information of this class.
            val kClass: KClass<WebSocketManager> = WebSocketManager::class
            // Any Throwable from typeOf leaves the type null instead of failing class
            // initialisation.
            val type: KType? = try {
                typeOf<WebSocketManager>()
            } catch (e: Throwable) {
                null
            }
            TypedKey<WebSocketManager>("Websocket", TypeDescriptor(kClass, type))
        }
    }
}
