/*
 * Fills the given serial descriptor builder with three elements named first, second and third,
 * each taking its descriptor from the matching serializer of the TripleSerializer. The builder is
 * changed in place, and Unit2.INSTANCE is returned.
 */
package unnamed;

public final class ThreePartDescriptorWriter implements Transformer2 {
    public final TripleSerializer descriptors;

    public ThreePartDescriptorWriter(TripleSerializer descriptors) {
        this.descriptors = descriptors;
    }

    @Override
    public final Object transform(Object object) {
        SerialDescriptorBuilder builder = (SerialDescriptorBuilder) object;
        TripleSerializer descriptors = this.descriptors;
        SerialDescriptorBuilder.addElement(builder, "first", descriptors.firstSerializer.getDescriptor());
        SerialDescriptorBuilder.addElement(builder, "second", descriptors.secondSerializer.getDescriptor());
        SerialDescriptorBuilder.addElement(builder, "third", descriptors.thirdSerializer.getDescriptor());
        return Unit2.INSTANCE;
    }
}
