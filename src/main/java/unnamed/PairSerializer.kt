/*
 * Serializes a Pair whose parts may be null as a class named kotlin.Pair with elements first and
 * second. It gives BaseTupleSerializer hooks to split a pair into its two parts and to build one
 * from two decoded parts.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

public class PairSerializer<K : Any, V : Any>(
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>,
) : BaseTupleSerializer<K, V, Pair<K?, V?>>(keySerializer, valueSerializer) {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kotlin.Pair") {
        element("first", keySerializer.descriptor)
        element("second", valueSerializer.descriptor)
    }

    /**
     * Either part may come back null, matching the Pair<K?, V?> type.
     */
    override fun extractFirst(values: Any?): K? = (values as Pair<K?, V?>).first
    override fun extractSecond(values: Any?): V? = (values as Pair<K?, V?>).second
    override fun buildPair(first: K?, second: V?): Pair<K?, V?> = Pair(first, second)
}
