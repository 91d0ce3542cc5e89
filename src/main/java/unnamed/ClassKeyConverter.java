/*
 * Maps a Class to its key through ClassKeys.keyFor; a null class throws NullPointerException at
 * getClass.
 */
package unnamed;

public final class ClassKeyConverter implements Transformer2 {
    public static final ClassKeyConverter INSTANCE = new ClassKeyConverter();

    @Override
    public final Object convert(Object result) {
        Class cls = (Class) result;
        cls.getClass();
        return ClassKeys.keyFor(cls);
    }
}
