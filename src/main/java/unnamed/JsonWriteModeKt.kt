/*
 * Picks the write mode a JSON encoder uses for a descriptor. resolveInlineDescriptor follows a
 * contextual descriptor to the descriptor of the serializer the module registers for its captured
 * class, or, when j() holds, to element 0. It recurses until neither applies. selectWriteMode uses
 * it to judge map keys by their resolved kind.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

fun resolveInlineDescriptor(unInlinedDescriptor: SerialDescriptor, module: StreamVisitor): SerialDescriptor {
    if (unInlinedDescriptor.h() == SerialKind.Contextual.INSTANCE) {
        DescriptorClasses.capturedKClass(unInlinedDescriptor)?.let { capturedClass ->
            module.getContextual(capturedClass, emptyList())?.let { serializer ->
                resolveInlineDescriptor(serializer.descriptor, module)?.let {
                    return it
                }
            }
        }
    } else if (unInlinedDescriptor.j()) {
        return resolveInlineDescriptor(unInlinedDescriptor.g(0), module)
    }
    // Reached when no contextual serializer is found or no rule applies; the descriptor is
    // returned unchanged.
    return unInlinedDescriptor
}

fun JsonContext.selectWriteMode(serialDescriptor: SerialDescriptor): WriteMode = serialDescriptor.h().let {
    when {
        it is PolymorphicKind -> WriteMode.POLY_OBJ
        it == StructureKind.List.INSTANCE -> WriteMode.LIST
        it == StructureKind.Map.INSTANCE -> {
            val keyDescriptor = resolveInlineDescriptor(serialDescriptor.g(0), serializersModule)
            val keyKind = keyDescriptor.h()
            // For example, a map whose key resolves to a primitive or an enum is written as MAP. A
            // structured key is written as LIST only when structured map keys are allowed;
            // otherwise encoding throws.
            if (keyKind is PrimitiveKind || keyKind == SerialKind.Enum.INSTANCE) WriteMode.MAP
            else if (configuration.allowStructuredMapKeys) WriteMode.LIST
            else throw JsonExceptions.invalidKeyKindException(keyDescriptor)
        }

        else -> WriteMode.OBJ
    }
}
