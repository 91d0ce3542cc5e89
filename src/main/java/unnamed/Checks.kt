/*
 * Precondition and state helpers that build a message with LenientFormatter when a check fails and
 * hand it to a failure handler such as Logger2, StateCheck, ArgumentCheck or NullCastReporter. The
 * index checks throw IndexOutOfBoundsException themselves. Three shared instances hand out values
 * through zza, chosen by kind. A composable helper turns a LiveDataHolder into a remembered state
 * holder.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.gms.internal.ads.zzgvc
import com.google.android.gms.internal.ads.zzhpb
import com.google.android.gms.internal.ads.zzhpw
import com.google.android.gms.internal.ads.zzhpx
import com.google.android.gms.internal.ads.zzhpy
import com.google.android.gms.internal.ads.zzhpz
import com.google.android.gms.internal.ads.zzhqk
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.measurement.internal.zzfy
import java.io.Serializable

class Checks(private val kind: Int) : ValueProvider, zzgvc, zzhpb {

    // Each shared instance supplies a different value, chosen by its kind
    override fun zza(): Any {
        // Only kinds 3 and 4 have their own branch, so HPW_FACTORY (kind 5) and any other kind
        // fall through to the builder branch.
        return when (kind) {
            3 -> {
                val measurementList = zzfy.a
                zzags.zzE()
            }
            4 -> -1
            else -> {
                val zza: zzhpz = zzhqk.zza
                val zzhpwVar = zzhpw(0)
                zzhpwVar.zza(64)
                zzhpwVar.zzb(64)
                zzhpwVar.zzc(zzhpy.zza)
                zzhpwVar.zzd(zzhpx.zze)
                zzhpwVar.zze()
            }
        }
    }

    companion object {
        val LIST_PROVIDER = Checks(3)

        val NEG_ONE = Checks(4)

        val HPW_FACTORY = Checks(5)

        /**
         * The function is wrapped in a LambdaWrapper and chained after the given modifier with
         * then, so the existing modifier comes first.
         */
        fun composeWithBlock(modifier: Modifier2, function22: Function22<*, *, *>): Modifier2 {
            return modifier.then(LambdaWrapper(function22))
        }

        /**
         * Builds the message for a bad position. For example, i = 5, i2 = 3 and str "index" give
         * "index (5) must not be greater than size (3)". A negative i2 with a non-negative i is
         * sent to Logger2, and the method then returns null.
         */
        fun badPositionIndex(i: Int, i2: Int, str: String): String? {
            if (i < 0) {
                return LenientFormatter.lenientFormat("%s (%s) must not be negative", str, i)
            } else if (i2 >= 0) {
                return LenientFormatter.lenientFormat(
                    "%s (%s) must not be greater than size (%s)",
                    str,
                    Integer.valueOf(i),
                    Integer.valueOf(i2)
                )
            } else {
                Logger2.fail(SizeMessages.concat(i2, "negative size: "))
                return null
            }
        }

        /**
         * Each checkArgument variant does nothing when z is true; otherwise it fills str's
         * placeholders with the given values and passes the result to Logger2.
         */
        fun checkArgumentInt(i: Int, str: String?, z: Boolean) {
            if (!z) {
                Logger2.fail(LenientFormatter.lenientFormat(str, i))
            }
        }

        fun checkArgumentLong(str: String?, l: Long, z: Boolean) {
            if (!z) {
                Logger2.fail(LenientFormatter.lenientFormat(str, l))
            }
        }

        fun checkArgumentMessage(str: String, z: Boolean) {
            if (!z) {
                Logger2.fail(str)
            }
        }

        /**
         * Unlike the other variants, no message is built here; a false flag goes straight to
         * IllegalArgumentHandler.
         */
        fun checkArgumentFlag(z: Boolean) {
            if (!z) {
                IllegalArgumentHandler.fail()
            }
        }

        fun checkArgumentObject(z: Boolean, str: String?, obj: Any?) {
            if (!z) {
                Logger2.fail(LenientFormatter.lenientFormat(str, obj))
            }
        }

        fun checkArgumentObjectSerializable(z: Boolean, str: String?, obj: Any?, serializable: Serializable?) {
            if (!z) {
                Logger2.fail(LenientFormatter.lenientFormat(str, obj, serializable))
            }
        }

        /**
         * An element index must satisfy 0 <= i < i2. With i = 3 and i2 = 3 it throws "index (3)
         * must be less than size (3)", and with i = -1 it throws "index (-1) must not be
         * negative". A negative size is reported through Logger2, and the method then returns
         * without throwing.
         */
        fun checkElementIndex(i: Int, i2: Int) {
            var str = "index"
            if (i < 0 || i >= i2) {
                if (i < 0) {
                    str = LenientFormatter.lenientFormat("%s (%s) must not be negative", str, i)
                } else {
                    if (i2 < 0) {
                        Logger2.fail(SizeMessages.concat(i2, "negative size: "))
                        return
                    }
                    str = LenientFormatter.lenientFormat("%s (%s) must be less than size (%s)", 
                        str, Integer.valueOf(i), Integer.valueOf(i2))
                }
                throw IndexOutOfBoundsException(str)
            }
        }

        /**
         * A null obj is reported through NullCastReporter; the message is only formatted in the
         * variant that takes obj2.
         */
        fun checkNotNull(obj: Any?, str: String) {
            if (obj == null) {
                NullCastReporter.report(str)
            }
        }

        fun checkNotNullMessage(obj: Any?, str: String, obj2: Any?) {
            if (obj == null) {
                NullCastReporter.report(LenientFormatter.lenientFormat(str, obj2))
            }
        }

        /**
         * A position may equal the size, unlike an element index, so i = 3 with i2 = 3 passes.
         */
        fun checkPositionIndex(i: Int, i2: Int) {
            if (i < 0 || i > i2) {
                ArgumentCheck.fail(badPositionIndex(i, i2, "index"))
            }
        }

        /**
         * i is the start, i2 the end and i3 the size. A start of 2 and end of 1 with size 5 pass
         * both range checks, so the message is "end index (1) must not be less than start index
         * (2)".
         */
        fun checkPositionIndexes(i: Int, i2: Int, i3: Int) {
            if (i < 0 || i2 < i || i2 > i3) {
                throw IndexOutOfBoundsException(
                    if (i < 0 || i > i3) {
                        badPositionIndex(i, i3, "start index")
                    } else if (i2 < 0 || i2 > i3) {
                        badPositionIndex(i2, i3, "end index")
                    } else {
                        LenientFormatter.lenientFormat(
                            "end index (%s) must not be less than start index (%s)", Integer.valueOf(i2),
                            Integer.valueOf(i)
                        )
                    }
                )
            }
        }

        /**
         * The checkState variants mirror checkArgument but report through StateCheck; the
         * flag-only version calls Strings.unsupported instead.
         */
        fun checkStateInt(i: Int, str: String?, z: Boolean) {
            if (!z) {
                StateCheck.fail(LenientFormatter.lenientFormat(str, i))
            }
        }

        fun checkStateMessage(str: String, z: Boolean) {
            if (!z) {
                StateCheck.fail(str)
            }
        }

        fun checkState(z: Boolean) {
            if (!z) {
                Strings.unsupported()
            }
        }

        fun checkStateObject(z: Boolean, str: String?, obj: Any?) {
            if (!z) {
                StateCheck.fail(LenientFormatter.lenientFormat(str, obj))
            }
        }

        /**
         * The state is created once per composition. It starts from the holder's current value
         * when its marker is not UNSET, otherwise from initial.
         */
        @Composable
        fun rememberSelectedLocale(liveData: LiveDataHolder, initial: Any?): MutableValueHolder {
            val owner = CompositionLocals.owner.current
            val state = remember {
                androidx.compose.runtime.i.b(
                    if (liveData.marker != LiveDataHolder.UNSET) liveData.currentValue()
                    else initial
                )
            }
            // The observer effect is keyed on both liveData and owner, so a change to either
            // builds a new effect over the same state.
            val effect = remember(liveData, owner) { LiveDataObserverEffect(liveData, owner, state) }
            Effects.disposable(liveData, owner, effect)
            return state
        }
    }
}
