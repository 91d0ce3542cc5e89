/*
 * Calls onVisible once when a view scrolls into a band set by topMargin and bottomMargin. The
 * constructor subscribes to attach events and the lifecycle. Attaching adds the scroll listener
 * and queues an immediate check, and onScrollChanged unregisters the listeners once the band is
 * reached. The view is held weakly, and onDestroy removes every registration.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

class ViewVisibilityObserver(
    view: AdContainerView,
    val topMargin: Int,
    val bottomMargin: Int,
    val lifecycle: LifecycleRegistry,
    val onVisible: Func0<Unit2>
) : ViewTreeObserver.OnScrollChangedListener, View.OnAttachStateChangeListener, AdLifecycleObserver {
    val density = DensityHolder.DEFAULT
    val scrollLocation = LazyStateHolder(LazyValueLambda(2))
    val viewRef = WeakReference<AdContainerView>(view)
    var triggered = false
    var observer: ViewTreeObserver? = null
    companion object {}

    init {
        viewRef.get()?.also {
            it.addOnAttachStateChangeListener(this)
        }
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        viewRef.get()?.removeOnAttachStateChangeListener(this)
        observer?.removeOnScrollChangedListener(this)
        // Clearing the reference makes later callbacks find no view and do nothing.
        viewRef.clear()
        lifecycle.removeObserver(this)
    }


    override fun onScrollChanged() {
        viewRef.get()?.let { view ->
            val lastLocationOnScreen = scrollLocation

            val location = intArrayOf(Integer.MAX_VALUE, Integer.MAX_VALUE).also { view.getLocationOnScreen(it) }

            // A y of zero on screen returns without evaluating the margins.
            if (location[1] == 0) {
                return
            }

            val context = view.context
            val topPixels = density.toPx(context, topMargin)
            val bottomPixels = density.toPx(context, bottomMargin)
            // Example: y 500, stored offset 0 and topPixels 100 give 500 < 100, which is false, so
            // nothing fires yet; both margins are converted to pixels through density.
            val belowTopMargin = location[1] - (lastLocationOnScreen.state.value as Number).toInt() < topPixels
            val aboveBottomMargin = -location[1] - view.height < bottomPixels

            // Stop receiving events when the first visibility condition is met.
            if (belowTopMargin && aboveBottomMargin) {
                viewRef.get()?.let { v ->
                    v.removeOnAttachStateChangeListener(this)
                }
                observer?.let {
                    it.removeOnScrollChangedListener(this)
                }
                // If already triggered once, don't trigger again.
                if (!triggered) {
                    triggered = true
                    onVisible.invoke()
                }
            }
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        observer = viewRef.get()?.viewTreeObserver?.also { it.addOnScrollChangedListener(this) }
        // The posted check lets a view already inside the band fire without waiting for a scroll.
        viewRef.get()?.post { onScrollChanged() }
    }

    override fun onViewDetachedFromWindow(v: View) {
        viewRef.get()?.removeOnAttachStateChangeListener(this)
        observer?.removeOnScrollChangedListener(this)
    }



}
