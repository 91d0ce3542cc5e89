/*
 * Two constants naming which end of a range is meant, Min or Max.
 */
package unnamed

enum class RangeBound {
    Min,
    Max
}
