/*
 * Keeps one Scene and one controller per ViewModel. Each is created on its first request, and
 * later calls return the cached object and ignore their arguments. When the ViewModel is cleared,
 * the scene's coroutine scope is cancelled.
 */
package unnamed

import android.view.View

import com.urbanairship.UALog
import kotlinx.coroutines.cancel

class LifecycleViewModelHolder : ViewModelBase() {
  override fun onCleared() {
    UALog.v("Lifecycle: CLEARED")
    feature?.scope?.let { it.cancel(null) }
  }

  var controller: ButtonState<*, *, *>? = null
  var feature: Scene? = null
  /**
   * Generated once per holder, so the id stays the same for the holder's lifetime.
   */
  val containerViewId: Int = View.generateViewId()

  fun createController(overlayLevel: OverlayLevel, feature: Scene): ButtonState<*, *, *> {
    val factory = ControllerFactory()
    return if (controller == null) {
      val result = factory.create(overlayLevel, feature, null)
      controller = result
      result
    } else {
      controller!!
    }
  }

  fun createFeature(instanceId: DisplayArgs, handler: DisplayTimer, mainDispatcher: DispatcherSource): Scene {
    val config = FeatureConfig.DEFAULT
    val scene = feature ?: Scene(config, instanceId, mainDispatcher, handler).also {
      feature = it
    }
    return scene
  }
}
