/*
 * Declares two regions, WORLD then EU; their ordinals follow this order.
 */
package unnamed

enum class DataRegion {
    WORLD,
    EU,
}
