/*
 * Routes IMA ad events into the ImaAdView host. A first switch drives the host's player,
 * visibility and the shared playerState, and a second switch maps some event types to
 * AdPlaybackEvent values sent through the host's EventSink. Both switches run for every event, so
 * LOADED, PAUSED and RESUMED both change state and get reported. The TAPPED case shares the host's
 * job field with the auto-hide coroutine it launches.
 */
package unnamed;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;

public final class AdEventHandler implements AdEvent.AdEventListener {
   public final ImaAdView adsHost;

   public AdEventHandler(ImaAdView var1) {
      this.adsHost = var1;
   }

   @Override
   public final void onAdEvent(AdEvent event) {
      ImaAdView var6 = this.adsHost;
      EventSink var5 = var6.eventSink;
      ConfigState var10 = var6.playerState;
      AdEvent.AdEventType type = event.getType();
      AdPlaybackEvent var12 = null;
      switch (type) {
         case LOADED:
            // Starting needs both autoPlay and an attached AdsManager. A null manager only skips
            // the start; the mute decision below still runs.
            if (var6.autoPlay) {
               AdsManager var2 = var6.adsManager;
               if (var2 != null) {
                  var2.start();
               }
            }

            // Mutes only when the player state is muted and the ad either autoplays or is set to
            // play muted. Every other case unmutes, e.g. autoPlay true with isMuted false.
            if (var6.autoPlay && var10.isMuted() || var6.playMuted && var10.isMuted()) {
               var6.mute();
               break;
            }

            var6.unmute();
            break;
         case RESUMED:
            var10.setPaused(false);
            break;
         case PAUSED:
            var10.setPaused(true);
            break;
         case TAPPED: {
            // A completion callback, when present, takes over the tap, and the controls are not
            // toggled.
            Supplier2<Unit2> var9 = var6.completionCallback;
            if (var9 != null) {
               var9.get();
               break;
            }

            boolean visible = !var10.areControlsVisible();
            GraphicsLayerConfig var3 = var10.controlsVisible;
            ((MutableValueState)var3).setValue(visible);
            // When the controls were just shown, any earlier auto-hide job is cancelled before a
            // new one is launched, so at most one timer is held in job.
            if (var10.areControlsVisible()) {
               CompletableJob var8 = var6.job;
               if (var8 != null) {
                  var8.cancel(null);
               }

               var6.job = BuildersKt.launch(var6.coroutineScope, null, null, new ControlsAutoHideTask(var6, null), 3);
            }
            break;
         }
         case CLICKED:
            var5.send(AdEvents.Ima.Clicked.INSTANCE);
            break;
         case CONTENT_PAUSE_REQUESTED:
            // 0 is View.VISIBLE. The host and its ad container are shown, and the state marks the
            // ad, not the content, as active.
            var6.setVisibility(0);
            var6.adContainer.setVisibility(0);
            ((MutableValueState)var10.adActive).setValue(Boolean.TRUE);
            ((MutableValueState)var10.contentActive).setValue(Boolean.FALSE);
            break;
         case CONTENT_RESUME_REQUESTED:
            var6.hide();
            break;
         case ALL_ADS_COMPLETED:
            var6.release2();
            break;
         default:
            break;
      }

      // Only these eight types are reported. Others leave var12 null and send nothing. The enum
      // name is sent, e.g. MIDPOINT becomes an ImaEvent carrying "MIDPOINT".
      AdEvent.AdEventType var4 = event.getType();
      switch (var4) {
         case LOADED:
            var12 = AdPlaybackEvent.LOADED;
            break;
         case STARTED:
            var12 = AdPlaybackEvent.STARTED;
            break;
         case FIRST_QUARTILE:
            var12 = AdPlaybackEvent.FIRST_QUARTILE;
            break;
         case MIDPOINT:
            var12 = AdPlaybackEvent.MIDPOINT;
            break;
         case THIRD_QUARTILE:
            var12 = AdPlaybackEvent.THIRD_QUARTILE;
            break;
         case COMPLETED:
            var12 = AdPlaybackEvent.COMPLETED;
            break;
         case PAUSED:
            var12 = AdPlaybackEvent.PAUSED;
            break;
         case RESUMED:
            var12 = AdPlaybackEvent.RESUMED;
            break;
         default:
            break;
      }

      if (var12 != null) {
         var5.send(new AdEvents.Ima.ImaEvent(var12.name()));
      }

   }
}
