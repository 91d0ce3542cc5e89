/*
 * Gathers the UIntDescriptors, ULongDescriptors, UByteDescriptors and UShortDescriptors
 * descriptors into a set; isSupported tests membership using equals and hashCode.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

val supportedDescriptors: Set<SerialDescriptor> = setOf(
    UIntDescriptors.descriptor,
    ULongDescriptors.descriptor,
    UByteDescriptors.descriptor,
    UShortDescriptors.descriptor
)

/**
 * Requires membership in supportedDescriptors.
 */
fun isSupported(descriptor: SerialDescriptor): Boolean {
    return supportedDescriptors.contains(descriptor)
}
