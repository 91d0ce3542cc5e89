package unnamed

/**
 * Animates the magnifier of [node] towards [target].
 */
class MagnifierRestartCoroutine(
    val node: TextFieldMagnifierNodeImpl28,
    val target: Offset,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the magnifier reaches target or the animation is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        node.animatable.animateTo(target, MagnifierSpringSpec)
    }
}
