/*
 * Shared stateless function that builds a new AdItemFactory for each Class it receives; a null
 * Class throws NullPointerException at getClass.
 */
package unnamed;

public final class ClassWrapperFactory implements UnaryFunction {
    public static final ClassWrapperFactory INSTANCE = new ClassWrapperFactory();

    @Override
    public final Object invoke(Object obj) {
        Class cls = (Class) obj;
        ClassCache cache = ClassWrappers.CACHE;
        cls.getClass();
        return new AdItemFactory(cls);
    }
}
