/*
 * Drives five float animations to their paired targets in parallel within one coroutine scope.
 * Each animatable is bound to its own target at construction, and animateToState starts all of
 * them together.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class DismissOnDragDownAnimator(
  private val firstAnimatable: Animatable<Float, AnimationVector1D>,
  private val firstTarget: Float,
  private val secondAnimatable: Animatable<Float, AnimationVector1D>,
  private val secondTarget: Float,
  private val thirdAnimatable: Animatable<Float, AnimationVector1D>,
  private val thirdTarget: Float,
  private val fourthAnimatable: Animatable<Float, AnimationVector1D>,
  private val fourthTarget: Float,
  private val fifthAnimatable: Animatable<Float, AnimationVector1D>,
  private val fifthTarget: Float,
) {

  // Animates all five values concurrently; returns the job of the last animation.
  suspend fun animateToState(): Job = coroutineScope {
    // coroutineScope waits for all five launched children, so the call returns only after every
    // animation has ended and the returned job is already complete; a failure in one cancels the
    // others.
    launch {
      firstAnimatable.animateTo(firstTarget)
    }

    launch {
      secondAnimatable.animateTo(secondTarget)
    }

    launch {
      thirdAnimatable.animateTo(thirdTarget)
    }

    launch {
      fourthAnimatable.animateTo(fourthTarget)
    }

    launch {
      fifthAnimatable.animateTo(fifthTarget)
    }
  }
}
