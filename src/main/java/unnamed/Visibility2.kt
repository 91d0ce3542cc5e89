/*
 * Each visibility constant maps to an IndexRange at its own index within ClassFlags.visibility.
 */
package unnamed

public enum class Visibility2(flagIndex: Int) {
    INTERNAL(0),
    PRIVATE(1),
    PROTECTED(2),
    PUBLIC(3),
    PRIVATE_TO_THIS(4),
    LOCAL(5);

    internal val flag: IndexRange = IndexRange(ClassFlags.visibility, flagIndex)
}
