/*
 * Places content in a full-size FrameLayout that starts invisible, and animates the content and
 * that frame to the same visibility together.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout

internal class LoadingOverlay(
    private val context: Context,
    private val config: OverlayStyle,
    private val backgroundColor: Int?,
    private val content: OverlayContentView,
    private val fullscreen: Boolean,
) {
    /**
     * The frame is built on first use. An explicit backgroundColor wins over the theme's color,
     * and if both are null no background is set.
     */
    private val layoutLazy = LazyValue {
        FrameLayout(context).apply {
            visibility = View.INVISIBLE
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )

            addView(content)

            (backgroundColor ?: config.theme.backgroundColor)?.let { color ->
                setBackgroundColor(color)
            }
        }
    }
    private val overlayLazy = LazyValue {
        layoutLazy.value
    }

    /**
     * Both 300 ms transitions begin before the new visibility is assigned, so each assignment is
     * animated. Only the frame's transition reports to callback, and only when callback is
     * non-null.
     */
    fun animateVisibility(change: VisibilityChange, callback: OverlayCallback?) {
        val show = change.visibility

        val fadeTransition = ContentTransition().apply {
            mode = ContentTransition.DEFAULT_MODE
            interpolator = StandardInterpolator()
            duration = 300L
            addTarget(content)
        }.also { Transitions.beginDelayed(content, it) }

        content.visibility = show

        val overlayTransition: BaseTransition = VisibilityTransition(change.transitionMode).apply {
            duration = 300L
            addTarget(layoutLazy.value)

            if (callback != null) {
                addListener(CallbackTransitionListener(callback))
            }
        }.also { Transitions.beginDelayed(layoutLazy.value, it) }

        layoutLazy.value.visibility = show
    }

    companion object
}
