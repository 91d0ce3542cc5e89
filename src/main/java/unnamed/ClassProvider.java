/*
 * Supplies a value chosen by caseId from the wrapped target: either the target itself as a Class,
 * or what a ScopedResolver returns for the default key.
 */
package unnamed;

public final class ClassProvider implements Supplier2 {
    public final int caseId;
    public final Object target;

    public ClassProvider(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        int i = this.caseId;
        Object obj = this.target;
        // The casts check the target's type, so a target that does not match its caseId throws
        // ClassCastException here rather than at construction.
        switch (i) {
            case 0:
                return (Class) obj;
            default:
                ScopedResolver resolver = (ScopedResolver) obj;
                return resolver.resolve(ResolverKeys.defaultKey, null);
        }
    }
}
