/*
 * Provides 64-bit hashing building blocks. It reads 4 or 8 bytes little-endian from an array,
 * mixes two longs with multiplies and shifts, and folds 32 bytes together with two seeds into a
 * pair of longs.
 */
package unnamed

object HashUtil {
  fun hashMix(low: Long, high: Long, mul: Long): Long {
    val first = (low xor high) * mul
    // Shifting right by 47 folds the high bits down, so the next multiply spreads them across the
    // whole word.
    val second = (first xor (first ushr 47) xor high) * mul
    return (second xor (second ushr 47)) * mul
  }

  /**
   * The byte at offset lands in bits 0 to 7. Masking with 255 stops sign extension, so a byte of
   * -1 contributes 0xFF rather than all ones.
   */
  fun readInt32(offset: Int, bytes: ByteArray): Long {
    var result: Long = 0

    for (index in 0 until 4) {
      result = result or ((bytes[offset + index].toLong() and 255L) shl index * 8)
    }

    return result
  }

  fun readInt64(offset: Int, bytes: ByteArray): Long {
    var result: Long = 0

    for (index in 0 until 8) {
      result = result or ((bytes[offset + index].toLong() and 255L) shl index * 8)
    }

    return result
  }

  /**
   * Reads the 32 bytes starting at offset, so offset plus 32 must not exceed the array size.
   * Writes its two results into out[0] and out[1].
   */
  fun weakHashSeeds(bytes: ByteArray, offset: Int, seedA: Long, seedB: Long, out: LongArray) {
    val w = readInt64(offset, bytes)
    val x = readInt64(offset + 8, bytes)
    val y = readInt64(offset + 16, bytes)
    val z = readInt64(offset + 24, bytes)
    val start = seedA + w
    val rotated = java.lang.Long.rotateRight(seedB + start + z, 21)
    val sum = x + start + y
    val mixed = java.lang.Long.rotateRight(sum, 44) + rotated
    out[0] = sum + z
    out[1] = mixed + start
  }
}
