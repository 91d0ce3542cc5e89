/*
 * Serves three interfaces through zza overloads and holds separate companion helpers. The
 * two-argument zza turns a zzhpq key into an HmacKey record. The companion shifts packed text
 * ranges around a replaced span, builds JVM descriptors and member names, registers observers,
 * runs a suspending block and sets clamped selections.
 */
package unnamed

import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import com.google.android.gms.internal.ads.zzajv
import com.google.android.gms.internal.ads.zzgvc
import com.google.android.gms.internal.ads.zzhes
import com.google.android.gms.internal.ads.zzhfl
import com.google.android.gms.internal.ads.zzhfr
import com.google.android.gms.internal.ads.zzhmo
import com.google.android.gms.internal.ads.zzhmz
import com.google.android.gms.internal.ads.zzhos
import com.google.android.gms.internal.ads.zzhow
import com.google.android.gms.internal.ads.zzhpq
import com.google.android.gms.internal.ads.zzhpz
import com.google.android.gms.internal.ads.zzhqy
import com.google.android.gms.internal.ads.zzhtl
import com.google.android.gms.internal.ads.zzhtm
import com.google.android.gms.internal.ads.zzhtn
import com.google.android.gms.internal.ads.zzhtq
import com.google.android.gms.internal.ads.zzhtr
import com.google.android.gms.internal.ads.zziei
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.LinkedHashSet
import androidx.lifecycle.MutableLiveData

class TextRangeUtils : zzajv, zzgvc, zzhmz {
    /**
     * The key must be a zzhpq; any other zzhes fails the cast. keyParams is passed to
     * key.zzd().zzc to read the value bytes, which are copied whole into the builder. The
     * serialized builder goes to zzhos.zza with the type URL.
     */
    @Throws(GeneralSecurityException::class)
    override fun zza(key: zzhes, keyParams: zzhfr): zzhow {
        key as zzhpq
        val converter: zzhmo = zzhqy.a
        val hmacKeyBuilder: zzhtm = zzhtn.zze()
        val hmacParams: zzhpz = key.zzf()
        val paramsBuilder: zzhtq = zzhtr.zzc()
        paramsBuilder.zzb(hmacParams.zzd())
        paramsBuilder.zza(zzhqy.a.zzb(hmacParams.zzg()) as zzhtl)
        hmacKeyBuilder.zza(paramsBuilder.zzbm() as zzhtr)
        val valueBytes: ByteArray =
            key.zzd().zzc(keyParams)
        hmacKeyBuilder.zzb(zziei.zzt(valueBytes, 0, valueBytes.size))
        return zzhos.zza(
            "type.googleapis.com/google.crypto.tink.HmacKey",
            (hmacKeyBuilder.zzbm() as zzhtn).zzaM(),
            zzhfl.zzb,
            zzhqy.a(key.zzf().zzf()),
            key.zzb()
        )
    }

    override fun zza(): Any {
        return -1
    }

    companion object {
        val DEFAULT_INSTANCE = TextRangeUtils()
        val SECOND_INSTANCE = TextRangeUtils()
        val THIRD_INSTANCE = TextRangeUtils()

        /**
         * Adjusts a packed range after the span from placeholderStart to placeholderEnd is
         * replaced by lengthDiff characters, so lengthDiff acts as the new length. For a span of 5
         * to 10 replaced by 2 characters the shift is -3: (3,7) becomes (3,5), (12,15) becomes
         * (9,12), (6,8) becomes (7,7), (7,12) becomes (7,9) and (3,12) becomes (3,9).
         */
        fun shiftRange(placeholderStart: Int, placeholderEnd: Int, lengthDiff: Int, range: Long): Long {
            var start = PackedRange.start(range)
            val end = PackedRange.end(range)

            // A range ending before the span is returned untouched, so (1,4) stays (1,4).
            if (end < placeholderStart) {
                return range
            }
            // a range that overlaps only the start of the placeholder ends at the placeholder start
            var newEnd = placeholderStart
            // The range covers the whole span, so only its end moves. The one exception is an
            // empty range on an empty span, which moves as a whole.
            if (start <= placeholderStart && placeholderEnd <= end) {
                val shift = lengthDiff - (placeholderEnd - placeholderStart)
                if (start == end) {
                    start += shift
                }
                newEnd = end + shift
            } else if (start > placeholderStart && end < placeholderEnd) {
                // A range strictly inside the span collapses to the end of the replacement.
                start = placeholderStart + lengthDiff
                newEnd = placeholderStart + lengthDiff
            } else if (start < placeholderEnd) {
                // When the start is inside the span, it moves to the end of the replacement and
                // the end shifts. A start at or before placeholderStart keeps its place and takes
                // the default end.
                if (placeholderStart < start) {
                    start = placeholderStart + lengthDiff
                    newEnd = lengthDiff - (placeholderEnd - placeholderStart) + end
                }
            } else {
                // The range starts at or after the span's end, so both of its ends shift.
                val shift = lengthDiff - (placeholderEnd - placeholderStart)
                start += shift
                newEnd = end + shift
            }
            return PointPacker.pack(
                start,
                newEnd
            )
        }

        fun constructorDescriptors(vararg routes: String): Array<String> = ArrayList<String>(routes.size).run {
            for (route in routes) {
                add("<init>($route)V")
            }
            toTypedArray()
        }

        fun chainWith(
            modifier: Modifier2,
            target: ParentFocusTarget,
            chainer: ChainWithParentFocusHandlerModifierNode,
            requestParentFocus: kp6
        ): Modifier2 {
            return modifier.append(ParentFocusElement(target, requestParentFocus, chainer))
        }

        /**
         * Joins each name to basePackage with a dot; the set keeps insertion order and keeps one
         * entry for each duplicate.
         */
        fun prefixedNames(basePackage: String, vararg names: String): LinkedHashSet<String> = LinkedHashSet<String>().apply {
            for (name in names) {
                add("$basePackage.$name")
            }
        }

        /**
         * For example, javaLangNames(String, length()I) gives java/lang/String.length()I.
         */
        fun javaLangNames(className: String, vararg names: String): LinkedHashSet<String> {
            return prefixedNames("java/lang/$className", *names)
        }

        fun javaUtilNames(className: String, vararg names: String): LinkedHashSet<String> {
            return prefixedNames("java/util/$className", *names)
        }

        /**
         * Each bindListener wraps consumer in its own observer type and registers it on the source
         * for lifecycleOwner.
         */
        fun bindListener1(liveData: fm9, lifecycleOwner: fi9, consumer: Transformer2) {
            liveData.e(lifecycleOwner, LiveDataObserver(consumer))
        }

        fun bindListener2(liveData: v5a, lifecycleOwner: fi9, consumer: Transformer2) {
            liveData.e(lifecycleOwner, MediatorObserver(consumer))
        }

        fun bindListener3(liveData: MutableLiveData, lifecycleOwner: fi9, consumer: Transformer2) {
            liveData.observe(lifecycleOwner, SubjectObserver(consumer))
        }

        /**
         * Only AnchoredDragFinishedSignal is swallowed; any other exception from the block reaches
         * the caller.
         */
        suspend fun invokeSuspending(pausableDispatcher: Supplier2, body: kp6) {
            try {
                ChannelUtil.runInScope(
                    InvokeSuspendingBlock(pausableDispatcher, body, null)
                )
            } catch (signal: AnchoredDragFinishedSignal) {
                // the drag was finished early; nothing else to do
            }
        }

        /**
         * Each end is bounded by 0 and the current text length on its own, so the order of the two
         * ends stays as given.
         */
        fun setSelectionClamped(editable: EditableText, start: Int, end: Int) {
            val nStart = RangeMath.clamp(start, 0, editable.text.length)
            val nEnd = RangeMath.clamp(end, 0, editable.text.length)
            editable.setSelection(PointPacker.pack(nStart, nEnd))
        }
    }
}
