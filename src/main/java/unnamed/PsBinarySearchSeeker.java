/*
 * Looks for pack headers in a window read from the input's current position and returns a zzafr
 * result that places the target time relative to their adjusted SCR timestamps. zza reads into the
 * shared buffer, checks each SCR against the target, then steps over the rest of the pack to
 * record where it ends. zzb resets that buffer.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzafr;
import com.google.android.gms.internal.ads.zzafs;
import com.google.android.gms.internal.ads.zzagi;
import com.google.android.gms.internal.ads.zzeu;
import com.google.android.gms.internal.ads.zzfj;
import com.google.android.gms.internal.ads.zzfm;

public final class PsBinarySearchSeeker implements zzafs {
    public final zzfj timestampAdjuster;
    /**
     * Shared by zza and zzb, so calls on one seeker must not overlap.
     */
    public final zzeu packetBuffer = new zzeu();

    public PsBinarySearchSeeker(zzfj timestampAdjuster) {
        this.timestampAdjuster = timestampAdjuster;
    }

    // Scans pack headers (0x1BA) for the SCR timestamps closest to the target time
    @Override
    public final zzafr zza(zzagi input, long j) {
        long position = input.zzn();
        // The window is 20000 bytes, or zzo() minus the position when that is smaller.
        int min = (int) Math.min(20000, input.zzo() - position);
        zzeu buffer = this.packetBuffer;
        buffer.zza(min);
        input.zzi(buffer.zzi(), 0, min);
        // -9223372036854775807 is Long.MIN_VALUE + 1 and means no in-range SCR yet; i2 and i hold
        // offsets taken after the last usable SCR and after the last parsed pack.
        long j2 = -9223372036854775807L;
        int i = -1;
        int i2 = -1;
        while (buffer.zzd() >= 4) {
            if (PsBytes.peekInt(buffer.zzg(), buffer.zzi()) != 442) {
                buffer.zzk(1);
            } else {
                buffer.zzk(4);
                long a = PsTimestamps.readScrValue(buffer);
                if (a != -9223372036854775807L) {
                    a = this.timestampAdjuster.zze(a);
                    // E.g. with target 1,000,000, SCRs of 700,000 then 950,000 keep 700,000 in j2,
                    // and 950,000 plus 100,000 exceeds the target, so that offset is returned. A
                    // first SCR of 1,200,000 instead returns zzafr.zza with it and position.
                    if (a > j) {
                        if (j2 == -9223372036854775807L) {
                            return zzafr.zza(a, position);
                        }
                        return zzafr.zzc(position + ((long) i2));
                    } else if (100000 + a > j) {
                        return zzafr.zzc(position + ((long) buffer.zzg()));
                    } else {
                        i2 = buffer.zzg();
                        j2 = a;
                    }
                }
                int limit = buffer.zze();
                if (buffer.zzd() < 10) {
                    buffer.zzh(limit);
                } else {
                    buffer.zzk(9);
                    // The low three bits give a count from 0 to 7, which is skipped next.
                    int value = buffer.zzs() & 7;
                    if (buffer.zzd() < value) {
                        buffer.zzh(limit);
                    } else {
                        buffer.zzk(value);
                        if (buffer.zzd() < 4) {
                            buffer.zzh(limit);
                        } else {
                            if (PsBytes.peekInt(buffer.zzg(), buffer.zzi()) == 443) {
                                buffer.zzk(4);
                                value = buffer.zzt();
                                if (buffer.zzd() < value) {
                                    buffer.zzh(limit);
                                } else {
                                    buffer.zzk(value);
                                }
                            }
                            while (buffer.zzd() >= 4) {
                                value = PsBytes.peekInt(buffer.zzg(), buffer.zzi());
                                // Stops at 442, at 441, or at any word whose top three bytes are
                                // not 00 00 01.
                                if (value == 442 || value == 441 || value >>> 8 != 1) {
                                    break;
                                }
                                buffer.zzk(4);
                                if (buffer.zzd() < 2) {
                                    buffer.zzh(limit);
                                    break;
                                }
                                value = buffer.zzt();
                                // Taking the min with zze() stops a length that runs past the data
                                // read.
                                buffer.zzh(Math.min(buffer.zze(), buffer.zzg() + value));
                            }
                        }
                    }
                }
                i = buffer.zzg();
            }
        }
        // If no result was returned above, this returns the latest in-range SCR with the end of
        // the last parsed pack, or zzafr.zza when none was found.
        if (j2 != -9223372036854775807L) {
            return zzafr.zzb(j2, position + ((long) i));
        }
        return zzafr.zza;
    }

    @Override
    public final void zzb() {
        byte[] bArr = zzfm.zzb;
        zzeu buffer = this.packetBuffer;
        buffer.zzb(bArr, 0);
    }
}
