/*
 * Subtracts two raw duration values in one unit. When the plain difference overflows, it uses
 * millisecond arithmetic or an infinite result instead.
 */
package unnamed

internal fun infiniteSignOf(l: Long): Long =
    when {
        l < 0L -> Duration.d
        else -> Duration.c
    }

internal fun saturatingAdd(l: Long, l2: Long, unit: DurationUnit): Long {
    val diff = l - l2
    // This test is negative only when diff's sign differs from l's sign and matches l2's sign,
    // which means l - l2 overflowed.
    if (((diff xor l) and (diff xor l2).inv()) < 0) {
        // For units finer than milliseconds, each value is split into whole milliseconds and a
        // remainder. The two differences are then combined by Duration.k.
        if (unit < DurationUnit.MILLISECONDS) {
            val cycles = unit.timeUnit.convert(1L, DurationUnit.MILLISECONDS.timeUnit) // cycles per millisecond
            val totalLeft = l / cycles
            val totalRight = l2 / cycles
            return Duration.k(
                h(totalLeft - totalRight, DurationUnit.MILLISECONDS),
                h(l % cycles - l2 % cycles, unit)
            )
        }
        // Otherwise the result is chosen by infiniteSignOf from the sign of diff.
        return Duration.o(infiniteSignOf(diff))
    }
    return h(diff, unit)
}
