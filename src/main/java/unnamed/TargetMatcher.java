/*
 * Predicate that compares its argument with the stored target through IntrinsicsKt.equalsNullable
 * and returns that Boolean.
 */
package unnamed;

public final class TargetMatcher implements Function1 {
    public final TypeDescriptor target;

    public TargetMatcher(TypeDescriptor target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        TypeDescriptor target = this.target;
        return IntrinsicsKt.equalsNullable((TypeDescriptor) arg, target);
    }
}
