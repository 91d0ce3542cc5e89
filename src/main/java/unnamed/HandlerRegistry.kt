/*
 * Stores graphics layer configurations by string key, reachable from public inline functions.
 */
package unnamed

class HandlerRegistry {

    @PublishedApi
    internal val handlers = KeyedMap<String, GraphicsLayerConfig<Any>>()

}
