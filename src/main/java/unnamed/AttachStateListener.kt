/*
 * Registers the host's component callbacks on the application context when the view attaches, and
 * unregisters them on detach. The shared callbacksRegistered flag on the host stops repeated
 * attach or detach events from registering or unregistering twice.
 */
package unnamed

import android.content.Context
import android.view.View

class AttachStateListener(
    @JvmField val host: RenderLayerHolder,
) : View.OnAttachStateChangeListener {

  override fun onViewAttachedToWindow(view: View) {
    val context: Context = view.context
    if (!host.callbacksRegistered) {
      context.applicationContext.registerComponentCallbacks(host.componentCallbacks)
      host.callbacksRegistered = true
    }
  }

  override fun onViewDetachedFromWindow(view: View) {
    val context: Context = view.context
    if (host.callbacksRegistered) {
      context.applicationContext.unregisterComponentCallbacks(host.componentCallbacks)
      host.callbacksRegistered = false
    }
  }
}
