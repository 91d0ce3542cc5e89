/*
 * Draws an Android Drawable as a painter and keeps its animation and redraws tied to snapshot
 * state. The drawable callback bumps a counter and refreshes the stored intrinsic size on each
 * invalidation, and because onDraw reads that counter, invalidations trigger a redraw.
 * onRemembered attaches the callback and starts animation, and onForgotten undoes both in reverse.
 */
package unnamed

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.view.View

/**
 * A painter which draws an Android [Drawable].
 */
class DrawablePainter(val drawable: Drawable) : Painter2(), RememberAware {
    val invalidateCount: MutableStateHolder = androidx.compose.runtime.i.b(0)
    val intrinsicSizeState: MutableStateHolder =
        androidx.compose.runtime.i.b(SizeValue(DrawableUtils.getIntrinsicSize(drawable)))

    /**
     * Created lazily so the callback is only built once the painter is remembered.
     */
    val callback: LazyValue<Drawable.Callback> = LazyValue { DrawableCallback() }

    init {
        // A negative intrinsic dimension means no intrinsic size, so the bounds are left for
        // onDraw to set.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun onRemembered() {
        val callback =  callback.value
        drawable.callback = callback
        // The second argument restarts the drawable's animation while making it visible.
        drawable.setVisible(true, true)
        if (drawable is Animatable) {
            drawable.start()
        }
    }

    /**
     * Reads snapshot state, so callers see the size refreshed by the callback after each
     * invalidation.
     */
    override fun getIntrinsicSize(): Long =
        ((intrinsicSizeState as SnapshotStateHolder).value as SizeValue).packedValue

    override fun onAbandoned() {
        onForgotten()
    }

    override fun onForgotten() {
        (drawable as? Animatable)?.stop()
        // The callback is cleared last so the drawable stops invalidating or scheduling through
        // this painter.
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun onLayoutDirectionChanged(layoutDirection: LayoutDirectionKind) {
        drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirectionKind.Ltr -> View.LAYOUT_DIRECTION_LTR
                LayoutDirectionKind.Rtl -> View.LAYOUT_DIRECTION_RTL
                else -> {
                    // Only Ltr and Rtl are mapped; any other value returns without changing the
                    // drawable.
                    BranchAssertions.unreachable()
                    return
                }
            },
        )
    }

    override fun onDraw(drawHelper: DrawHelper) {
        drawHelper.drawContext().open().apply {
            // Read the invalidation counter so that drawing depends on it
            @Suppress("UNUSED_VARIABLE")
            val unused = ((invalidateCount as SnapshotStateHolder).value as Number).toInt()

            try {
                save()
                val sdkInt = Build.VERSION.SDK_INT
                // On API levels 28 to 30 an AnimatedImageDrawable keeps its bounds and the canvas
                // is scaled instead: drawing a 100x50 intrinsic size into 200x50 scales by 2 and
                // 1.
                if (sdkInt >= 28 && sdkInt < 31 && drawable is AnimatedImageDrawable) {
                    scale(
                        SizeValue.getWidth(drawHelper.size()) / SizeValue.getWidth(this@DrawablePainter.getIntrinsicSize()),
                        SizeValue.getHeight(drawHelper.size()) / SizeValue.getHeight(this@DrawablePainter.getIntrinsicSize()),
                    )
                } else {
                    drawable.setBounds(
                        0,
                        0,
                        MathHelper.roundToInt(SizeValue.getWidth(drawHelper.size())),
                        MathHelper.roundToInt(SizeValue.getHeight(drawHelper.size())),
                    )
                }
                drawable.draw((this as CanvasWrapper).nativeCanvas)
            } finally {
                // Runs even when drawing throws, pairing the earlier save.
                end()
            }
        }
    }

    override fun applyColorFilter(shape: ClipShape?): Boolean {
        // A null shape clears any color filter.
        drawable.colorFilter = shape?.colorFilter
        return true
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Alpha from 0 to 1 maps to 0 to 255, e.g. 0.4 gives 102, and out-of-range input such as
        // 1.2 (306) is clamped to 255.
        drawable.alpha = RangeHelper.coerceIn(MathHelper.roundToInt(alpha * 255.0f), 0, 255)
        return true
    }

    inner class DrawableCallback : Drawable.Callback {
        override fun invalidateDrawable(d: Drawable) {
            val countState = invalidateCount as SnapshotStateHolder
            countState.value = (countState.value as Number).toInt() + 1
            (intrinsicSizeState as SnapshotStateHolder).value =
                SizeValue(DrawableUtils.getIntrinsicSize(drawable))
        }

        override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
            (DrawableUtils.mainHandler.value as Handler).postAtTime(what, time)
        }

        override fun unscheduleDrawable(d: Drawable, what: Runnable) {
            (DrawableUtils.mainHandler.value as Handler).removeCallbacks(what)
        }
    }
}
