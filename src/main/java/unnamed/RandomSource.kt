package unnamed

import java.util.Random

abstract class RandomSource : BaseRandom() {
    // Top bitCount bits of a random int; 0 when bitCount is 0.
    final override fun nextBits(bitCount: Int): Int =
        getRandom().nextInt().ushr(32 - bitCount) and (-bitCount shr 31)

    final override fun nextInt2(): Int = getRandom().nextInt()

    final override fun nextLong2(): Long = getRandom().nextLong()

    abstract fun getRandom(): Random
}
