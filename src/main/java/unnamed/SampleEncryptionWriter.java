package unnamed;

import com.google.android.gms.internal.ads.zzagg;
import com.google.android.gms.internal.ads.zzaht;
import com.google.android.gms.internal.ads.zzamx;
import com.google.android.gms.internal.ads.zzamz;
import com.google.android.gms.internal.ads.zzeu;
import com.google.android.gms.internal.ads.zzv;

/**
 * Keeps the current sample position of a track and writes sample encryption data to the output.
 */
public final class SampleEncryptionWriter {

  // Buffers and fragment state.
  public final FragmentState fragmentState;
  public final zzeu subsampleBuffer;
  public final zzeu signalBuffer;
  public final zzeu ivBuffer;

  // Track fields.
  public zzamz trackEncryption;
  public TrackInfo initData;
  public final zzaht output;
  public zzv fallbackFormat;

  // Data fields.
  public int sampleIndex;
  public int groupIndex;
  public int runIndex;
  public int groupCounter;
  public boolean encryptionEnabled;
  public zzv format;

  /**
   * Creates a new sample encryption writer for a new track.
   * @param output The track output to write to.
   * @param samples The sample table for this track.
   * @param initData The initialization data for this track.
   * @param defaultFormat The format of this track.
   */
  public SampleEncryptionWriter(
          zzaht output, zzamz samples, TrackInfo initData, zzv defaultFormat) {
    this.output = output;
    trackEncryption = samples;
    this.initData = initData;
    format = defaultFormat;

    // Initialize caching fields.
    fragmentState = new FragmentState();
    subsampleBuffer = new zzeu();
    signalBuffer = new zzeu(1);
    ivBuffer = new zzeu();

    // A fallback format is kept only when this check on the default format's zzp passes; otherwise
    // the format goes to the output at once.
    if (zzagg.zza(defaultFormat.zzp)) {
      fallbackFormat = defaultFormat;
    }

    // Update with the new parameters.
    trackEncryption = samples;
    this.initData = initData;

    // Without a fallback format, the format is passed to the output right away.
    if (this.fallbackFormat == null) {
      output.zzA(format);
    }

    // Every counter starts at zero, so the first sample of the track is index 0 with encryption
    // off.
    reset();
  }

  /**
   * Resets the current fragment. Should be called when a new fragment is started.
   */
  public final void reset() {
    fragmentState.sampleCount = 0;
    fragmentState.nextDecodeTime = 0L;
    fragmentState.decodeTimeIncludesHeader = false;
    fragmentState.useSubsamples = false;
    fragmentState.encryptionDataNeedsFill = false;
    fragmentState.currentEncryption = null;
    sampleIndex = 0;
    groupIndex = 0;
    runIndex = 0;
    groupCounter = 0;
    encryptionEnabled = false;
  }

  /**
   * Gets the flags for the current sample as expected by the output.
   */
  public final int getFlags() {
    // Without encryption data the flags come from the track's sample table; with it, from the
    // per-sample encrypted array of the fragment.
    int flags = !encryptionEnabled
            ? trackEncryption.zzg[sampleIndex]
            : (fragmentState.sampleIsEncrypted[sampleIndex] ? 1 : 0);

    // Samples with encryption data get the encrypted flag.
    return getCurrentEncryption() != null
            ? flags | 0x40000000
            : flags;
  }

  /**
   * Advances to the next sample. Should be called at the end of each sample.
   */
  public final boolean advance() {
    // The sample index always moves on; group and run counters only move while encryption is
    // enabled.
    sampleIndex++;
    if (!encryptionEnabled) {
      return false;
    }
    runIndex++;
    // When the run reaches the sample count of its group, the next call starts group groupIndex+1
    // at run 0 and this returns false.
    if (runIndex == fragmentState.subsampleCounts[groupIndex]) {
      groupIndex++;
      runIndex = 0;
      return false;
    }
    return true;
  }

  /**
   * Write encryption metadata for a sample.
   * @param offset The value written after the subsample length when the sample has no subsample data.
   * @param subsampleLength The length added to the first subsample; non-zero forces subsample data.
   * @return The number of bytes written.
   */
  public final int writeEncryption(int offset, int subsampleLength) {
    zzamx encryption = getCurrentEncryption();
    if (encryption == null) {
      return 0;
    }

    int ivSize = encryption.zzd;

    // Make space for the IV.
    zzeu initializationVector;
    // A non-zero per-sample IV size means the IV bytes are read from the fragment's encryption
    // buffer; zero means the box's constant IV is used.
    if (ivSize != 0) {
      initializationVector = fragmentState.encryptionBuffer;
    } else {
      // Use the constant IV of the encryption box.
      byte[] constantMetadata = encryption.zze;
      ivSize = constantMetadata.length;
      ivBuffer.zzb(constantMetadata, ivSize);
      initializationVector = ivBuffer;
    }

    // Calculate subsample info.
    boolean subsamplesPresent = fragmentState.useSubsamples
            && fragmentState.sampleHasSubsamples[sampleIndex];
    boolean writeSubsamples = subsamplesPresent || subsampleLength != 0;

    // Write the signal byte, containing the IV size and the subsample presence flag.
    int packedHeader = ivSize | (writeSubsamples ? 1 : 0) << 7;
    signalBuffer.zzi()[0] = (byte) packedHeader;
    signalBuffer.zzh(0);
    output.zzd(signalBuffer, 1, 1);
    output.zzd(initializationVector, ivSize, 1);

    // One signal byte plus the IV bytes, e.g. 1 + 8 = 9 for an 8-byte IV.
    int length = ivSize + 1;
    if (!writeSubsamples) {
      return length;
    }

    if (!subsamplesPresent) {
      // This 8-byte block is two bytes of count, two of clear length and four of offset, all
      // big-endian.
      subsampleBuffer.zza(8);
      byte[] subsampleData = subsampleBuffer.zzi();

      // Write a subsample count of 1.
      subsampleData[0] = 0;
      subsampleData[1] = 1;

      // Write the subsample length.
      subsampleData[2] = (byte) ((subsampleLength >> 8) & 0xFF);
      // The clear length is stored as a big-endian 16-bit value.
      subsampleData[3] = (byte) (subsampleLength & 0xFF);

      // Write the offset.
      subsampleData[4] = (byte) ((offset >> 24) & 0xFF);
      subsampleData[5] = (byte) ((offset >> 16) & 0xFF);
      subsampleData[6] = (byte) ((offset >> 8) & 0xFF);
      subsampleData[7] = (byte) (offset & 0xFF);

      output.zzd(subsampleBuffer, 8, 1);
      return length + 8;
    }

    // Write the subsample data, adding subsampleLength to the first entry when needed.
    zzeu subsampleData = fragmentState.encryptionBuffer;
    int entryCount = subsampleData.zzt();
    // Steps back two bytes so the entry count is written out again with the entries.
    subsampleData.zzk(-2);

    // Each entry is 6 bytes after a 2-byte count; 3 entries give 3 * 6 + 2 = 20 bytes.
    int dataPrefix = entryCount * 6 + 2;
    if (subsampleLength != 0) {
      subsampleBuffer.zza(dataPrefix);
      byte[] bytes = subsampleBuffer.zzi();
      subsampleData.zzm(bytes, 0, dataPrefix);
      // The first entry's 16-bit clear length sits at bytes 2 and 3; the sum is written back
      // truncated to 16 bits.
      int offset0 = (bytes[2] & 0xFF) << 8 | (bytes[3] & 0xFF);
      offset0 = offset0 + subsampleLength;
      bytes[2] = (byte) ((offset0 >> 8) & 0xFF);
      bytes[3] = (byte) (offset0 & 0xFF);
      // The sum is written into a copy, so the fragment's encryption buffer is left unchanged.
      subsampleData = subsampleBuffer;
    }

    output.zzd(subsampleData, dataPrefix, 1);
    return length + dataPrefix;
  }

  /**
   * Gets the encryption for the current sample.
   */
  public final zzamx getCurrentEncryption() {
    if (!encryptionEnabled) {
      return null;
    }

    TrackInfo trackFragmentInfo = this.fragmentState.trackInfo;
    int trackNum = trackFragmentInfo.trackIndex;
    zzamx encryption = fragmentState.currentEncryption;
    // Without a fragment-level box, the track's default box for this track index is used.
    if (encryption == null) {
      encryption = trackEncryption.zza.zza(trackNum);
    }
    // A box is returned only when its zza flag is set; otherwise the sample counts as clear.
    return encryption != null && encryption.zza ? encryption : null;
  }
}
