/*
 * Enumerates six listing kinds, with DEFAULT first in declaration order.
 */
package unnamed

public enum class ListingType {
    DEFAULT,
    BUY,
    RENT,
    REAL_ESTATE_PROJECT,
    MANDATE,
    AGENT
}
