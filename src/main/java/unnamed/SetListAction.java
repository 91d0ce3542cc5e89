/*
 * A descriptor-builder callback: given a SerialDescriptorBuilder, it assigns the held
 * AnnotatedDescriptor's annotations list to the builder's annotations field, replacing whatever
 * was there, and returns Unit.
 */
package unnamed;

import java.util.List;

public final class SetListAction implements Function1 {
    public final AnnotatedDescriptor action;

    public SetListAction(AnnotatedDescriptor action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object argument) {
        SerialDescriptorBuilder builder = (SerialDescriptorBuilder) argument;
        List annotations = this.action.annotations;
        builder.annotations = annotations;
        return Unit.INSTANCE;
    }
}
