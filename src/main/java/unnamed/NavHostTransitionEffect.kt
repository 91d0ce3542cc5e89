package unnamed

suspend fun CoroutineScope.NavHostTransitionEffect(
    navigator: SeekableTransition<Request3>,
    entry: Request3,
    transition: TransitionModel<Request3>
) {
    // A different entry animates forward; the same entry rewinds the seek.
    if (navigator.currentState != entry) {
        navigator.animateTo(entry)
    } else {
        // Animate the seek fraction back to 0 over the matching share of the total duration.
        val totalDuration = transition.totalDurationNanos / 1_000_000L
        animate(
            navigator.fraction,
            0f,
            animationSpec = tween((navigator.fraction * totalDuration).toInt())
        ) { value, _ ->
            launch { NavHostFadeEffect(value, navigator, entry) }
        }
    }
}
