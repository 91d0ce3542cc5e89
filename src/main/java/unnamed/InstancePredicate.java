/*
 * Shared stateless function returning Boolean true when its ClassDescriptor argument is not a
 * ClassLikeDescriptor.
 */
package unnamed;

public final class InstancePredicate implements Transformer2 {
    public static final InstancePredicate INSTANCE = new InstancePredicate();

    @Override // unnamed.Transformer2
    public final Object apply(Object obj) {
        ClassDescriptor descriptor = (ClassDescriptor) obj;
        // Throws NullPointerException on null input, so null never reaches the instanceof test.
        descriptor.getClass();
        return !(descriptor instanceof ClassLikeDescriptor);
    }
}
