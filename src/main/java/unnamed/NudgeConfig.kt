/*
 * Wraps one config source, typed Any, that the constructor picks: a PreferenceConfigReader, a
 * KeyValueReader or a zzehg. Duration lookups need a KeyValueReader source and load needs a zzehg,
 * because each one casts source.
 */
package unnamed

import com.google.android.gms.internal.ads.zzcbv
import com.google.android.gms.internal.ads.zzehg
import com.google.common.util.concurrent.ListenableFuture

class NudgeConfig : AdRequestSource {

    val source: Any

    constructor(preferenceDataStore: PreferenceStore) {
        source = PreferenceConfigReader(preferenceDataStore, DeviceMetadataApi.DEFAULT)
    }

    constructor(config: KeyValueReader) {
        source = config
    }

    constructor(config: zzehg) {
        source = config
    }

    // Defaults to HOURS.
    fun getTimeUnit(): TimeUnit2 {
        // Trims and uppercases the value, so " hours " maps to HOURS; any failure, including a
        // failed cast or an unknown name, falls back.
        return runCatching {
            (source as KeyValueReader)
                .getString("ssa_nudge_force_android_time_unit")
                .trim()
                .uppercase()
                .let { name -> TimeUnit2.valueOf(name) }
        }.getOrNull()
            ?: TimeUnit2.HOURS
    }

    fun getConfiguredDuration(default: Long, key: String): Long {
        val d = (source as KeyValueReader).getLong(key)
        // Zero or negative values fall back to the default: getLong returning 0 with a default of
        // 24 gives 24, converted by the time unit.
        val configured = d.takeIf { it > 0 }
        val duration = configured ?: default
        return duration.toDurationIn(getTimeUnit())
    }

    override fun load(params: zzcbv): ListenableFuture<*> {
        return (source as zzehg).zza(params)
    }
}
