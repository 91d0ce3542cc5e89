/*
 * Maps each SpacingToken to a float equal to the number in its name, e.g. S12 gives 12f and S0
 * gives 0f.
 */
package unnamed

/**
 * Returns the numeric size for a spacing token.
 */
public fun spacingValue(token: SpacingToken): Float = when (token) {
    // This when is an expression with no else branch, so it must cover every SpacingToken and a
    // new token needs a branch here.
    SpacingToken.S0 -> 0f
    SpacingToken.S1 -> 1f
    SpacingToken.S2 -> 2f
    SpacingToken.S4 -> 4f
    SpacingToken.S6 -> 6f
    SpacingToken.S8 -> 8f
    SpacingToken.S12 -> 12f
    SpacingToken.S16 -> 16f
    SpacingToken.S20 -> 20f
    SpacingToken.S24 -> 24f
    SpacingToken.S28 -> 28f
    SpacingToken.S32 -> 32f
    SpacingToken.S40 -> 40f
    SpacingToken.S48 -> 48f
    SpacingToken.S56 -> 56f
    SpacingToken.S80 -> 80f
    SpacingToken.S96 -> 96f
}
