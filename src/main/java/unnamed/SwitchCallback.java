/*
 * Three callbacks share one class, picked by kind, with first and second as captured operands and
 * the argument as the event. Kind 0 refreshes accessibility state on resume, kind 1 records a
 * listener entry, and any other kind stops ad playback and unmutes the view model. The nested
 * class does the same for consent-readiness and session-teardown callbacks.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.usercentrics.sdk.UsercentricsReadyStatus;

public final class SwitchCallback implements Transformer2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object transform(Object obj) {
        int i = this.kind;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                AccessibilityState accessibilityState = (AccessibilityState) obj3;
                AccessibilityManager accessibilityManager = (AccessibilityManager) obj2;
                // Other lifecycle events are ignored; the refresh runs on every resume.
                if (((Lifecycle.Event) obj) == Lifecycle.Event.ON_RESUME) {
                    accessibilityState.refresh(accessibilityManager);
                }
                return Unit2.INSTANCE;
            case 1:
                ListenerRegistry listenerRegistry = (ListenerRegistry) obj3;
                ChannelSender channelSender = (ChannelSender) obj2;
                listenerRegistry.entries.add(new ListenerRegistry.Entry(obj, channelSender));
                return Unit2.INSTANCE;
            default:
                ImaAdView imaAdView = (ImaAdView) obj3;
                ComposedVideoView composedVideoView = (ComposedVideoView) obj2;
                ((ImaAdView) obj).getClass();
                AdsManager adsManager;
                ConfigState configState = imaAdView.playerState;
                // Playback is touched only when the player state is enabled. In that case the ads
                // manager, if present, is paused and the video player is stopped.
                if (configState.isEnabled()) {

                    if (configState.isEnabled()) {
                        adsManager = imaAdView.adsManager;
                        if (adsManager != null) {
                            adsManager.pause();
                        }
                    }

                    configState.setEnabled(true);
                    imaAdView.videoPlayer.stopPlayback();
                }
                ((MutableValueState) composedVideoView.viewModel.mutedState).setValue(Boolean.FALSE);
                return Unit2.INSTANCE;
        }
    }

    public static final class UsercentricsCallback implements OneArgFunction {
        public final int kind;
        public final Object target;

        /**
         * Argument order is target first and kind second, the reverse of the outer class.
         */
        public UsercentricsCallback(Object obj, int i) {
            this.kind = i;
            this.target = obj;
        }

        @Override // unnamed.OneArgFunction
        public final Object invoke(Object obj) {
            int i = this.kind;
            Object target = this.target;
            switch (i) {
                case 0:
                    ((UsercentricsReadyStatus) obj).getClass();
                    ComponentActivityLike componentActivityLike = (ComponentActivityLike) target;
                    // The ready status is only null-checked. The activity's context then goes to
                    // SdkReadyGate with a DeferredAction of kind 1 and a ResultMapper of kind 0.
                    SdkReadyGate.getInstance().whenReady(DeviceUtils.contextOf(componentActivityLike), new DeferredAction(componentActivityLike, 1), new ResultMapper(0));
                    return UnitValue.INSTANCE;
                default:
                    SessionOwner owner = (SessionOwner) target;
                    LazyValue lazyValue = owner.session;
                    Throwable th = (Throwable) obj;
                    if (th != null) {
                        // With a null throwable the sink is left untouched; a non-null one
                        // completes it with a failure.
                        owner.resultSink.complete(new FailureResult<>(th));
                    }
                    // Checking isInitialized first avoids creating a session only to close it.
                    if (lazyValue.isInitialized()) {
                        ((ClosableSession) lazyValue.getValue()).close();
                    }
                    return UnitValue.INSTANCE;
            }
        }
    }
}
