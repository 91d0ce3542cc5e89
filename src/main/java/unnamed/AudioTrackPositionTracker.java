/*
 * Keeps position-tracking values for one AudioTrack, with its sample rate captured once at
 * construction. The tracker starts in state 0, which resets the tracked values.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackPositionTracker {
   public final PositionListener listener;
   public long lastTimestamp;
   public long lastIndex;
   public long lastPosition;
   public long updateIntervalUs;
   public final int sampleRate;
   public int state;
   public long lastUpdateMicros;
   public final AudioTrackWrapper audioTrackWrapper;

   public AudioTrackPositionTracker(AudioTrack track, PositionListener listener) {
      super();
      this.audioTrackWrapper = new AudioTrackWrapper(track);
      this.sampleRate = track.getSampleRate();
      this.listener = listener;
      this.setState(0);
   }

   // State 0 resets the tracked values; every state picks its own update interval.
   public final void setState(int state) {
      this.state = state;
      if (state != 0) {
         if (state == 1) {
            this.updateIntervalUs = 10000L;
         } else if (state != 2 && state != 3) {
            this.updateIntervalUs = 500000L;
         } else {
            this.updateIntervalUs = 10000000L;
         }
      } else {
         this.lastPosition = 0L;
         this.lastIndex = -1L;
         // This is one above Long.MIN_VALUE; it marks that no timestamp is known yet.
         this.lastTimestamp = -9223372036854775807L;
         // Dividing nanoTime by 1000 gives microseconds, the same unit as updateIntervalUs.
         this.lastUpdateMicros = System.nanoTime() / 1000L;
         this.updateIntervalUs = 10000L;
      }
   }
}
