/*
 * Composables that create a remembered AdPlayerState, publish it through the supplied composition
 * local, and lay out the content with an overlay state held across recompositions.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
public fun AdPlayerContent(
    modifier: ComposeModifier,
    adPlayerStateLocal: ProvidableCompositionLocal<AdPlayerState>,
    content: ComposableContent
) {
    val defaultContent = AdPlayerSingletons.defaultContent
    // The overlay starts as null and is remembered, so AdPlayerLayout keeps getting the same state
    // object.
    val overlayState = remember { mutableStateOf<Any?>(null, StatePolicies.defaultPolicy) }
    val state = rememberAdPlayerState(defaultContent)
    ProvideLocal(adPlayerStateLocal provides state) {
        AdPlayerLayout(modifier, overlayState, content, state)
    }
}

@Composable
public fun rememberAdPlayerState(key: ComposableContent): AdPlayerState =
    remember(key) { AdPlayerState(key) }
        .also { state ->
            DisposableEffectHandle(state) { state.release() }
        }
