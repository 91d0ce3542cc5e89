/*
 * Turns an object into a string by kind. Kind 0 casts to ItemNode and always returns an empty
 * string, and any other kind returns object.toString(), which throws on null.
 */
package unnamed;

public final class StringifyFunction implements Transformer2 {
    public static final StringifyFunction EMPTY_STRING_FUNCTION = new StringifyFunction(0);
    public static final StringifyFunction TO_STRING_FUNCTION = new StringifyFunction(1);
    public final int kind;

    public StringifyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object object) {
        switch (kind) {
            case 0:
                ItemNode node = (ItemNode) object;
                int i = NodeRegistry.count;
                return "";
            default:
                return object.toString();
        }
    }
}
