package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The UInt, ULong, UByte and UShort descriptors.
 */
val supportedDescriptors: Set<SerialDescriptor> = setOf(
    UIntDescriptors.descriptor,
    ULongDescriptors.descriptor,
    UByteDescriptors.descriptor,
    UShortDescriptors.descriptor
)

/**
 * Requires both nullability and membership in supportedDescriptors.
 */
fun isSupported(descriptor: SerialDescriptor): Boolean {
    return descriptor.isNullable && supportedDescriptors.contains(descriptor)
}
