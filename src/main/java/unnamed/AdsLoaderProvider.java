/*
 * Lazily builds an IMA AdsLoader for an ImaAdView host and wires it back into that host. invoke
 * first attaches the ad container, then creates the loader over a display container that joins the
 * container and the host's video player, and registers error and loaded handlers bound to the
 * host. It then stores play, pause, mute and unmute callbacks into the host's playerState, each
 * pointing at the matching host method, so the player state can drive the view.
 */
package unnamed;

import android.widget.FrameLayout;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

public final class AdsLoaderProvider implements Function0 {
    public final ImaAdView host;

    public AdsLoaderProvider(ImaAdView host) {
        this.host = host;
    }

    @Override
    public final Object invoke() {
        final ImaAdView view = host;
        ConfigState configState = view.playerState;
        FrameLayout frameLayout = view.adContainer;
        // addView on a view that already has a parent throws IllegalStateException, so the
        // container is attached only when it is still detached.
        if (frameLayout.getParent() == null) {
            view.addView(frameLayout);
        }
        AdsLoader loader = view.sdkFactory.createAdsLoader(view.context, view.sdkSettings, ImaSdkFactory.createAdDisplayContainer(frameLayout, view.videoPlayer));
        loader.addAdErrorListener(new AdErrorHandler(view));
        loader.addAdsLoadedListener(new AdsLoadedHandler(view));
        final PlayFunctionReference playFunctionReference = new PlayFunctionReference(0, view, ImaAdView.class, "play", "play()V", 0);
        configState.playCallback = playFunctionReference;
        configState.pauseCallback = new PauseFunctionReference(0, view, ImaAdView.class, "userPause", "userPause()V", 0);
        configState.muteCallback = new MuteFunctionReference(0, view, ImaAdView.class, "mute", "mute()V", 0);
        configState.unmuteCallback = new UnmuteFunctionReference(0, view, ImaAdView.class, "unmute", "unmute()V", 0);
        return loader;
    }
}
