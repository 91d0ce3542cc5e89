/*
 * Holds one IllustrationToken constructed with IllustrationResolver as its argument.
 */
package unnamed

object IllustrationTokens {

    val illustrationTokens = IllustrationToken(IllustrationResolver)
}
