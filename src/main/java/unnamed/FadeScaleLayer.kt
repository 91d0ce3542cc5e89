/*
 * Builds a modifier that scales and fades with a Boolean state. Two bcg.d animations run over
 * visibleState: one between 0.8f and 1.0f using the iga.b result for FastSpatial, and one between
 * 0.0f and 1.0f using the result for FastEffects. gz6.c then gets the scale value twice and the
 * fade value once. Each endpoint maps true to the upper bound and false to the lower one; the
 * first endpoint comes from a_5.u() and the second from d's value.
 */
package unnamed

class FadeScaleLayer(val visibleState: fbg<Boolean>) : mp6<qea, androidx.compose.runtime.a, Int, qea> {
    override fun I(modifier: qea, composer: androidx.compose.runtime.a, changed: Int): qea {
        composer.K(-1498516085)
        val adapter = iga.b(hga.FastSpatial, composer)
        val adapter2 = iga.b(hga.FastEffects, composer)
        val converter = dl4.e
        val animState: fbg<Boolean> = visibleState
        val targetState = animState.a_5
        val currentState = animState.d
        // Worked case: a_5.u() false and d's value true give start 0.8f and end 1.0f, so scale
        // rises to 1.0f while fade goes from 0.0f to 1.0f; the reverse pair shrinks and fades out.
        val isDisappearing = !(targetState.u() as Boolean)
        val start = run {
            composer.K(-1553362193)
            (if (isDisappearing) 0.8f else 1.0f).also { composer.E() }
        }
        // Both animations take their second endpoint from this one cast of d to nxe.
        val observedState = currentState as nxe<*>
        val isAppearing = observedState.value as Boolean
        val end = run {
            composer.K(-1553362193)
            (if (isAppearing) 1.0f else 0.8f).also { composer.E() }
        }
        animState.f()
        composer.K(386845748)
        composer.E()
        val transition = bcg.d(animState, start, end, adapter, converter, composer, 196608)

        val isVisible = visibleState.a_5.u() as Boolean
        val fadeStart = run {
            composer.K(2073045083)
            (if (isVisible) {
                1.0f
            } else {
                0.0f
            }).also { composer.E() }
        }
        val isTargetVisible = observedState.value as Boolean
        val fadeEnd = run {
            composer.K(2073045083)
            (if (isTargetVisible) {
                1.0f
            } else {
                0.0f
            }).also { composer.E() }
        }
        visibleState.f()
        composer.K(-281714272)
        composer.E()
        val fadeTransition = bcg.d(
            visibleState,
            fadeStart,
            fadeEnd,
            adapter2,
            converter,
            composer,
            196608
        )
        val layered = gz6.c(
            modifier,
            (transition.value as Number).toFloat(),
            (transition.value as Number).toFloat(),
            (fadeTransition.value as Number).toFloat(),
            0.0f,
            null,
            131064
        )
        composer.E()
        return layered
    }
}
