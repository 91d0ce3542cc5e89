/*
 * Supplier that builds a new serial descriptor on each call, using the stored name,
 * SerialKinds.Kind.INSTANCE and no type parameters. The descriptor's elements come from a
 * DescriptorBuilderAction wrapping the serializer with kind 3.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializerDescriptorFactory implements Supplier2 {
    public final String serialName;
    public final TypeSerializer serializer;

    public SerializerDescriptorFactory(String serialName, TypeSerializer serializer) {
        this.serialName = serialName;
        this.serializer = serializer;
    }

    @Override
    public final Object invoke() {
        return Descriptors.buildDescriptor(this.serialName, SerialKinds.Kind.INSTANCE, new SerialDescriptor[0], new DescriptorBuilderAction(this.serializer, 3));
    }
}
