/*
 * Suspend block that animates a snackbar's opacity to fully visible or hidden, then calls
 * onFinished. invoke creates a fresh copy bound to the caller's continuation and starts it.
 * invokeSuspend is a two-state machine whose label records whether the animation has started.
 */
package unnamed

class SnackbarOpacityAnimation(
    val animatable: AnimatedFloatHolder<Float, Vector1D>,
    val visible: Boolean,
    val animationSpec: MotionSpec<Float>,
    val onFinished: Supplier2<Unit2>,
    completion: CoroutineContinuation<Any?>?
) : SuspendBlock(2, completion), Callable2<Any?, Any?, Any?> {
    var label = 0

    override fun invoke(
        scope: Any?,
        continuation: Any?
    ): Any? {
        return (create(scope as TaskScope, continuation as CoroutineContinuation<*>) as SnackbarOpacityAnimation)
            .invokeSuspend(Unit2.INSTANCE)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<Unit2> {
        return SnackbarOpacityAnimation(
            animatable,
            visible,
            animationSpec,
            onFinished,
            completion as CoroutineContinuation<Any?>
        ) as CoroutineContinuation<Unit2>
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        // Label 1 means resuming after the animation suspended; any other nonzero label is an
        // invalid resume.
        if (label != 0) {
            if (label != 1) {
                StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val targetAlpha = if (visible) 1f else 0f
            // The label is set before the call, so a later resume lands in the label 1 branch.
            label = 1
            if (AnimatedFloatHolder.animateToDefault(
                    animatable,
                    targetAlpha,
                    animationSpec,
                    null,
                    this,
                    12
                ) === suspended
            ) {
                return suspended
            }
        }
        // Reached either when the animation finishes without suspending or on resume, so
        // onFinished runs once per run.
        onFinished.invoke()
        return Unit2.INSTANCE
    }
}
