/*
 * Transformer with two behaviours chosen by kind. 0 maps a TypeDescriptor to a serializer. Any
 * other kind tags an ActionScope with TopAppBarTitle and returns Unit.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerFactory implements Transformer2 {
    public final int kind;

    public SerializerFactory(int i) {
        this.kind = i;
    }

    @Override // unnamed.Transformer2
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                TypeDescriptor typeDescriptor = (TypeDescriptor) obj;
                KSerializer serializer = SerializerLookup.lookup(typeDescriptor);
                // Fallback when the lookup finds nothing: an interface type gets a new
                // PolymorphicSerializer, and any other class yields null.
                if (serializer == null) {
                    Class<?> javaClass = TinkKeyFactory.getJavaClass(typeDescriptor);
                    serializer = javaClass.isInterface() ? new PolymorphicSerializer(typeDescriptor) : null;
                }
                return serializer;
            default:
                ActionScope actionScope = (ActionScope) obj;
                ActionKeys.setTag(actionScope, "TopAppBarTitle");
                return Unit2.INSTANCE;
        }
    }
}
