/*
 * Presents a content view made by the model's view factory as a single accessible button inside a
 * frame. The optional layout spec sets the content's size and the frame's padding, and a gradient
 * from the button config is drawn as the foreground. The model's listener forwards content state,
 * enabled, visibility and style changes to this view. Touches are only watched, never consumed: a
 * press that starts and ends inside the frame but off the content view notifies the ad listener
 * and calls performClick.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class AdButtonView(
    context: Context,
    val model: ButtonModel,
    theme: ViewTheme,
    layout: LayoutSpec?,
) : FrameLayout(context), ComponentView, ObservableView {

    private val contentView = model.viewFactory.createView(context, theme, layout)

    private val animationDuration: Duration =
        resources.getInteger(android.R.integer.config_shortAnimTime).milliseconds

    init {
        isClickable = true
        isFocusable = true

        // A dimension that does not wrap content fills the parent and gets no padding, while a
        // null spec wraps content and gets 12dp padding. For example, a fixed width with a
        // wrap-content height gives MATCH_PARENT by WRAP_CONTENT, with padding only at the top and
        // bottom.
        val width = if (layout != null && !layout.layout.width.wrapContent) {
            LayoutParams.MATCH_PARENT
        } else {
            LayoutParams.WRAP_CONTENT
        }
        val height = if (layout != null && !layout.layout.height.wrapContent) {
            LayoutParams.MATCH_PARENT
        } else {
            LayoutParams.WRAP_CONTENT
        }

        addView(
            contentView,
            LayoutParams(width, height).apply { gravity = Gravity.CENTER },
        )
        // The padding is the part of the frame that lies outside the content view, which is the
        // area onInterceptTouchEvent treats as a click.
        val padding = if (layout == null || layout.layout.width.wrapContent) {
            ViewUtils.dpToPx(context, 12)
        } else {
            0
        }
        val vPadding = if (layout == null || layout.layout.height.wrapContent) {
            ViewUtils.dpToPx(context, 12)
        } else {
            0
        }
        setPaddingRelative(padding, vPadding, padding, vPadding)

        // Hiding the content from accessibility makes the frame a single element, announced with
        // the description from updateContentDescription.
        contentView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES

        // Throws ClassCastException if the model's config is not a ButtonConfig.
        val config = model.config as ButtonConfig
        val appearance = config.appearance
        val gradient = appearance.gradient
        val resolvedColors = gradient?.resolve(ContextValueMapper(context, DEFAULT_MODE))

        // If the gradient is missing or does not resolve, the existing foreground is left as it
        // is.
        if (gradient != null && resolvedColors != null) {
            foreground = ViewUtils.gradientDrawable(context, resolvedColors)
        }

        updateContentDescription(null)

        // Captured once, so every later style change receives the background from construction,
        // not one left by an earlier style change.
        val nativeBackground = background

        // Assigning the listener replaces any listener the model already held.
        model.listener = object : ComponentModel.Listener {
            override fun onStateChanged(state: ContentState) {
                updateContentDescription(state)
            }

            override fun setEnabled(enabled: Boolean) {
                isEnabled = enabled
            }

            override fun onVisibilityChanged(visible: Boolean) {
                this@AdButtonView.visibility = if (visible) VISIBLE else GONE
            }

            override fun onStyleChanged(previousState: StyleState, targetState: StyleState) {
                ViewUtils.applyStyleChange(this@AdButtonView, nativeBackground, previousState, targetState)
            }

            override fun onStyleReset() {
                ViewUtils.resetStyle(this@AdButtonView)
            }
        }
    }

    /**
     * Because this is false, a click here calls onAdPressed and never onAdWillFinish.
     */
    override val isCloseable: Boolean
        get() = false

    override val observeUpdates: Flow<Unit>
        get() = observeViewUpdate()

    /**
     * Fallback order: the model's label, then the factory's default label, then the text of the
     * resolved state. That state may be null, as it is when the constructor calls this.
     */
    fun updateContentDescription(state: ContentState?) {
        val contentDescription = model.accessibilityLabel(context)
        val textViewFactory = model.viewFactory
        this.contentDescription = contentDescription ?: textViewFactory.defaultLabel(context)
        ?: textViewFactory.resolveState(context, state).text
    }

    /**
     * Set on ACTION_DOWN and read on the following up event.
     */
    private var pressedInside = false

    /**
     * Makes accessibility services announce the frame as a Button.
     */
    override fun getAccessibilityClassName(): CharSequence = android.widget.Button::class.java.name

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val accessibilityManager = context.getSystemService(AccessibilityManager::class.java)
        // With touch exploration on, presses are not tracked here and no click is raised by this
        // method.
        if (accessibilityManager?.isTouchExplorationEnabled == true) {
            return false
        }
        val action = ev.actionMasked
        // A press that starts and ends on this view but not on the content view counts as a click.
        if (action == MotionEvent.ACTION_DOWN) {
            pressedInside = ev.isInside(this) && !ev.hitsView(contentView)
            return false
        }
        // The release must also land inside the frame and off the content, so a press that slides
        // onto the content does not count.
        if (ev.isButtonEventUp && pressedInside && ev.isInside(this) && !ev.hitsView(contentView)) {
            val config = model.config as ButtonConfig
            // DefaultCacheMode launches the listener call on the model's scope, while
            // NoneCacheMode skips it. performClick runs in both cases.
            when (config.cacheMode) {
                CacheMode.DefaultCacheMode -> {
                    model.scope.launch {
                        if (isCloseable) {
                            model.adListener?.onAdWillFinish()
                        } else {
                            model.adListener?.onAdPressed()
                        }
                    }
                }

                CacheMode.NoneCacheMode -> Unit
            }
            performClick()
        }
        return false
    }

    companion object {
        private const val DEFAULT_MODE = 0
    }
}
