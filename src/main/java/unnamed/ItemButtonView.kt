/*
 * Wraps a content view built by the model's factory in a frame that behaves as a button. At
 * construction it reads the model's ButtonConfig to set a gradient foreground, clickability and
 * accessibility importance. It then installs a callback through which the model drives pressed
 * state, reset, visibility and the enabled flag. Touch handling only watches events: a down
 * records whether it landed on the frame outside the content view, and a matching up there flashes
 * the pressed state and calls performClick. Up events over the content view reach the frame's own
 * handler only as a cancel. Accessibility clicks on items not exposed as buttons run the same
 * flash-and-click path.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Button view.
 */
public class ItemButtonView(
    context: Context,
    public val model: ButtonModel<*>,
    layout: LayoutConfig,
    itemProperties: ItemProperties,
) : FrameLayout(context), ResultProvider2, ViewItem {
    public companion object {
        public const val FLAGS_NONE: Int = 0
    }

    /**
     * Built once in the constructor, and added below with -1 (MATCH_PARENT) for both width and
     * height so it fills the frame.
     */
    public val contentView: View = model.factory.createView(context, layout, itemProperties)
    public val itemProperties: ItemProperties = itemProperties

    /**
     * The platform's short animation time, used as how long the pressed state stays visible after
     * a click.
     */
    public val shortAnimationDuration: Duration = resources.getInteger(
        android.R.integer.config_shortAnimTime).toDuration(DurationUnit.MILLISECONDS)

    /**
     * Set on each ACTION_DOWN and read on the following up. It is true only when the down was
     * inside this view but outside the content view.
     */
    public var pressedInside: Boolean = false

    init {
        val buttonConfig = model.config as ButtonConfig
        // None clears the foreground. Default sets a gradient foreground only when the background
        // has a gradient and it yields radii. Each radius is scaled by density, so a radius of 8
        // at density 2.0 becomes 16 px.
        when (buttonConfig.style.cacheMode) {
            CacheMode.None -> foreground = null
            CacheMode.Default -> {
                with(buttonConfig.style.background) {
                    gradient?.let { gradientConfig ->
                        gradientConfig.radii { resources.displayMetrics.density * it }?.let { radii ->
                            foreground = ViewUtils3.createGradient(context, radii)
                        }
                    }
                }
            }
        }
        addView(contentView, -1, -1)
        if (isClickableItem()) {
            isClickable = true
            isFocusable = true
            model.label(context)?.let { label ->
                if (label.isNotEmpty()) {
                    contentDescription = label
                }
            }
            // 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, so services see this frame and
            // its label rather than the content view's subtree.
            contentView.importantForAccessibility = 4
        } else if (buttonConfig.subtitle != null || buttonConfig.title != null) {
            isClickable = true
            isFocusable = true
            model.label(context)?.let { label ->
                if (label.isNotEmpty()) {
                    contentDescription = label
                }
            }
            // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO, which leaves the content view visible to
            // accessibility.
            contentView.importantForAccessibility = 0
        } else {
            isClickable = false
            isFocusable = false
            // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, used when the item is neither a button nor has
            // a title or subtitle.
            importantForAccessibility = 2
        }

        // The background is captured once at construction and passed to every state change.
        val backgroundDrawable: Drawable? = background
        model.callback = object : ButtonController.Callback {
            override fun onStateChanged(oldState: ViewState2, newState: ViewState2) {
                ViewUtils3.applyStateChange(this@ItemButtonView, backgroundDrawable, oldState, newState)
            }

            override fun onReset() {
                ViewUtils3.resetView(this@ItemButtonView)
            }

            override fun onVisibilityChanged(isVisible: Boolean) {
                visibility = if (isVisible) VISIBLE else GONE
            }

            override fun setEnabled(isEnabled: Boolean) {
                this@ItemButtonView.isEnabled = isEnabled
            }
        }
    }

    /**
     * Reads the model's flag, not this view's isEnabled.
     */
    override fun isItemEnabled(): Boolean {
        return model.enabled
    }

    override fun observeUpdates(): Flow<Unit> {
        // Each click on this view emits one Unit.
        return TouchUtils.clicks(this)
    }

    /**
     * Whether this view is exposed as a button; an unset value counts as a button.
     */
    public fun isClickableItem(): Boolean {
        // A null visibility counts as Visible.
        return when ((model.config as ButtonConfig).visibility) {
            ButtonConfig.Visibility.Visible -> true
            ButtonConfig.Visibility.Hidden -> false
            null -> true
        }
    }

    override fun getAccessibilityClassName(): CharSequence {
        return if (isClickableItem()) {
            "android.widget.Button"
        } else {
            "android.widget.FrameLayout"
        }
    }

    /**
     * Items not exposed as buttons still advertise a click action, which
     * performAccessibilityAction handles below.
     */
    override fun onInitializeAccessibilityNodeInfo(nodeInfo: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(nodeInfo)
        if (!isClickableItem()) {
            nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK)
        }
    }

    /**
     * Every branch returns false, so events are never taken from the content view; this method
     * only observes them.
     */
    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        // Don't intercept the click events when touch accessibility is enabled
        if (!isClickableItem()) {
            // With touch exploration on, non-button items skip the press-and-click path here and
            // rely on accessibility actions instead.
            val accessibilityManager = context.getSystemService(AccessibilityManager::class.java)
            if (accessibilityManager?.isTouchExplorationEnabled == true) {
                return false
            }
        }
        if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
            pressedInside = TouchUtils.isWithin(motionEvent, this) &&
                !TouchUtils.isWithinChild(motionEvent, contentView)
            return false
        }
        // Both the down and the up must fall on the frame outside the content view. Example: a
        // down on the padding and an up over the content view gives no click.
        if (TouchUtils.isActionUp(motionEvent) && pressedInside && TouchUtils.isWithin(motionEvent, this) &&
            !TouchUtils.isWithinChild(motionEvent, contentView)
        ) {
            val buttonConfig = model.config as ButtonConfig
            when (buttonConfig.style.cacheMode) {
                CacheMode.Default -> {
                    // Shows the pressed state for shortAnimationDuration in the model's scope. It
                    // is skipped when the cache mode is None.
                    model.scope.launch {
                        isPressed = true
                        delay(shortAnimationDuration)
                        isPressed = false
                    }
                }
                CacheMode.None -> {
                }
            }
            performClick()
            return false
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // An up over the content view is replaced by a cancel copy, so the frame's own click
        // handling does not fire for it. The copy is recycled in finally even if super throws.
        if (TouchUtils.isActionUp(event) && TouchUtils.isWithinChild(event, contentView)) {
            val intercepted = MotionEvent.obtain(event)
            intercepted.action = MotionEvent.ACTION_CANCEL
            try {
                return super.onTouchEvent(intercepted)
            } finally {
                intercepted.recycle()
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performAccessibilityAction(action: Int, arguments: Bundle?): Boolean {
        // Only applies to clicks on items not exposed as buttons; all other actions go to super.
        if (action == AccessibilityNodeInfo.ACTION_CLICK && !isClickableItem()) {
            val buttonConfig = model.config as ButtonConfig
            when (buttonConfig.style.cacheMode) {
                CacheMode.Default -> {
                    model.scope.launch {
                        isPressed = true
                        delay(shortAnimationDuration)
                        isPressed = false
                    }
                }
                CacheMode.None -> {
                }
            }
            performClick()
            return true
        }
        return super.performAccessibilityAction(action, arguments)
    }
}
