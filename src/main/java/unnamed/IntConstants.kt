/*
 * Holds a fixed array of the three integers 13, 15 and 14, in that order.
 */
package unnamed

object RegSubStrings{
     val values= intArrayOf(13, 15, 14)
}
