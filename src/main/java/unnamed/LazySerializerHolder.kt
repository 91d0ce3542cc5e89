/*
 * Serializable singleton with no members; the serialization plugin generates its serializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal object LazySerializerHolder
