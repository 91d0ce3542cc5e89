package unnamed;

/**
 * Stateless singleton transformer that maps a ValueParameter to its type as returned by
 * TypeErasure.erase with false. getClass null-checks the input first.
 */
public final class TypeMapper implements Transformer2 {
    public static final TypeMapper INSTANCE;

    @Override
    public final Object transform(final Object o) {
        ValueParameter obj = (ValueParameter) o;
        obj.getClass();
        return TypeErasure.erase(obj.getType(), false);
    }

    static {
        INSTANCE = new TypeMapper();
    }
}
