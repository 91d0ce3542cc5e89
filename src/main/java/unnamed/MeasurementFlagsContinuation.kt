/*
 * Bundles four pieces of code. A Task continuation rebuilds the task's zzjh result as a zzmg
 * message, and an analytics logger creates the shared FirebaseAnalytics instance on first use. Two
 * static helpers wrap an array in an ObjectArrayList and add a FunctionMapper to a Compose
 * Modifier. then walks the result's flag groups in order, handing each flag's value to the builder
 * and, after each group's flags, that group's names.
 */
package unnamed

import android.os.Bundle
import com.google.android.gms.internal.measurement.zzacr
import com.google.android.gms.internal.measurement.zzjh
import com.google.android.gms.internal.measurement.zzmg
import com.google.android.gms.internal.measurement.zzmi
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.compose.ui.Modifier as Modifier2

/**
 * The part of ListingTextFormatter that the shrinker merged into it: a task continuation that
 * converts a flag result into a zzmg message, an analytics logger and two helpers.
 */
class MeasurementFlagsContinuation : Continuation<Any?, Any?> {
    companion object {
        @JvmStatic
        fun toList(os: Array<Any?>): ObjectArrayList<Any?> {
            return ObjectArrayList(os)
        }

        @JvmStatic
        fun mapUsing(modifier: Modifier2, transformer: Transformer2): Modifier2 {
            // Modifier.then places the FunctionMapper after the given modifier's own elements, so
            // it sits inside them in the chain.
            return modifier.then(FunctionMapper(transformer))
        }
    }

    /**
     * Lazily creates the shared analytics instance with double-checked locking, so concurrent
     * first calls initialise it once.
     */
    fun logEvent(bundle: Bundle?, name: String) {
        // The unlocked first check spares the lock on every later call.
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
        // task.result throws when the task failed, and the cast throws for any other result type,
        // so a failed task never reaches the builder.
        val result = task.result as zzjh
        val builder = zzmg.zzh()
        // These four fields are copied unconditionally, whatever their values.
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
                // A flag of type 7 in the third group returns null even though the earlier groups
                // were already copied; the partly filled builder is dropped.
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
                        // For type 17 the capacity is 2 + 24 = 26, 24 being the length of the
                        // prefix text.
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
                // Reached only for types 1 to 5, after one of their branches assigned value.
                builder.zzd(value)
            }
            // Names of each group are added after all of that group's flag values.
            val names = flagGroup.zzc
            // A group with null names adds no names, but its flag values are still kept.
            if (names != null) {
                for (i in names.indices) {
                    builder.zze(names[i])
                }
            }
        }
        // Built only when every flag of every group had a known type.
        return builder.zzbd() as zzmg
    }
}
