/*
 * Builder callback with two behaviours chosen by variant. Variant 0 fills a descriptor builder for
 * a polymorphic serializer; any other value wraps the target owner in a new ScopedWrapper.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PolymorphicDescriptorBuilder implements Transformer2 {
    public final int variant;
    public final Object target;

    public PolymorphicDescriptorBuilder(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object transform(Object receiver) {
        int variant = this.variant;
        Object obj = this.target;
        switch (variant) {
            case 0:
                PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) obj;
                DescriptorBuilder withName = (DescriptorBuilder) receiver;
                withName.getClass();
                // Elements are added in this order, so "type" comes before "value". For a base
                // class Foo the value descriptor is named kotlinx.serialization.Polymorphic<Foo>
                // and has no type parameters.
                DescriptorBuilder.element(withName, "type", PrimitiveDescriptors.STRING);
                DescriptorBuilder.element(withName, "value", DescriptorFactory.build("kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + ">", SpecialKind.Contextual.INSTANCE, new SerialDescriptor[0]));
                AnnotationList annotations = serializer.annotations;
                annotations.getClass();
                // The serializer's annotations are attached to the builder itself rather than to
                // either element.
                withName.annotations = annotations;
                return Unit2.INSTANCE;
            default:
                ScopedOwner owner = (ScopedOwner) obj;
                ScopeData withScope = (ScopeData) receiver;
                return new ScopedWrapper(owner);
        }
    }
}
