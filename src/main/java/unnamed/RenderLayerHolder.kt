/*
 * Creates graphics layers for a view. On SDK 29 and above it uses RenderNodeLayer29. Below that it
 * tries RenderNodeLayer23 while native layers are allowed, and otherwise it uses a view-based
 * layer. Component callbacks are registered with the application context if the view is already
 * attached, and an attach listener is added for later. View-based layers share one lazily added
 * host child view, and creating and discarding layers share one lock.
 */
package unnamed

import android.os.Build

class RenderLayerHolder(@JvmField val view: ViewAttachedTracker) : GraphicsLayerContext {

    companion object {
        /**
         * Shared by all instances: once one native layer fails to build, every later layer on
         * older SDKs uses views.
         */
        @JvmField
        var useNativeLayers: Boolean = true
    }

    @JvmField
    var layerView: LayerHostView? = null

    @JvmField
    val lock = Any()

    @JvmField
    var registered = false

    @JvmField
    val componentCallbacks = LayerComponentCallbacks(this)

    init {
        if (view.isAttachedToWindow) {
            val context = view.context
            // registered records that registration happened, so it is not repeated.
            if (!registered) {
                context.applicationContext.registerComponentCallbacks(componentCallbacks)
                registered = true
            }
        }
        view.addOnAttachStateChangeListener(AttachStateListener(this))
    }

    override fun attach(target: LayerHandle) {
        synchronized(lock) {
            // The released flag makes discard run at most once per handle, even if attach is
            // called again.
            if (!target.released) {
                target.released = true
                target.discard()
            }
        }
    }

    override fun createAttachment(): LayerHandle {
        synchronized(lock) {
            val sdkInt = Build.VERSION.SDK_INT
            // For example, on SDK 28 with useNativeLayers true, RenderNodeLayer23 is tried first
            // and ViewLayer is used only if that throws.
            if (sdkInt >= 29) {
                Api29.uniqueDrawingId(view)
            }
            val node: LayerImpl = if (sdkInt >= 29) {
                RenderNodeLayer29()
            } else if (useNativeLayers) {
                try {
                    RenderNodeLayer23(view, LayerCanvasHolder(), LayerDrawScope())
                } catch (e: Throwable) {
                    // Fall back to view-based layers from now on.
                    useNativeLayers = false
                    ViewLayer(getLayerView(view))
                }
            } else {
                ViewLayer(getLayerView(view))
            }

            return LayerHandle(node)
        }
    }

    fun getLayerView(view: ViewAttachedTracker): DrawChildHost {
        val existing = layerView
        if (existing != null) return existing

        val context = view.context
        val layerView = LayerHostView(context)
        layerView.setClipChildren(false)
        layerView.setClipToPadding(false)
        layerView.setTag(UiIds.hide_graphics_layer_in_inspector_tag, true)
        // The host view is added once and cached in layerView, and later calls reuse it.
        view.addView(layerView, -1)
        this.layerView = layerView
        return layerView
    }

    object Api29 {
        @JvmStatic
        fun uniqueDrawingId(view: ViewAttachedTracker): Long =
            view.uniqueDrawingId
    }
}
