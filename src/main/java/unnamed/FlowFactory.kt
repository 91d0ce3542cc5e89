/*
 * Combines a key parser, a reflective constructor lookup and shared-flow factory helpers. The
 * first zza checks the serialization's type URL and parses its value bytes. It rejects any key
 * format whose version is not 0. It then builds the result from the serialization's own fields and
 * the key bytes bound to the caller's access. The second zza loads a class by name and returns its
 * public no-argument constructor. The companion validates and sizes new SharedFlowImpl buffers,
 * decides when a delegate flow must be wrapped in a FusedSharedFlow, and writes into mask-indexed
 * slot tables.
 */
package unnamed

import com.google.android.gms.internal.ads.zzagb
import com.google.android.gms.internal.ads.zzagd
import com.google.android.gms.internal.ads.zzagh
import com.google.android.gms.internal.ads.zzhes
import com.google.android.gms.internal.ads.zzhfr
import com.google.android.gms.internal.ads.zzhji
import com.google.android.gms.internal.ads.zzhlq
import com.google.android.gms.internal.ads.zzhmw
import com.google.android.gms.internal.ads.zzhod
import com.google.android.gms.internal.ads.zzhos
import com.google.android.gms.internal.ads.zzhow
import com.google.android.gms.internal.ads.zzhvp
import com.google.android.gms.internal.ads.zzicj
import com.google.android.gms.internal.ads.zziew
import com.google.android.gms.internal.ads.zzige
import java.lang.reflect.Constructor
import java.security.GeneralSecurityException
import kotlin.coroutines.CoroutineContext

public class FlowFactory : zzagb, zzhmw {

    @Throws(GeneralSecurityException::class)
    public override fun zza(
        serialization: zzhow, access: zzhfr
    ): zzhes? {
        // The cast is unchecked by the catch below, so a serialization of another type fails with
        // ClassCastException.
        val protoSerialization = serialization as zzhos
        val parserRef: zzhod = zzhlq.a

        // A mismatched type URL does not throw: it is reported and the method returns null.
        if (protoSerialization.zzg() != "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key") {
            ErrorReporter.d("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey")

            return null
        }

        return try {
            // Any zzige raised while parsing or building the key is caught below and turns into a
            // null result.
            val keyFormat = zzhvp.zzc(protoSerialization.zzb(), zziew.zzb())
            // GeneralSecurityException is not a zzige, so a nonzero version propagates to the
            // caller instead of yielding null.
            if (keyFormat.zza() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            } else {
                // The key bytes are wrapped together with the caller's access before being
                // combined with zzd() and zze().
                zzhji.zzd(
                    zzhlq.b(protoSerialization.zzd()),
                    zzicj.zza(keyFormat.zzb().zzA(), access),
                    protoSerialization.zze(),
                )
            }
        } catch (e: zzige) {
            StringBuilderHelper.b("Parsing XChaCha20Poly1305Key failed")

            null
        }
    }

    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    public override fun zza(): Constructor<*> {
        val lookupTable = zzagd.c
        // A missing class throws ClassNotFoundException, a non-zzagh class fails in asSubclass,
        // and without a public no-argument constructor getConstructor throws
        // NoSuchMethodException.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
            .asSubclass(zzagh::class.java)
            .getConstructor()
    }

    public companion object {
        @JvmField
        public val noValue: Tag = Tag("NO_VALUE")
        @JvmField
        public val helper: SerialHelpers = SerialHelpers()

        /**
         * Two distinct instances, so identity comparisons can tell them apart.
         */
        @JvmField
        public val defaultInstance: FlowFactory = FlowFactory()
        @JvmField
        public val secondaryInstance: FlowFactory = FlowFactory()

        @JvmStatic
        public fun writeSlot(
            table: Array<Any?>,
            slotIndex: Long,
            value: Any?,
        ) {
            // The mask equals a modulo only when table.size is a power of two: with size 8, slot
            // 13 lands at 13 and 7 = 5; toInt() drops the upper bits of the long index first.
            table[slotIndex.toInt() and (table.size - 1)] = value
        }

        @JvmStatic
        public fun <T> wrapChannelFlow(
            delegate: SharedFlowBase<T>,
            context: CoroutineContext,
            capacity: Int,
            onBufferOverflow: BufferOverflowMode,
        ): Flow<T> {
            // With capacity 0 or -3 and SUSPEND, the delegate is returned as is and context is not
            // applied. Every other combination is wrapped so that capacity, overflow mode and
            // context take effect.
            return when (capacity) {
                0, -3 -> {
                    if (onBufferOverflow == BufferOverflowMode.SUSPEND) {
                        delegate
                    } else {
                        FusedSharedFlow(capacity, onBufferOverflow, context, delegate)
                    }
                }

                else -> {
                    FusedSharedFlow(capacity, onBufferOverflow, context, delegate)
                }
            }
        }

        @JvmStatic
        public fun <T : Any> createSharedFlowWithDefaults(
            replay: Int = 0,
            extraBufferCapacity: Int = 0,
            onBufferOverflow: BufferOverflowMode = BufferOverflowMode.SUSPEND,
        ): SharedFlowImpl<T> {
            // Called with no arguments it yields replay 0, no extra buffer and SUSPEND, which
            // passes every require check below.
            return createSharedFlow(replay, extraBufferCapacity, onBufferOverflow)
        }

        @JvmStatic
        public fun <T> createSharedFlow(
            replay: Int,
            extraBufferCapacity: Int,
            onBufferOverflow: BufferOverflowMode,
        ): SharedFlowImpl<T> {
            require(replay >= 0) { "replay cannot be negative, but was $replay" }
            require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
            // With replay and extraBufferCapacity both 0, only SUSPEND is allowed.
            require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == BufferOverflowMode.SUSPEND) {
                "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
            }
            val bufferCapacity0 = replay + extraBufferCapacity // capacity with replay from the start
            val bufferCapacity = if (bufferCapacity0 < 0) Int.MAX_VALUE else bufferCapacity0 // coerce to MAX_VALUE on overflow

            // With replay 2 and extraBufferCapacity 3, the flow gets replay 2 and bufferCapacity
            // 5.
            return SharedFlowImpl(replay, bufferCapacity, onBufferOverflow)
        }
    }
}
