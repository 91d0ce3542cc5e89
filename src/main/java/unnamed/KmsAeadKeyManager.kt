/*
 * The instance method builds a serialized key from a parameters object and wraps it with its
 * output prefix type and one more value read from that object. The companion gathers helpers that
 * work on their own. Two counter helpers update an AtomicLong with compare-and-set loops and treat
 * Long.MAX_VALUE as a ceiling that stays put. Two string helpers change ASCII case only. One font
 * loader looks for a font file in an assets folder and, when it finds none, falls back to a system
 * font with its variation axes sorted by tag.
 */
package unnamed

import android.content.Context
import com.google.android.gms.internal.ads.zzhes
import com.google.android.gms.internal.ads.zzhfl
import com.google.android.gms.internal.ads.zzhfr
import com.google.android.gms.internal.ads.zzhia
import com.google.android.gms.internal.ads.zzhmz
import com.google.android.gms.internal.ads.zzhos
import com.google.android.gms.internal.ads.zzhow
import com.google.android.gms.internal.ads.zzhui
import com.google.android.gms.internal.ads.zzhuk
import java.security.GeneralSecurityException
import java.util.concurrent.atomic.AtomicLong

class KmsAeadKeyManager : zzhmz {
    @Throws(GeneralSecurityException::class)
    override fun zza(key: zzhes, keyTemplate: zzhfr): zzhow {
        // The cast throws ClassCastException for any key of another type, before anything is
        // built.
        key as zzhia
        val keyBuilder = zzhui.zzd()
        val paramsBuilder = zzhuk.zzc()
        // The nested builder is filled first, and its built value is then set on the outer key
        // builder.
        paramsBuilder.zza(key.zze().zzc())
        keyBuilder.zza(paramsBuilder.zzbm() as zzhuk)
        return zzhos.zza(
            "type.googleapis.com/google.crypto.tink.KmsAeadKey",
            (keyBuilder.zzbm() as zzhui).zzaM(),
            zzhfl.zze,
            KmsAeadProtoSerialization.toOutputPrefixType(key.zze().zzd()),
            key.zzb()
        )
    }

    companion object {
        private const val FONT_DIR = "fonts"
        @JvmField
        var assetsDirectory: String? = null
        @JvmField
        val defaultInstance = KmsAeadKeyManager()
        @JvmField
        val fallbackInstance = KmsAeadKeyManager()
        /**
         * Returns the value held before the add, not the new one. Example: with 5 stored and l =
         * 3, it stores 8 and returns 5. If another thread changes the value between get and
         * compareAndSet, the loop retries.
         */
        fun getAndAddCapped(al: AtomicLong, l: Long): Long {
            while (true) {
                val current = al.get()
                if (current == Long.MAX_VALUE) return Long.MAX_VALUE
                val next = saturatedAdd(current, l)
                if (al.compareAndSet(current, next)) return current
            }
        }

        /**
         * With non-negative inputs, an overflow wraps to a negative sum, so any negative result is
         * clamped. Example: (Long.MAX_VALUE - 1) + 2 wraps negative and returns Long.MAX_VALUE.
         */
        fun saturatedAdd(a: Long, b: Long): Long {
            val naiveSum = a + b
            return if (naiveSum < 0L) Long.MAX_VALUE else naiveSum
        }

        fun loadFontFromAssets(context: Context, s: String): FontResult? {
            // A null or empty assetsDirectory falls back to the default folder.
            val assetsDir = assetsDirectory?.takeIf { it.isNotEmpty() } ?: FONT_DIR
            // list can return null, and the null check below handles that.
            val files = context.assets.list(assetsDir)

            // check whether font file exists in assets or not
            if (files != null && files.contains(s)) {
                val filePath = "$assetsDir/$s"
                val weight = FontWeight.Normal
                val weightValue = weight.weight
                // An out-of-range weight is only reported; loading still goes ahead.
                if (weightValue < 1 || weightValue > 1000) {
                    FontWeightErrors.report("'wght' value must be in [1, 1000]. Actual: $weightValue")
                }
                return FontLoader.load(
                    AssetFontRequest(
                        context.assets, filePath,
                        weight,
                        VariationSettings(WeightAxis(weightValue), ItalicAxis(0.0f), *emptyArray<FontVariationAxis>())
                    )
                )
            }

            // font name in request not found in assets, load system font
            val fallback = FallbackFonts.provider.value
            // This empty-name check runs only after the assets lookup has missed.
            if (s.isEmpty()) {
                ArgumentErrors.report("name cannot be empty")
                return null
            }

            var variationSettings = VariationSettings()
            val axes = variationSettings.axes
            val size = axes.size


            // Zero or one axis counts as sorted, so no copy is made.
            if (size > 1) {
                var sorted = true
                // check whether the axes are sorted by tag
                for (i in 0 until size - 1) {
                    // Stops at the first adjacent pair whose tags are out of order.
                    if (axes[i].tag().compareTo(axes[i + 1].tag()) > 0) {
                        sorted = false
                        break
                    }
                }
                // if not, sort them
                if (!sorted) {
                    val sortedAxes = CollectionJoiner.sortedCopy(
                        AxisComparator(), axes
                    ).toTypedArray()
                    variationSettings = VariationSettings(*sortedAxes)
                }
            }
            // load system font with original/updated variation settings
            return FontLoader.load(
                SystemFont(
                    s, fallback,
                    FontWeight.Normal, variationSettings, true
                )
            )
        }

        /**
         * '{' is the char right after 'z', so only ASCII a–z is changed. Example: "abc" gives
         * "Abc", while "Äbc" and "" come back as the same instance.
         */
        fun capitalizeFirst(string: String): String {
            if (string.isEmpty()) return string
            val first = string[0]
            return if (first >= 'a' && first < '{') {
                StringBuilder(string.length)
                    .append(first.uppercaseChar())
                    .append(string, 1, string.length)
                    .toString()
            } else string
        }

        fun isUpperCaseAt(i: Int, s: String): Boolean {
            val c = s[i]
            // '[' follows 'Z', so this matches ASCII A–Z only; an index outside the string throws.
            return c >= 'A' && c < '['
        }

        /**
         * Long.MAX_VALUE is left unchanged. Going below zero is reported and clamped. Example:
         * with 2 stored and l = 5, next is -3, the error is reported and 0 is stored.
         */
        fun subtractNotBelowZero(al: AtomicLong, l: Long) {
            while (true) {
                val current = al.get()
                if (current == Long.MAX_VALUE) return
                var next = current - l
                if (next < 0L) {
                    RxPlugins.onError(IllegalStateException("More produced than requested: $next"))
                    next = 0L
                }
                if (al.compareAndSet(current, next)) return
            }
        }

        /**
         * Lowercases ASCII A–Z one char at a time, apart from any locale; all other chars are
         * copied as they are.
         */
        fun toAsciiLowerCase(string: String): String {
            val sb = StringBuilder(string.length)
            for (i in 0 until string.length) {
                val c = string[i]
                sb.append(if (c >= 'A' && c < '[') ('a' + (c - 'A')) else c)
            }
            return sb.toString()
        }
    }
}
