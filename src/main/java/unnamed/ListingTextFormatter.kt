package unnamed

import android.content.Context
import android.os.Bundle
import com.google.android.gms.internal.measurement.zzacr
import com.google.android.gms.internal.measurement.zzjh
import com.google.android.gms.internal.measurement.zzmg
import com.google.android.gms.internal.measurement.zzmi
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.library.model.advertising.Ad
import com.zenrinia.library.model.internal.PriceInfo
import java.util.regex.Pattern

/**
 * Formats listing card text and also acts as a task continuation that converts a flag result into
 * a zzmg message.
 */
class ListingTextFormatter : Continuation<Any?, Any?> {
    companion object {
        @JvmStatic
        fun buildSubtitle(context: Context, classified: Classified?, priceType: PriceType?, info: PriceInfo?): String {
            // New-build projects show bedroom and surface ranges from the cluster; other listings
            // show price, bedroom count and a single surface.
            val isProject = ClassifiedCards.isNewBuildProject(classified)
            var s = ""
            if (isProject) {
                val minBedrooms = classified?.cluster?.bedroomCountRange?.min
                // A bedroom range is added only when both min and max are present; a half-open
                // range is skipped.
                if (minBedrooms != null) {
                    val maxBedrooms = classified?.cluster?.bedroomCountRange?.max
                    if (maxBedrooms != null) {
                        val pattern: Pattern = PriceFormatter.fileNamePattern
                        val bedroomsMin = classified?.cluster?.bedroomCountRange?.min
                        val bedroomsMax = classified?.cluster?.bedroomCountRange?.max
                        s = StringConcatenator.concatStrings(s, PriceFormatter.formatRangeWithUnit(bedroomsMin, bedroomsMax, context.getString(StringIds2.bedrooms)))
                    }
                }
                val minSurface = classified?.cluster?.surfaceRange?.min
                if (minSurface != null) {
                    val maxSurface = classified?.cluster?.surfaceRange?.max
                    if (maxSurface != null) {
                        val pattern: Pattern = PriceFormatter.fileNamePattern
                        val surfaceMin = classified?.cluster?.surfaceRange?.min
                        val surfaceMax = classified?.cluster?.surfaceRange?.max
                        val formatRangeWithUnit = PriceFormatter.formatRangeWithUnit(surfaceMin, surfaceMax, context.getString(StringIds2.square_meters))
                        // The bullet separator is added only when both sides are non-empty, so a
                        // project with only a surface range shows no leading bullet.
                        val surfaceText = if (s.length > 0 && formatRangeWithUnit != null && formatRangeWithUnit.length != 0) {
                            " • " + formatRangeWithUnit
                        } else {
                            formatRangeWithUnit
                        }
                        // Returning here means a project subtitle never includes price or
                        // single-surface text.
                        return StringConcatenator.concatStrings(s, surfaceText)
                    }
                }
                return s
            }
            // Price comes first, so bedrooms and surface are appended after it with a bullet when
            // a price exists.
            if (info?.getPriceValue(priceType) != null) {
                s = info.getPriceValue(priceType)!!
            }
            val bedroomCount = classified?.property?.bedroom?.count
            if (bedroomCount != null) {
                val bedroomsText = context.resources.getQuantityString(PluralRes.x_bedrooms, bedroomCount, bedroomCount)
                s += if (s.length > 0 && bedroomsText.length > 0) " • " + bedroomsText else bedroomsText
            }
            // Land listings show the land surface instead of the living surface; when the land
            // surface is null, the living surface is used.
            if (classified?.property?.type == PropertyType2.LAND) {
                val landSurface = classified?.property?.land?.surface
                if (landSurface != null) {
                    val landText = context.getString(StringIds2.x_sqm, classified?.property?.land?.surface)
                    return s + (if (s.length > 0 && landText.length > 0) " • " + landText else landText)
                }
            }
            val livingSurface = classified?.property?.livingDescription?.netHabitableSurface
            if (livingSurface != null) {
                val livingText = context.getString(StringIds2.x_sqm, classified?.property?.livingDescription?.netHabitableSurface)
                return s + (if (s.length > 0 && livingText.length > 0) " • " + livingText else livingText)
            }
            return s
        }

        @JvmStatic
        fun buildTitle(context: Context, classified: Classified?): String {
            val types = classified?.transaction?.type
            val transactionLabel = types?.let {
                context.getString(TransactionTypeLabels.label(it))
            }
            // When there is no transaction type, the title is only the type label, with no
            // trailing space.
            if (transactionLabel != null) {
                return ThreeStringConcat.concat3(ClassifiedCards.getTypeLabel(context, classified), " ", transactionLabel)
            }
            return ClassifiedCards.getTypeLabel(context, classified)
        }

        @JvmStatic
        fun buildSponsoredLabel(context: Context, ad: Ad?): String {
            val s = context.getString(StringIds2.sponsored)
            // The alias is prefixed with a space so the label reads "sponsored name"; with no
            // alias, only the sponsored text is returned.
            val s2 = ad?.customer?.nameAlias?.let { " " + it }
            return TwoStringConcat.concat2(s, s2 ?: "")
        }

        @JvmStatic
        fun buildEpcScoreText(context: Context, classified: Classified?): String? {
            val score = classified?.transaction?.certificates?.epc?.score
            // Returns null rather than an empty string when there is no EPC score, so callers can
            // hide the field.
            if (score != null) {
                val label = context.getString(StringIds2.epc_score)
                return TripleConcat.join(label, " : ", classified?.transaction?.certificates?.epc?.score)
            }
            return null
        }

        @JvmStatic
        fun toList(os: Array<Any?>): ObjectArrayList<Any?> {
            return ObjectArrayList(os)
        }

        @JvmStatic
        fun mapUsing(modifier: Modifier2, transformer: Transformer2): Modifier2 {
            return modifier.then(FunctionMapper(transformer))
        }
    }

    /**
     * Lazily creates the shared analytics instance with double-checked locking, so concurrent
     * first calls initialise it once.
     */
    fun logEvent(bundle: Bundle?, name: String) {
        if (AnalyticsHolder.analytics == null) {
            synchronized(AnalyticsHolder.lock) {
                if (AnalyticsHolder.analytics == null) {
                    val app = FirebaseAppHolder.getDefaultInstance()
                    // The default app is initialised before the analytics instance is requested
                    // from its context.
                    app.ensureInitialized()
                    AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(app.context)
                }
            }
        }
        val analytics = AnalyticsHolder.analytics
        analytics!!.logEvent(name, bundle)
    }

    /**
     * Copies the result's scalar fields, optional bytes and every flag into a builder; any
     * unrecognised flag type aborts the whole conversion with null.
     */
    override fun then(task: Task<Any?>): Any? {
        val result = task.result as zzjh
        val builder = zzmg.zzh()
        builder.zza(result.zza)
        builder.zzc(result.zzc)
        builder.zzf(result.zzf)
        builder.zzg(result.zzg)
        val bytes = result.zzb
        // The byte field is copied only when present, leaving the builder default otherwise.
        if (bytes != null) {
            builder.zzb(zzacr.zzj(bytes, 0, bytes.size))
        }
        for (flagGroup in result.zzd) {
            for (flag in flagGroup.zzb) {
                val flagType = flag.zzg
                val value: zzmi
                // The flag type selects which typed value setter gets the flag's value; the name
                // is always set first.
                when (flagType) {
                    1 -> {
                        val valueBuilder = zzmi.zzh()
                        valueBuilder.zza(flag.zza)
                        valueBuilder.zzb(flag.zza())
                        value = valueBuilder.zzbd() as zzmi
                    }

                    2 -> {
                        val valueBuilder = zzmi.zzh()
                        valueBuilder.zza(flag.zza)
                        valueBuilder.zzc(flag.zzb())
                        value = valueBuilder.zzbd() as zzmi
                    }

                    3 -> {
                        val valueBuilder = zzmi.zzh()
                        valueBuilder.zza(flag.zza)
                        valueBuilder.zzd(flag.zzc())
                        value = valueBuilder.zzbd() as zzmi
                    }

                    4 -> {
                        val valueBuilder = zzmi.zzh()
                        valueBuilder.zza(flag.zza)
                        valueBuilder.zze(flag.zzd())
                        value = valueBuilder.zzbd() as zzmi
                    }

                    5 -> {
                        val valueBuilder = zzmi.zzh()
                        valueBuilder.zza(flag.zza)
                        val flagBytes = flag.zze()
                        val byteStringDefault = zzacr.zza
                        valueBuilder.zzf(zzacr.zzj(flagBytes, 0, flagBytes.size))
                        value = valueBuilder.zzbd() as zzmi
                    }

                    else -> {
                        // Pre-sizes the builder for the message text plus the digits of the type.
                        val length = flagType.toString().length
                        Logger2.log(
                            MessageFormatter.format(
                                flagType,
                                "Unrecognized flag type: ",
                                StringBuilder(length + 24)
                            )
                        )
                        return null
                    }
                }
                builder.zzd(value)
            }
            // Names of each group are added after all of that group's flag values.
            val names = flagGroup.zzc
            if (names != null) {
                for (i in names.indices) {
                    builder.zze(names[i])
                }
            }
        }
        return builder.zzbd() as zzmg
    }
}
