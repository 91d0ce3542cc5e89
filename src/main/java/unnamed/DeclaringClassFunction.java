/*
 * Maps a TypeDescriptor to the observed type of its Java class's declaring class, or to null.
 */
package unnamed;

public final class DeclaringClassFunction implements Transformer2 {
    public static final DeclaringClassFunction INSTANCE = new DeclaringClassFunction();

    @Override
    public final Object transform(Object obj) {
        TypeDescriptor typeDescriptor = (TypeDescriptor) obj;
        typeDescriptor.getClass();
        // Only member types are looked up; a non-member type, or a class that reports no declaring
        // class, yields null.
        if (typeDescriptor.isMember()) {
            Class declaringClass = TinkKeyFactory.getJavaClass(typeDescriptor).getDeclaringClass();
            if (declaringClass != null) {
                return TypeObserver.INSTANCE.observeType(declaringClass);
            }
        }
        return null;
    }
}
