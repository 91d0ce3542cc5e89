/*
 * Launches view-related coroutines in a lifecycle scope, so they are cancelled when that owner is
 * destroyed.
 */
package nl.selsaren.optoutadvertising.sdk.utils

import android.view.View
import androidx.core.view.doOnAttach
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [block] in the scope of the view's tree lifecycle owner. A view that is not attached yet
 * runs it once attached; without an owner nothing runs.
 */
fun View.runOnViewTreeLifecycleOwner(block: suspend CoroutineScope.() -> Unit) {
    // doOnAttach runs at once on an attached view. Either way, the owner is looked up at attach
    // time, not when the helper is called.
    doOnAttach { view ->
        view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(block = block)
    }
}

/**
 * Runs [block] in the scope of [lifecycleOwner], or, without one, of the view's tree lifecycle owner.
 */
fun View.runOnLifecycleOwnerOrViewTreeLifecycleOwner(
    lifecycleOwner: LifecycleOwner?,
    block: suspend CoroutineScope.() -> Unit,
) {
    if (lifecycleOwner != null) {
        // An explicit owner takes priority and is used even if the view is never attached.
        lifecycleOwner.lifecycleScope.launch(block = block)
    } else {
        runOnViewTreeLifecycleOwner(block)
    }
}
