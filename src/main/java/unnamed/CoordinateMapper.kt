package unnamed

/**
 * Translates values between a logical coordinate and its corresponding physical coordinate.
 */
public interface CoordinateMapper {
    /**
     * Take a logical coordinate and map it to its corresponding physical coordinate.
     */
    public fun toPhysical(logicalValue: Float): Float

    /**
     * Take a physical coordinate and map it to its corresponding logical coordinate.
     */
    public fun toLogical(physicalValue: Float): Float
}
