package com.zenrinia.library.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import unnamed.PriceFormatter
import unnamed.TrackingViewRunnable

/**
 * Reports when the view stays mostly on screen; scroll and pre-draw events trigger checks.
 */
class TrackingView :
    FrameLayout {

    /**
     * Starts 200 ms in the past so the first check can run without the throttle getting in the
     * way.
     */
    var lastCheckTime = System.currentTimeMillis() - 2 * 100

    private val delayMillis: Long = 1000
    //Handler to check
    private val handler = Handler()

    /**
     * Posted after delayMillis once the view becomes mostly visible; cancelled if it leaves the
     * screen first.
     */
    private val checkRunnable: Runnable = TrackingViewRunnable(this, 1)

    /**
     * JvmField exposes the flag as a plain field to Java callers.
     */
    @kotlin.jvm.JvmField
    var tracked = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.viewTreeObserver.takeIf { it.isAlive }?.apply {
            // Removing first prevents a duplicate listener after repeated attaches.
            removeOnScrollChangedListener(scrollListener)
            addOnScrollChangedListener(scrollListener)
        }
        // Pre-draw checks only begin once a listener exists and the view is shown.
        if (listener != null && isShown) {
            registerPreDrawListener()
        }
    }

    private fun registerPreDrawListener() {
        viewTreeObserver.takeIf { it.isAlive }?.apply {
            // Removing first keeps a single registration across repeated calls.
            removeOnPreDrawListener(preDrawListener)
            addOnPreDrawListener(preDrawListener)
        }
    }

    //OnDraw listener when a view is about to be drawn.
    private val preDrawListener: ViewTreeObserver.OnPreDrawListener =
        ViewTreeObserver.OnPreDrawListener {
            checkVisibility()
            //Remove listener if view is tracked,
            //If view is not tracked but is not visible, remove listener too.
            if (tracked || !isShown || alpha <= 0) {
                viewTreeObserver.takeIf { it.isAlive }?.apply {
                    removeOnPreDrawListener(preDrawListener)
                }
            }
            // Returning true lets the draw go ahead.
            true
        }

    //Listening for changes from scroll,
    //Call to update tracking state
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        checkVisibility()
    }

    private fun checkVisibility() {
        //Limit to one check every 200ms
        val currentTime = System.currentTimeMillis()
        // Example: with the last check at 1000 ms, calls before 1201 ms are skipped.
        if (currentTime - lastCheckTime > 200) {
            lastCheckTime = System.currentTimeMillis()
        } else {
            //return if not time to check
            return
        }
        //If view is mostly visible
        if (PriceFormatter.isViewMostlyVisible(rootView, this)) {
            //If view is not already tracked
            if (!tracked) {
                tracked = true
                handler.postDelayed(checkRunnable, delayMillis)
            }
        } else {
            //If view is not up in screen remove pending callback
            tracked = false
            handler.removeCallbacks(checkRunnable)
        }
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.takeIf { it.isAlive }?.apply {
            removeOnScrollChangedListener(scrollListener)
            removeOnPreDrawListener(preDrawListener)
        }
        // Pending callbacks are cancelled so nothing runs once the view is detached.
        handler.removeCallbacks(checkRunnable)
        tracked = false
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // A view that becomes visible again starts pre-draw checks again.
        if (isShown) {
            registerPreDrawListener()
        }
    }

    @kotlin.jvm.JvmField
    var listener: Listener? = null

    /**
     * Registering late still starts checks when the view is already shown.
     */
    fun setListener(lis: Listener) {
        listener = lis
        if (isShown) {
            registerPreDrawListener()
        }
    }

    interface Listener {
        fun onViewTracked()
    }
}
