/*
 * Composable helpers that run a block against a holder wrapping a lifecycle owner's Lifecycle.
 * Whatever the block returns is disposed when the effect leaves composition or its keys change.
 * There are two parallel pairs, one for LifecycleHolder and one for StateLifecycleHolder. In each
 * pair, the outer function remembers a holder and passes it to the inner effect.
 */
@file:JvmName("LifecycleEffectHelper")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun lifecycleEffect(
    lifecycleOwner: LifecycleOwner,
    block: (LifecycleHolder) -> LifecycleDisposable
) {
    // A new holder is created only when the owner changes.
    val eventListener = remember(lifecycleOwner) {
        LifecycleHolder(lifecycleOwner.lifecycle)
    }
    lifecycleDisposableEffect(lifecycleOwner, eventListener, block)
}

@Composable
fun lifecycleDisposableEffect(
    lifecycleOwner: LifecycleOwner,
    holder: LifecycleHolder,
    block: (LifecycleHolder) -> LifecycleDisposable
) {
    // If the owner or the holder changes, the previous disposable is disposed before the block
    // runs again.
    DisposableEffect(lifecycleOwner, holder) {
        val disposable = block(holder)
        onDispose { disposable.disposeEffect() }
    }
}

@Composable
fun lifecycleEffectWithKeys(
    key1: Boolean?,
    key2: Any?,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    block: (StateLifecycleHolder) -> StateLifecycleDisposable
) {
    // A change in key1 or key2 also builds a new holder. Because the holder is an effect key, that
    // restarts the effect.
    val eventListener = remember(key1, key2, lifecycleOwner) {
        StateLifecycleHolder(lifecycleOwner.lifecycle)
    }
    stateLifecycleEffect(lifecycleOwner, eventListener, block)
}

@Composable
fun stateLifecycleEffect(
    lifecycleOwner: LifecycleOwner,
    holder: StateLifecycleHolder,
    block: (StateLifecycleHolder) -> StateLifecycleDisposable
) {
    DisposableEffect(lifecycleOwner, holder) {
        val disposable = block(holder)
        onDispose { disposable.disposeStateEffect() }
    }
}
