/*
 * Function picked by kind: 0 takes a descriptor builder, adds nothing and returns Unit; any other
 * kind wraps the first serializer of a type-argument list in a new WrappedSerializer.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

public final class SerializerFactoryFunction implements Transformer2 {
    public final int kind;

    public SerializerFactoryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                SerialDescriptorBuilder buildSerialDescriptor = (SerialDescriptorBuilder) obj;
                return Unit2.INSTANCE;
            default:
                List typeParams = (List) obj;
                // A null list throws NullPointerException here.
                typeParams.getClass();
                return new WrappedSerializer<>((KSerializer) CollectionUtils.first(typeParams));
        }
    }
}
