/*
 * Seeks the navigator to a positive fraction toward its target state, snaps to entry at zero, and
 * ignores negative values.
 */
package unnamed

suspend fun NavHostFadeEffect(
    samplePercentage: Float,
    navigator: SeekableTransition<Request3>,
    entry: Request3
) {
    if (samplePercentage > 0f) {
        val from = navigator.targetState
        navigator.seekTo(samplePercentage, from)
    }

    if (samplePercentage == 0f) {
        navigator.snapTo(entry)
    }
}
