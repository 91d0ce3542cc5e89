/*
 * Slides views in and out during visibility transitions. The horizontal direction comes from the
 * gravity, resolved against the layout direction, and the vertical direction comes from the edge.
 * Each travels one full scene-root width or height.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.transition.TransitionValues
import android.transition.Visibility
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

/**
 * A visibility that uses a custom gravity to determine the direction that views enter and exit the
 * screen.
 */
internal class SlideVisibility(
    val gravity: Int,
    val edge: Int
) : Visibility() {

    /**
     * Starts the view one scene-root size offscreen and ends at its current translation. For
     * example, with LEFT gravity, width 1080 and translationX 0, x moves from -1080 to 0.
     */
    override fun onAppear(
        sceneRoot: ViewGroup,
        view: View,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator {
        val translationX = view.translationX
        val translationY = view.translationY
        return slideAnimator(
            view = view,
            startX = offsetForGravity(sceneRoot, translationX),
            startY = when (edge) {
                Gravity.TOP -> translationY - sceneRoot.height
                Gravity.BOTTOM -> translationY + sceneRoot.height
                else -> translationY
            },
            endX = translationX,
            endY = translationY
        )
    }

    /**
     * Mirrors onAppear: it starts at the current translation and ends offscreen on the same side.
     */
    override fun onDisappear(
        sceneRoot: ViewGroup,
        view: View,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator {
        val translationX = view.translationX
        val translationY = view.translationY
        return slideAnimator(
            view = view,
            startX = translationX,
            startY = translationY,
            endX = offsetForGravity(sceneRoot, translationX),
            endY = when (edge) {
                Gravity.TOP -> translationY - sceneRoot.height
                Gravity.BOTTOM -> translationY + sceneRoot.height
                else -> translationY
            }
        )
    }

    /**
     * getAbsoluteGravity turns START and END into LEFT or RIGHT for the root's layout direction.
     * Any other horizontal gravity leaves the offset unchanged.
     */
    private fun offsetForGravity(sceneRoot: ViewGroup, offset: Float): Float {
        val horizontallyAdjustedTranslation = when (Gravity.getAbsoluteGravity(gravity, sceneRoot.layoutDirection)
                and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.LEFT -> offset - sceneRoot.width
            Gravity.RIGHT -> offset + sceneRoot.width
            else -> offset
        }
        return horizontallyAdjustedTranslation
    }

    companion object {

        private fun slideAnimator(
            view: View,
            startX: Float,
            startY: Float,
            endX: Float,
            endY: Float
        ): ObjectAnimator {
            // Places the view at the start position right away, before the animator's first frame
            // runs.
            view.translationX = startX
            view.translationY = startY

            return ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startX, endX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startY, endY)
            )
        }
    }
}
