/*
 * Maps a Class to a KTypeProjection built from its cached ClassReference, with empty lists and a
 * false flag. The shared INSTANCE holds no state.
 */
package unnamed;

public final class ClassMetadataMapper implements Transformer2 {
    public static final ClassMetadataMapper INSTANCE = new ClassMetadataMapper();

    @Override
    public final Object transform(Object obj) {
        Class cls = (Class) obj;
        ClassValueCache cache = ClassCaches.CACHE;
        cls.getClass();
        ClassReference classifier = ClassCaches.getOrCreate(cls);
        EmptyList empty = EmptyList.INSTANCE;
        return KTypeProjection.create(classifier, empty, false, empty, null);
    }
}
