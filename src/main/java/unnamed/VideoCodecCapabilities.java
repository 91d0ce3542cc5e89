/*
 * Decides from a video codec's declared performance points whether it can handle a given size and
 * frame rate, returning 2, 1 or 0. A "not covered" answer is trusted only after a one-time device
 * check, cached in CodecSupportCache, that probes AVC codecs against 1280x720 at 60 frames per
 * second through queryAvcPerformanceLevel.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.os.Build;

import com.google.android.gms.internal.ads.zzt;
import com.google.android.gms.internal.ads.zzv;
import com.google.android.gms.internal.ads.zzvs;
import com.google.android.gms.internal.ads.zzwb;
import com.google.android.gms.internal.ads.zzwd;
import com.google.android.gms.internal.ads.zzwl;

import java.util.List;

public final class VideoCodecCapabilities {
    // Returns 2 if a supported performance point covers the request, 1 if none does, 0 if unknown.
    public static int checkPerformancePoint(MediaCodecInfo.VideoCapabilities videoCapabilities, int videoWidth, int videoHeight, double videoFrameRate) {
        // A null or empty list gives 0 at once.
        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
            // The frame rate is truncated, so 29.97 requests 29.
            MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(videoWidth, videoHeight, (int) videoFrameRate);
            int i = 0;
            boolean ignoreResult;
            int result;
            while (true) {
                int size = supportedPerformancePoints.size();
                ignoreResult = true;
                if (i >= size) {
                    result = 1;
                    break;
                }
                // The first covering point ends the loop with 2; running out of points leaves 1.
                if (PerformancePointHelper.cast(supportedPerformancePoints.get(i)).covers(performancePoint)) {
                    result = 2;
                    break;
                }
                i++;
            }
            // Runs only on a miss while the cache is unset; later calls reuse the stored flag
            // below.
            if (result == 1 && CodecSupportCache.skipPerformanceCheck == null) {
                int i4 = Build.VERSION.SDK_INT;
                // From SDK 37 on, misses are always trusted. On SDK 35 and 36 they are trusted
                // unless queryAvcPerformanceLevel(true) gives 1; older versions also need
                // queryAvcPerformanceLevel(false) to give 2. Example: on SDK 34, with both queries
                // giving 2 the miss returns 1, but if the true query gives 1 it returns 0.
                if (i4 < 37) {
                    int level = queryAvcPerformanceLevel(true);
                    if (i4 >= 35 ? level != 1 : queryAvcPerformanceLevel(false) == 2 && level != 1) {
                        ignoreResult = false;
                    }
                } else {
                    ignoreResult = false;
                }
                CodecSupportCache.skipPerformanceCheck = ignoreResult;
                if (ignoreResult) {
                    return 0;
                }
            }
            if (result == 1 && Boolean.TRUE.equals(CodecSupportCache.skipPerformanceCheck)) {
                return 0;
            }
            return result;
        }
        return 0;
    }

    /**
     * Looks up AVC codecs through zzwl.zzc with flag z and, for the first whose capabilities list
     * performance points, returns 2 if one covers 1280x720 at 60 frames per second, else 1; later
     * codecs are not checked. Returns 0 when no codec qualifies or the lookup throws zzwd.
     */
    public static int queryAvcPerformanceLevel(boolean z) {
        try {
            zzt formatBuilder = new zzt();
            formatBuilder.zzo("video/avc");
            zzv format = formatBuilder.zzQ();
            if (format.zzp != null) {
                List codecInfos = zzwl.zzc(zzwb.zzb, format, z, false);
                for (int i = 0; i < codecInfos.size(); i++) {
                    if (((zzvs) codecInfos.get(i)).zzd != null) {
                        MediaCodecInfo.VideoCapabilities videoCapabilities = ((zzvs) codecInfos.get(i)).zzd.getVideoCapabilities();
                        if (videoCapabilities != null) {
                            List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
                            if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                                MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
                                for (int i2 = 0; i2 < supportedPerformancePoints.size(); i2++) {
                                    if (PerformancePointHelper.cast(supportedPerformancePoints.get(i2)).covers(performancePoint)) {
                                        return 2;
                                    }
                                }
                                return 1;
                            }
                        }
                    }
                }
            }
            return 0;
        } catch (zzwd e) {
            return 0;
        }
    }
}
