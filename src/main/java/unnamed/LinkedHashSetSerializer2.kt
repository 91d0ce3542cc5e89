/*
 * Describes a list-shaped serial descriptor that reports itself as a LinkedHashSet.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

internal class LinkedHashSetSerializer2(descriptor: SerialDescriptor) : ListLikeDescriptor(descriptor) {
    /**
     * Only the name changes here; the element structure comes from ListLikeDescriptor.
     */
    override val serialName: String
        get() = "kotlin.collections.LinkedHashSet"

}
