/*
 * A composable entry point that provides the content below it with the theme's text styles,
 * colors, shapes, elevation and icon tokens as composition locals. It also provides a remembered
 * state holder, the caller's modifier, singleton and interaction settings, and a new ThemeCache.
 * It adds tap, double-tap and long-press modifier extensions.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

object ContentBlocks : VoidCallback {

    @Composable
    fun Content(
        state: ThemeConfig,
        enabled: Boolean,
        modifier: ContentModifier = DefaultContentModifier.instance,
        singleton: Singleton = EmptyInstanceHolder.instance,
        interaction: InteractionConfig = InteractionConfig.Default,
        callback: Callback3
    ) {
        val localState = state.colors
        val stateHolder = state.stateProvider.rememberState()
        // This runs on every composition, so descendants reading the holder see the latest enabled
        // argument.
        stateHolder.enabled = enabled
        CompositionLocalProvider(
            TextStylesLocal.local provides state.textStyles,
            ThemeColorsLocal.local provides localState,
            ThemeStateLocal.local provides stateHolder,
            IconTokenHolder.local provides state.iconTokens,
            ContentModifierLocal.local provides modifier,
            SingletonLocal.local provides singleton,
            ShapesLocal.local provides state.shapes,
            ElevationLocal.local provides state.elevation,
            InteractionConfigLocal.local provides interaction,
            ThemeCacheLocal.local provides ThemeCache(),
            content = ThemedContent(stateHolder, localState, callback)
        )
    }

    /**
     * Each extension returns the receiver combined with one gesture element that wraps the given
     * block.
     */
    fun UiModifier.onTap(block: (Any?) -> Unit) = this.combine(TapElement(block))
    fun UiModifier.onDoubleTap(block: (Any?) -> Unit) = this.combine(DoubleTapElement(block))
    fun UiModifier.onLongPress(block: (Any?) -> Unit) = this.combine(LongPressElement(block))

    override fun zza() {
    }
}
