/*
 * Holder whose one-slot ChannelBuffer and Callback3 share one KeyedMap, a fresh one by default.
 */
package unnamed

public class CallbackChannelFlow<T>(store: KeyedMap<Any?, Any?>) : MutableHolder<T>(
    ChannelBuffer((store), 1),
    Callback3(-1714993007, ProducerHandle(store), true)
) {
    public constructor() : this(KeyedMap())

}
