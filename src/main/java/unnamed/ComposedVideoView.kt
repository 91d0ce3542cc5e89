/*
 * Renders an IMA ad player inside Compose, creating it once and keeping it in the view model's
 * companionManager so recompositions reuse the same player. A missing content id reports a
 * MissingAdTag error and renders nothing. Otherwise the stored or new manager's player view is
 * embedded, its layout reported to the view model, and its ads loader disposed when the view is
 * released.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

internal class ComposedVideoView(
    val adConfig: EventSink,
    val viewModel: ConfigState,
    val contentId: String?,
    val autoPlay: Boolean,
    val muted: Boolean,
    val handler: ChannelHolder,
    val onFinished: Supplier<Unit>,
) : ComposableSlot() {

    @Composable
    override fun Content(modifier: Modifier) {

        val context = LocalContext.current
        val isDark = LocalDarkTheme.current
        // Checked first, so no player is built and no ads are requested for a null or empty id.
        if (contentId.isNullOrEmpty()) {
            adConfig.onEvent(AdEvent.Error.MissingAdTag)
            return
        }

        var manager by viewModel.companionManager

        val expectedContentId = contentId

        // A player is built only when the view model holds none; later passes read the stored one.
        if (manager == null) {

            val newManager = ImaAdView(
                context,
                adConfig,
                viewModel,
                expectedContentId,
                autoPlay,
                muted,
                handler,
                onFinished,
                isDark
            )

            LaunchedEffect(expectedContentId) {
                newManager.requestAds()
            }

            manager = newManager
        }

        manager?.let { renderImaManager(it) }
    }

    @Composable
    fun renderImaManager(manager: ImaAdView) {
        // Hands each layout of the player, together with this manager, to the view model.
        val playerModifier = Modifier.mapUsing { viewModel.onPlayerLayout(manager, it) }

        AndroidView(
            factory = { manager.playerView },
            modifier = playerModifier,
            onReset = {},
            onRelease = { manager.disposeAdsLoader(it, viewModel) },
            update = { handler.bind(it) }
        )

        // Reset the controls once playback is no longer running
        LaunchedEffect(viewModel.isPlaying()) {
            // The effect reruns whenever isPlaying changes, but only the stopped case hides the
            // controls.
            if (!viewModel.isPlaying()) {
                viewModel.showControls.value = false
            }
        }
    }
}
