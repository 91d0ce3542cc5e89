/*
 * Holds an immutable set of audio settings: input and output formats, channel count, bits per
 * sample, renderer, frame and codec settings, and extra data. withRendererConfig derives a changed
 * copy, and isRawAudio classifies the input by its format string.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzck;
import com.google.android.gms.internal.ads.zzri;
import com.google.android.gms.internal.ads.zzv;

import java.util.Objects;

public final class AudioConfig2 {
   public final Object extras;
   public final zzri rendererConfig;
   public final zzv inputFormat;
   public final zzbf codecConfig;
   public final int bitsPerSample;
   public final zzck frameProcessor;
   public final int channelCount;
   public final zzv outputFormat;

   public AudioConfig2(zzv inputFormat, zzv outputFormat, int channelCount, int bitsPerSample, zzri rendererConfig, zzck frameProcessor, zzbf codecConfig, Object extras) {
      super();
      this.inputFormat = inputFormat;
      this.outputFormat = outputFormat;
      this.channelCount = channelCount;
      this.bitsPerSample = bitsPerSample;
      this.rendererConfig = rendererConfig;
      this.frameProcessor = frameProcessor;
      this.codecConfig = codecConfig;
      this.extras = extras;
   }

   /**
    * Every other field is copied unchanged into the new instance, and the original stays as it
    * was.
    */
   public final AudioConfig2 withRendererConfig(zzri newRendererConfig) {
      return new AudioConfig2(this.inputFormat, this.outputFormat, this.channelCount, this.bitsPerSample, newRendererConfig, this.frameProcessor, this.codecConfig, this.extras);
   }

   public final boolean isRawAudio() {
      // Objects.equals returns false rather than throwing when zzp is null; inputFormat itself
      // must not be null.
      return Objects.equals(this.inputFormat.zzp, "audio/raw");
   }
}
