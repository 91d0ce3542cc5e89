/*
 * Serializer for a back stack that encodes only its entries through a list serializer built from
 * the element serializer. serialize hands the entries to the encoder. deserialize wraps what the
 * decoder yields into a new BackStack.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A [KSerializer] for serializing a Navigation 3 [BackStack].
 */
public class NavBackStackSerializer<T : BackStackKey>(
    public val elementSerializer: KSerializer<T>
) : KSerializer<BackStack<T>> {
    public val listSerializer: ElementListSerializer<T> = ElementListSerializer(elementSerializer)

    /**
     * Keeps the list descriptor's structure under the NavBackStack name, so the encoded shape is
     * that of a list of keys.
     */
    override val descriptor: SerialDescriptor =
        DescriptorFactory.renamed("androidx.navigation3.runtime.NavBackStack", listSerializer.descriptor)

    override fun deserialize(decoder: Decoder): BackStack<T> {
        return BackStack(
            decoder.o0(listSerializer)
        )
    }

    override fun serialize(encoder: Encoder, value: BackStack<T>) {
        encoder.m0(listSerializer, value.entries)
    }
}
