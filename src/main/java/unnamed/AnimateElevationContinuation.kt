/*
 * Animates an elevation holder toward a target, either directly or through the indicator motion
 * helper, which gets a marker chosen from the current value.
 */
package unnamed

suspend fun AnimateElevationContinuation(
        animatable: RepeatAnimationVector<FloatValueHolder, SingleAnimationVector>,
        targetElevation: Float,
        animateFromCurrent: Boolean,
        metricStepInterval: EdgeInsets,
        interaction: Marker4
    ) {
        val current = animatable.state.value.value
        // Returns at once when the value already equals the target, so no animation starts.
        if (FloatValueHolder(current) == FloatValueHolder(targetElevation)) return

        if (!animateFromCurrent) {
            animatable.animateTo(
                targetValue = FloatValueHolder(
                    value = targetElevation
                )
            )
        } else {
            val from = animatable.state.value.value
            // The current value is matched against right, left, then bottom. For example, a value
            // equal to right passes a progress marker of 0, and a value matching none of them
            // passes null.
            val animationSpec: Marker4? = when {
                FloatValueHolder(from) == FloatValueHolder(metricStepInterval.right) -> ProgressInteraction.Progress(0L)
                FloatValueHolder(from) == FloatValueHolder(metricStepInterval.left) -> EmptyMarker()
                FloatValueHolder(from) == FloatValueHolder(metricStepInterval.bottom) -> AddEvent()
                else -> null
            }
            IndicatorMotion.animateSize(
                animatable,
                targetElevation,
                animationSpec,
                interaction
            )
        }
    }
