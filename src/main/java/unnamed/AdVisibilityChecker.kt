/*
 * Decides whether a d21 context may be shown by checking its fields against live values from
 * adConfig, appStateProvider and renderTypeResolver. It also works out how much of a context's
 * lifetime is left.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class AdVisibilityChecker(
    private val adConfig: dv,
    private val appStateProvider: fw6,
    private val renderTypeResolver: gq5,
) {
    private val fallbackResolver = qlf.a

    /**
     * A null context is eligible. Otherwise each check passes when its context field is null or
     * empty, so only the fields that are set restrict the result.
     */
    fun isAdEligible(ctx: d21?): Boolean =
        ctx == null || (matchesAppState(ctx)
            && ctx.b.let { it.isNullOrEmpty() || vw2.E(it, adConfig.u.a.value) }
            && matchesTargeting(ctx)
            && (ctx.c?.let { renderTypeResolver.a(it) == hq5.a } ?: true))

    fun matchesAppState(ctx: d21): Boolean =
        ctx.e?.let { (it == s01.FOREGROUND) == appStateProvider.b.a.value } ?: true

    fun matchesTargeting(ctx: d21): Boolean =
        ctx.d.isNullOrEmpty() || (ctx.d in adConfig.v.a.value)

    fun getRemainingTtl(ctx: d21, sinceTimeMs: Long): Duration =
        ctx.a?.let {
            val total = it.toDuration(DurationUnit.SECONDS)
            val elapsed = (System.currentTimeMillis() - sinceTimeMs).toDuration(DurationUnit.MILLISECONDS)
            // Example: a = 30 with sinceTimeMs 12 s ago gives 18 s. After 45 s the negative result
            // is clamped to zero, and a null a also gives zero.
            val remaining = total - elapsed
            remaining.coerceAtLeast(Duration.ZERO)
        } ?: 0.toDuration(DurationUnit.SECONDS)

    companion object {
        val defaultTtl: Duration = 30.toDuration(DurationUnit.SECONDS)
    }
}
