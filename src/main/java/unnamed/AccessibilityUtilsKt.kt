/*
 * Tells composition whether accessibility and touch exploration are both enabled, via the
 * context's AccessibilityManager. Across recompositions it keeps the manager, a state holder
 * seeded once from it, and a TouchExplorationEffect built from both, which is registered as a
 * disposable effect keyed on the manager; the returned Boolean is the holder's current value.
 */
package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composer

public fun rememberTouchExplorationEnabled(composer: Composer): Boolean {
    val context = composer.L(LocalContext) as Context
    val contextChanged = composer.J(context)
    var cachedManager: Any? = composer.v()
    val empty = Composer.Empty
    if (contextChanged || cachedManager === empty) {
        val systemService = context.getSystemService("accessibility")
        cachedManager = systemService as AccessibilityManager
        composer.r(cachedManager)
    }
    val manager = cachedManager as AccessibilityManager
    var cachedState: Any? = composer.v()
    // Only an Empty read-back seeds the holder, so unlike the other two blocks, a changed context
    // or manager does not reset it.
    if (cachedState === empty) {
        cachedState = androidx.compose.runtime.i.b(manager.isEnabled && manager.isTouchExplorationEnabled)
        composer.r(cachedState)
    }
    val touchExplorationState = cachedState as MutableValueHolder<Boolean>
    val managerChanged = composer.w(manager)
    var cachedEffect: Any? = composer.v()
    if (managerChanged || cachedEffect === empty) {
        cachedEffect = TouchExplorationEffect(manager, touchExplorationState)
        composer.r(cachedEffect)
    }
    Effects.disposableEffect(manager, cachedEffect as Function1<Any, Unit>, composer)
    return touchExplorationState.value
}
