/*
 * Turns a Class into a new TypeInfo for it, after reading TypeTokens.registry.
 */
package unnamed;

public final class ClassTokenFunction implements Transformer2 {
    public static final ClassTokenFunction instance = new ClassTokenFunction();

    @Override
    public final Object invoke(Object obj) {
        Class cls = (Class) obj;
        // Reading the registry forces its static initialisation.
        TypeRegistry registry = TypeTokens.registry;
        // Dereferences cls, so a null argument fails here with a NullPointerException.
        cls.getClass();
        return new TypeInfo<>(cls);
    }
}
