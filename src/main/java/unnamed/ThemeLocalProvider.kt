/*
 * Provides a theme binding to a block of composable content. It remembers a ThemeBinding keyed on
 * obj and themeState, updates the binding's provider state with the ResourceProvider obtained for
 * ThemeContext.local, registers an effect for the binding, and provides the binding through that
 * local around content. The change bits in dirty decide whether this body runs, and a restart
 * lambda lets the scope call the function again.
 */
package unnamed

import androidx.compose.runtime.Composer

/** A theme composable that the shrinker had merged into ThemeUtils (split out; its composer calls are obfuscated). */
object ThemeLocalProvider {
    @JvmStatic
    fun ThemedComposable(obj: Any?, i: Int, themeState: ThemeState, content: ContentLambda, composer: Composer, changed: Int) {
        // dirty holds one 2-bit group per parameter: bits 1-2 for obj, 4-5 for i, 7-8 for
        // themeState and 10-11 for content, with bit 0 coming straight from changed.
        var dirty: Int
        val c: androidx.compose.runtime.c = composer.i(872548579)
        // A parameter is compared only when the caller has not already supplied its change bits in
        // changed, using 2 bits per parameter.
        if ((changed and 6) == 0) {
            // Within each group, the low value (2, 16, 128, 1024) is set when the call on that
            // parameter returns false, and the high value (4, 32, 256, 2048) when it returns true.
            dirty = (if (c.w(obj)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (c.d(i)) 32 else 16)
        }
        if ((changed and 384) == 0) {
            dirty = dirty or (if (c.w(themeState)) 256 else 128)
        }
        if ((changed and 3072) == 0) {
            dirty = dirty or (if (c.w(content)) 2048 else 1024)
        }
        // Skips the body only when every parameter is known to be unchanged and the composer
        // allows skipping.
        if (c.q(dirty and 1, (dirty and 1171) != 1170)) {
            val keysChanged = c.J(obj) or c.J(themeState)
            var objV = c.v()
            val empty = Composer.Empty
            // A new binding is created only when obj or themeState changes, so the stored index
            // and provider survive recomposition.
            if (keysChanged || objV === empty) {
                objV = ThemeBinding(obj, themeState)
                c.r(objV)
            }
            val themeBinding = objV as ThemeBinding
            // index is rewritten every time the body runs, even when the remembered binding is
            // reused, so it always holds the latest i.
            themeBinding.index = i
            val state = themeBinding.providerState
            val local = ThemeContext.local
            val provider = c.L(local) as ResourceProvider?
            // Update the stored provider without registering a snapshot read
            val previous = StateSnapshot.current()
            val observer: Function1<Any?, Unit>? = previous?.readObserver()
            val entered = StateSnapshot.enterNonObservable(previous)
            try {
                // The providers are compared by identity, so an equal but distinct provider still
                // counts as a change.
                if (provider !== (state as ObservableValue).value as ResourceProvider?) {
                    state.value = provider
                    // The provider handle is swapped only while the binding is in use. Otherwise
                    // acquisition waits until it is used.
                    if (themeBinding.usageCount > 0) {
                        val handle = themeBinding.handle
                        // The old handle is released before the new one is acquired; with a null
                        // provider, the handle becomes null.
                        handle?.release()
                        themeBinding.handle = provider?.acquire()
                    }
                }
            } finally {
                // Because this runs in finally, the observation state is restored even if release
                // or acquire throws.
                StateSnapshot.restoreNonObservable(previous, entered, observer)
            }
            val bindingChanged = c.J(themeBinding)
            var objV2 = c.v()
            if (bindingChanged || objV2 === empty) {
                objV2 = FlowBinding(themeBinding, 1)
                c.r(objV2)
            }
            Effects.register(themeBinding, objV2 as Function1<Any?, Unit>, c)
            // content's bits (1024/2048) are shifted down by 6 into the 16/32 pair, and 8 is or'd
            // in; for example, dirty containing 2048 gives 32 or 8, which is 40.
            LocalProviders.provide(local.provide(themeBinding), content, c, ((dirty shr 6) and 112) or 8)
        } else {
            c.C()
        }
        // The restart lambda gets the caller's original changed rather than dirty, so its own
        // change checks are redone.
        val scope: androidx.compose.runtime.e? = c.Y()
        if (scope != null) {
            // Registers a restart lambda with the same arguments so the scope can recompose this
            // function by itself.
            scope.d = ThemedComposableRetry(obj, i, themeState, content, changed)
        }
    }
}
