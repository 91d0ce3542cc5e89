/*
 * Named corner sizes, from CornerNone up to CornerFull.
 */
package unnamed

enum class CornerSizeToken {
    CornerNone,
    CornerExtraSmall,
    CornerSmall,
    CornerMedium,
    CornerLarge,
    CornerExtraLarge,
    CornerFull;
}
