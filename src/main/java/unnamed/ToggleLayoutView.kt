/*
 * Wraps a model-built content view in a clickable, focusable frame that acts as a radio button or
 * toggle for touch and accessibility. The model's checked state is the single source: isChecked
 * reads it, clicks flip it by compare-and-set, and a coroutine started in init mirrors each value
 * onto the activated state. The model listener drives background, enabled and visibility. Touches
 * are inspected in onInterceptTouchEvent, so taps on the frame toggle it while taps on clickable
 * children are left to those children.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import java.util.Arrays

class ToggleLayoutView<T : CheckableLayoutModel<*, *>>(
    context: Context,
    val model: T,
    layoutContext: LayoutEnvironment,
    val itemProperties: ItemProperties,
    val type: ToggleType
) : FrameLayout(context), UpdateSource, Checkable {
    /**
     * Set on ACTION_DOWN when the press starts inside this view but not on a clickable part of
     * content; a later up toggles only when this is true.
     */
    @JvmField
    var pressedInside = false

    @JvmField
    val content: View = model.contentView.createView(context, layoutContext, itemProperties)

    /**
     * The platform short animation time, converted from milliseconds.
     */
    @JvmField
    val animationDuration: Long = DurationMath.toDuration(
        resources.getInteger(android.R.integer.config_shortAnimTime),
        TimeUnitKind.MILLISECONDS
    )

    enum class ToggleType {
        SCORE,
        RADIO,
        CHECKBOX,
        BASIC
    }

    init {
        setClickable(true)
        setFocusable(true)
        val info = model.viewInfo as ToggleInfo
        val border = info.common.border
        // Corner radii come from the border when one is present; otherwise eight zero radii, one
        // pair per corner, keep the ripple foreground rectangular.
        var radii: FloatArray? = border?.cornerRadii(ViewCallback(this, 3))
        if (radii == null) {
            radii = FloatArray(8)
            Arrays.fill(radii, LayoutUtils.dpToPx(this.context, 0))
        }
        setForeground(LayoutUtils.rippleDrawable(this.context, radii))
        // Content fills the frame (-1 is MATCH_PARENT), and its subtree is hidden from
        // accessibility (4), so services see a single checkable node.
        addView(content, -1, -1)
        content.setImportantForAccessibility(4)
        ViewAccessibility.setDelegate(this, object : AccessibilityHelper() {
            override fun onInitializeAccessibilityNodeInfo(view: View, info: NodeInfoWrapper) {
                originalDelegate.onInitializeAccessibilityNodeInfo(view, info.nodeInfo)
                val toggleView = this@ToggleLayoutView
                info.setClassName(toggleView.accessibilityClassName)
                // A disabled toggle is reported as not checkable and gets no checked value.
                info.setCheckable(view.isEnabled)
                val layoutModel: LayoutModel = toggleView.model
                val description = layoutModel.contentDescription(view.context)
                if (description != null && description.length != 0) {
                    info.setContentDescription(description)
                }
                if (view.isEnabled) {
                    info.setChecked(toggleView.model.checkedState.flow.value as Boolean)
                }
                when (toggleView.type) {
                    // Radio-like types also get a localized selected or not-selected state
                    // description.
                    ToggleType.SCORE, ToggleType.RADIO -> {
                        info.setStateDescription(
                            if (toggleView.isChecked) view.context.getString(StringIds.ua_selected)
                            else view.context.getString(StringIds.ua_not_selected)
                        )
                        return
                    }
                    ToggleType.CHECKBOX, ToggleType.BASIC -> {}
                }
            }
        })
        CoroutineLauncher.launch(model.scope, null, null, CheckedStateCollection(null), 3)
        // The background captured here is passed to every background update as the base drawable.
        val initialBackground: Drawable? = background
        model.listener = object : LayoutModel.Listener {
            override fun setBackground(current: BackgroundStyle?, previous: BackgroundStyle?) {
                LayoutUtils.updateBackground(this@ToggleLayoutView, initialBackground, current, previous)
            }

            override fun setEnabled(enabled: Boolean) {
                this@ToggleLayoutView.isEnabled = enabled
            }

            override fun setVisible(visible: Boolean) {
                // 0 and 8 are VISIBLE and GONE, so a hidden toggle takes no layout space.
                this@ToggleLayoutView.visibility = if (visible) 0 else 8
            }
        }
    }

    /** Mirrors the model's checked state onto the activated state of this view. */
    private inner class CheckedStateCollection(completion: ContinuationHandle<*>?) : SuspendBlock(2, completion), TwoArgFunction {
        @JvmField
        var label = 0

        override fun invoke(first: Any?, second: Any?): Any? {
            return (create(first as ScopeHandle, second as ContinuationHandle<*>) as CheckedStateCollection).invokeSuspend(UnitValue.INSTANCE)
        }

        @Suppress("UNCHECKED_CAST")
        override fun create(value: Any?, completion: ContinuationHandle<*>): ContinuationHandle<UnitValue> {
            return CheckedStateCollection(completion) as ContinuationHandle<UnitValue>
        }

        /**
         * Label 0 starts collecting the checked flow and sets label 1 before suspending. Resuming
         * at label 1 only rethrows a failure, and if collection ever returns normally, control
         * reaches FlowErrors.unreachable. Any other label is an illegal resume.
         */
        override fun invokeSuspend(result: Any?): Any? {
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            val currentLabel = label
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val toggleView = this@ToggleLayoutView
                val checkedState = toggleView.model.checkedState
                val collector = object : ValueCollector {
                    override fun emit(value: Any?, continuation: ContinuationHandle<*>): Any? {
                        val activated = value as Boolean
                        val view: View = toggleView
                        // Writes isActivated only when it differs, so repeated equal values cause
                        // no state refresh.
                        if (view.isActivated != activated) {
                            view.isActivated = activated
                        }
                        return UnitValue.INSTANCE
                    }
                }
                label = 1
                if (checkedState.flow.collect(collector, this) === suspended) {
                    return suspended
                }
            }
            FlowErrors.unreachable()
            return null
        }
    }

    override fun observeUpdates(): EventStream<UnitValue> {
        return TouchUtils.taps(this)
    }

    override fun getAccessibilityClassName(): CharSequence {
        return when (type) {
            ToggleType.SCORE, ToggleType.RADIO -> "android.widget.RadioButton"
            ToggleType.CHECKBOX, ToggleType.BASIC -> "android.widget.ToggleButton"
        }
    }

    override fun isChecked(): Boolean {
        return model.checkedState.flow.value as Boolean
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Masking with 0xff keeps the action code without the pointer index; 0 is ACTION_DOWN.
        val action = event.action and 0xff
        if (action == 0) {
            this.pressedInside = TouchUtils.isTouchInside(event, this) && !TouchUtils.isTouchOnClickable(event, this.content)
            return false
        }
        // A tap toggles only if both the down and the up land inside this view and off clickable
        // content; the TapEventJob is launched before performClick flips the state. Returning
        // false always lets children keep receiving the events.
        if (TouchUtils.isActionUp(event) && this.pressedInside && TouchUtils.isTouchInside(event, this) && !TouchUtils.isTouchOnClickable(event, this.content)) {
            @Suppress("UNCHECKED_CAST")
            CoroutineLauncher.launch(this.model.scope, null, null, TapEventJob(this as ToggleLayoutView<CheckableLayoutModel<*, *>>, event, null), 3)
            performClick()
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (TouchUtils.isActionUp(event) && TouchUtils.isTouchOnClickable(event, this.content)) {
            // An up on clickable content reaches the frame as a cancelled copy (action 3), so the
            // frame's own press ends without a click; the copy is recycled even if super throws.
            val obtain = MotionEvent.obtain(event)
            obtain.setAction(3)
            try {
                return super.onTouchEvent(obtain)
            } finally {
                obtain.recycle()
            }
        }
        return super.onTouchEvent(event)
    }

    override fun setChecked(checked: Boolean) {
        this.model.setChecked(checked)
    }

    // Flips the checked value, retrying until the compare-and-set succeeds.
    override fun toggle() {
        val state = this.model.mutableChecked
        while (true) {
            val value = state.value
            if (state.compareAndSet(value, !(value as Boolean))) {
                return
            }
        }
    }

    /**
     * Besides the normal click handling, each click flips the model's checked value with the same
     * retry loop as toggle.
     */
    override fun performClick(): Boolean {
        super.performClick()
        val state = this.model.mutableChecked
        while (true) {
            val value = state.value
            if (state.compareAndSet(value, !(value as Boolean))) {
                return true
            }
        }
    }
}
