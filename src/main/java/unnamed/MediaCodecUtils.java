/*
 * Groups unrelated helpers: parsing a dotted version string, rounding a signed duration before
 * formatting, logging a queued task, comparing two type references for structural equality,
 * ranking codecs by name, and forwarding a callback to zzr. The two type comparisons recurse into
 * each other through type arguments and flexible bounds; the other helpers stand alone.
 */
package unnamed;

import android.os.Build;

import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.internal.ads.zzdjm;
import com.google.android.gms.internal.ads.zzvs;
import com.google.android.gms.internal.ads.zzwl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.logging.Logger;

public final class MediaCodecUtils implements zzdjm, CodecRanker {
    public static volatile CachedValue FIRST_INSTANCE;
    public static volatile CachedValue SECOND_INSTANCE;
    public static final Object LOCK = new Object();
    public static final MediaCodecUtils DEFAULT = new MediaCodecUtils();
    public static final MediaCodecUtils SHARED = new MediaCodecUtils();

    public static VersionNumber parseVersion(String str) {
        // Forces a NullPointerException on null input before any parsing.
        str.getClass();
        // Text from the first '-' onward is dropped before the remainder is split on dots.
        Iterable<String> parts = StringUtils.split(StringUtils.substringBefore(str, '-'), new String[]{"."}, 6);
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(parts, 10));
        for (String str2 : parts) {
            // Each part must be a decimal integer, or Integer.parseInt throws
            // NumberFormatException.
            arrayList.add(Integer.valueOf(Integer.parseInt(str2)));
        }
        // Missing parts default to 0, so "1.2-beta" gives the parts [1, 2] and the version 1.2.0.
        Integer major = (Integer) CollectionJoiner.getOrNull(0, arrayList);
        int i = 0;
        int intValue = major != null ? major.intValue() : 0;
        Integer minor = (Integer) CollectionJoiner.getOrNull(1, arrayList);
        int intValue2 = minor != null ? minor.intValue() : 0;
        Integer patch = (Integer) CollectionJoiner.getOrNull(2, arrayList);
        if (patch != null) {
            i = patch.intValue();
        }
        return new VersionNumber(intValue, intValue2, i);
    }

    /**
     * Rounds to the nearest whole unit of 1,000, 1,000,000 or 1,000,000,000, chosen by magnitude,
     * then formats the rounded count. Negative values subtract half a unit before the truncating
     * division, so -1,500,000 becomes -2,000,000 / 1,000,000 = -2. Positive values add half a
     * unit, so 999,499 stays in the 1,000 band as 999,999 / 1,000 = 999. The value 999,500 moves
     * up to the next band instead of showing 1000.
     */
    public static final String formatDuration(long j) {
        long j2;
        long j3;
        long j4;
        if (j <= -999500000) {
            j2 = (j - 500000000) / 1000000000;
            StringBuilder sb = new StringBuilder();
            return String.format("", Arrays.copyOf(new Object[]{NumberText.append(j2, "", sb)}, 1));
        } else if (j <= -999500) {
            j4 = (j - 500000) / 1000000;
            StringBuilder sb2 = new StringBuilder();
            return String.format("", Arrays.copyOf(new Object[]{NumberText.append(j4, "", sb2)}, 1));
        } else if (j <= 0) {
            j3 = (j - 500) / 1000;
            StringBuilder sb3 = new StringBuilder();
            return String.format("", Arrays.copyOf(new Object[]{NumberText.append(j3, "", sb3)}, 1));
        } else if (j < 999500) {
            j3 = (j + 500) / 1000;
            StringBuilder sb32 = new StringBuilder();
            return String.format("", Arrays.copyOf(new Object[]{NumberText.append(j3, "", sb32)}, 1));
        } else if (j < 999500000) {
            j4 = (j + 500000) / 1000000;
            StringBuilder sb22 = new StringBuilder();
            return String.format("", Arrays.copyOf(new Object[]{NumberText.append(j4, "", sb22)}, 1));
        } else {
            j2 = (j + 500000000) / 1000000000;
            StringBuilder sb4 = new StringBuilder();
            return String.format("", Arrays.copyOf(new Object[]{NumberText.append(j2, "", sb4)}, 1));
        }
    }

    /**
     * Writes one fine-level line made of the queue name, a space, the formatted str, a colon and
     * the task name; Logger.fine drops it unless the logger is enabled for that level.
     */
    public static final void logRequest(Logger logger, QueuedTask task, WorkQueue queue, String str) {
        StringBuilder builder = new StringBuilder(queue.name).append(' ');
        builder.append(String.format("", Arrays.copyOf(new Object[]{str}, 1)));
        builder.append(": ");
        builder.append(task.name);
        logger.fine(builder.toString());
    }

    /**
     * Two simple types match when their argument counts, nullability marks, definitely-not-null
     * flags and type constructors agree. The arguments must then either be reported identical, or
     * match pair by pair in star projection and variance, with non-star pairs compared recursively
     * through isSameCell.
     */
    public static boolean isSameStructure(TypeCheckerContext context, SimpleTypeRef first, SimpleTypeRef second) {
        if (context.argumentsCount(first) != context.argumentsCount(second) || context.isMarkedNullable(first) != context.isMarkedNullable(second) || context.isDefinitelyNotNull(first) != context.isDefinitelyNotNull(second) || !context.areEqualTypeConstructors(context.typeConstructor(first), context.typeConstructor(second))) {
            return false;
        }
        if (context.identicalArguments(first, second)) {
            return true;
        }
        int count = context.argumentsCount(first);
        for (int i = 0; i < count; i++) {
            TypeArgumentRef firstArg = context.getArgument(first, i);
            TypeArgumentRef secondArg = context.getArgument(second, i);
            if (context.isStarProjection(firstArg) != context.isStarProjection(secondArg)) {
                return false;
            }
            if (!context.isStarProjection(firstArg)) {
                if (context.getVariance(firstArg) != context.getVariance(secondArg)) {
                    return false;
                }
                TypeRef firstType = context.getType(firstArg);
                // Fails fast with a NullPointerException if an argument yields no type.
                firstType.getClass();
                TypeRef secondType = context.getType(secondArg);
                secondType.getClass();
                if (!isSameCell(context, firstType, secondType)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reference-equal types match at once; otherwise both must convert to simple types for a
     * structural comparison, or else both must convert to flexible types whose bounds are
     * compared.
     */
    public static boolean isSameCell(TypeCheckerContext context, TypeRef first, TypeRef second) {
        if (first == second) {
            return true;
        }
        SimpleTypeRef firstSimple = context.asSimpleType(first);
        SimpleTypeRef secondSimple = context.asSimpleType(second);
        if (firstSimple == null || secondSimple == null) {
            // flexible types match when both their lower and upper bounds match
            FlexibleTypeRef firstFlexible = context.asFlexibleType(first);
            FlexibleTypeRef secondFlexible = context.asFlexibleType(second);
            if (firstFlexible == null || secondFlexible == null || !isSameStructure(context, context.lowerBound(firstFlexible), context.lowerBound(secondFlexible)) || !isSameStructure(context, context.upperBound(firstFlexible), context.upperBound(secondFlexible))) {
                return false;
            }
            return true;
        }
        return isSameStructure(context, firstSimple, secondSimple);
    }

    /**
     * Scores a codec by name: names starting with "OMX.google" or "c2.android" score 1, the raw
     * MTK audio decoder scores -1 below API 26, and all others score 0; for example,
     * "c2.android.aac.decoder" gives 1.
     */
    @Override // unnamed.CodecRanker
    public int rankCodec(Object obj) {
        zzvs codecInfo = (zzvs) obj;
        HashMap hashMap = zzwl.a;
        String str = codecInfo.zza;
        if (!str.startsWith("OMX.google")) {
            if (str.startsWith("c2.android")) {
                return 1;
            }
            if (Build.VERSION.SDK_INT < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                return -1;
            }
            return 0;
        }
        return 1;
    }

    /**
     * Calls zzdq on the argument; the argument must be a zzr, or the cast throws
     * ClassCastException.
     */
    @Override // com.google.android.gms.internal.ads.zzdjm
    public void zza(Object obj) {
        ((zzr) obj).zzdq();
    }
}
