/*
 * Holds one constant, descriptorSize, which static initialisation always sets to 0.
 */
package unnamed;

public final class UnknownTypeDefaults {
    public static final int descriptorSize;

    static {
        descriptorSize = 0;
        TypeKind errorKind = TypeKind.UNKNOWN;
    }
}
