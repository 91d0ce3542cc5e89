/*
 * Wraps one kotlinx serializer for values of type T.
 */
package unnamed

import kotlinx.serialization.KSerializer

public class SerializerHolder<T>(
    public val serializer: KSerializer<T>
)
