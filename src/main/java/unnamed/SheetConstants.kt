/*
 * A private offset packed from 16 and 8, and a public swipe distance of 200.
 */
package unnamed

private val sheetOffset = Offsets.pack(16.0f, 8.0f)

val SWIPE_DISTANCE_DP = 200f
