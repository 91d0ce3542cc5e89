/*
 * Maps times to byte offsets for audio stored as fixed-size packets between two offsets. The
 * constructor counts whole packets and derives the duration, zza reports that duration, zzb always
 * reports true, and zzc turns a time into one or two points of time and byte offset.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzahi;
import com.google.android.gms.internal.ads.zzahk;
import com.google.android.gms.internal.ads.zzahl;
import com.google.android.gms.internal.ads.zzfm;

import java.math.RoundingMode;

public final class PacketTimeline implements zzahk {
   public final AudioConfig header;
   public final int framesPerPacket;
   public final long startOffset;
   public final long packetCount;
   public final long durationUs;

   public PacketTimeline(AudioConfig header, int framesPerPacket, long startOffset, long endOffset) {
      this.header = header;
      this.framesPerPacket = framesPerPacket;
      this.startOffset = startOffset;
      // Integer division drops a trailing partial packet; start 100, end 1,150 and bytesPerFrame
      // 100 give 10 packets.
      this.packetCount = (endOffset - startOffset) / header.bytesPerFrame;
      this.durationUs = this.packetsToTimeUs(this.packetCount);
   }

   public final long packetsToTimeUs(long packets) {
      long sampleRate = this.header.sampleRate;
      RoundingMode mode = RoundingMode.DOWN;
      return zzfm.zzw(packets * this.framesPerPacket, 1000000L, sampleRate, mode);
   }

   @Override
   public final long zza() {
      return this.durationUs;
   }

   @Override
   public final boolean zzb() {
      return true;
   }

   @Override
   public final zzahi zzc(long timeUs) {
      long framesPerPacket = this.framesPerPacket;
      AudioConfig header = this.header;
      // Converts time to a packet index, rounding down: 48,000 Hz, 1,000,000 us and 1,024 frames
      // per packet give index 46.
      long packetIndex = header.sampleRate * timeUs / (framesPerPacket * 1000000L);
      String ignored = zzfm.zza;
      long lastPacket = this.packetCount + -1L;
      // Clamped to the last packet, so with 10 packets any later time maps to 9.
      long clamped = Math.max(0L, Math.min(packetIndex, lastPacket));
      long bytesPerFrame = header.bytesPerFrame;
      long seekTimeUs = this.packetsToTimeUs(clamped);
      long startOffset = this.startOffset;
      zzahl first = new zzahl(seekTimeUs, clamped * bytesPerFrame + startOffset);
      // A second point is added only when the chosen packet starts before the requested time and a
      // next packet exists.
      if (seekTimeUs < timeUs && clamped != lastPacket) {
         long next = clamped + 1L;
         long nextTimeUs = this.packetsToTimeUs(next);
         zzahl second = new zzahl(nextTimeUs, bytesPerFrame * next + startOffset);
         return new zzahi(first, second);
      } else {
         return new zzahi(first, first);
      }
   }
}
