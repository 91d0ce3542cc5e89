/*
 * Runs a callback each time the current LifecycleOwner emits a chosen lifecycle event, for as long
 * as the calling composable stays in composition. LifecycleEffect gives DisposableEffect a block
 * built by asLifecycleDisposableEffect, which adds an observer when it runs and removes it on
 * dispose. AppearEffect fixes the event to ON_RESUME.
 */
package com.pelrorel.seeker.utils.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun AppearEffect(effect: () -> Unit) {
    LifecycleEffect(event = Lifecycle.Event.ON_APPEAR(), effect = effect)
}

@Composable
fun LifecycleEffect(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    event: Lifecycle.Event,
    effect: () -> Unit,
) {
    // Only lifecycleOwner and event are keys, so a change to either removes the old observer and
    // adds a new one. A new effect lambda on its own does not re-register.
    DisposableEffect(
        lifecycleOwner,
        event,
        effect.asLifecycleDisposableEffect(
            lifecycleOwner, event
        )
    )
}

private fun (() -> Unit).asLifecycleDisposableEffect(
    lifecycleOwner: LifecycleOwner,
    event: Lifecycle.Event
): DisposableEffectScope.() -> DisposableEffectResult = {
    val observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, lifecycleEvent: Lifecycle.Event) {
            // Events other than the chosen one are ignored. addObserver replays events up to the
            // current state, so if the owner is already resumed, ON_RESUME reaches the callback at
            // registration.
            if (lifecycleEvent == event) {
                invoke()
            }
        }
    }
    lifecycleOwner.lifecycle.addObserver(observer)

    onDispose {
        // Removing the observer here stops callbacks once the composable leaves composition or its
        // keys change.
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}

/**
 * Lifecycle event on which [AppearEffect] runs its effect.
 */
private fun Lifecycle.Event.Companion.ON_APPEAR() = Lifecycle.Event.ON_RESUME
