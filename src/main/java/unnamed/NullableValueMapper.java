/*
 * Kind 0 turns an ErrorTypeDescriptor into null and passes other descriptors through unchanged;
 * any other kind maps a value to its toString text.
 */
package unnamed;

public final class NullableValueMapper implements Transformer2 {
    public final int kind;
    public static final NullableValueMapper NULL_IF_ERROR = new NullableValueMapper(0);
    public static final NullableValueMapper TO_STRING = new NullableValueMapper(1);

    public NullableValueMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                TypeDescriptor type = (TypeDescriptor) obj;
                int marker = TypeMappers.MARKER;
                return type instanceof ErrorTypeDescriptor ? null : type;
            }
            default:
                // A null input throws NullPointerException here.
                return obj.toString();
        }
    }
}
