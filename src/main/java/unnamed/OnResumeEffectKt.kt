/*
 * Runs a callback each time the current lifecycle owner is resumed, and observes only while this
 * composable is in the composition.
 */
@file:JvmName("OnResumeEffectKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun ObserveOnResume(
	onResume: () -> Unit,
) {
	val event = Lifecycle.Event.ON_RESUME
	val owner: LifecycleOwner = LocalLifecycleOwner.current
	DisposableEffect(owner, event) {
		// Calls back each time the owner reaches the observed event
		val observer = LifecycleEventObserver { _, current ->
			if (current == event) {
				onResume()
			}
		}
		// A lifecycle registry brings a new observer up to its current state, so an owner that is
		// already resumed fires the callback at once.
		owner.lifecycle.addObserver(observer)
		onDispose {
			owner.lifecycle.removeObserver(observer)
		}
	}
}
