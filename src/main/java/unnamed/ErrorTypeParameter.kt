package unnamed

/**
 * Represents a type parameter that could not be resolved.
 *
 * @property typeParameterIndex Index of the type parameter.
 */
public class ErrorTypeParameter(public val typeParameterIndex: Int) : Classifier {
    /**
     * The index is printed so separate unresolved parameters stay distinguishable.
     */
    override fun toString(): String {
        return "[Error type parameter $typeParameterIndex]"
    }
}
