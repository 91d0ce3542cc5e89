/*
 * Wraps an int array of version parts. The nested reader builds one from a stream holding a 32-bit
 * count followed by that many big-endian ints.
 */
package unnamed

import java.io.DataInputStream
import java.io.InputStream

class VersionVector(version: IntArray) : tn1(version) {

    companion object {
        val DEFAULT_VERSION: VersionVector = VersionVector(intArrayOf(1, 0, 7))

        val EMPTY_VERSION: VersionVector = VersionVector(intArrayOf())
    }

    object VersionVectorReader {
        fun read(inputStream: InputStream): VersionVector {
            val dataInputStream = DataInputStream(inputStream)
            val first: Int = dataInputStream.readInt()
            // The range only drives the loop, and its values are dropped at the nextInt call
            // below.
            val versionIntRange: IntInterval = SteppedInterval(1, first, 1)
            val collectionSize: Int = CollectionUtils2.sizeOrDefault(versionIntRange, 10)
            val versionInts: ArrayList<Int> = ArrayList<Int>(collectionSize)
            val iterator: Iterator<*> = versionIntRange.iterator()
            while (iterator.hasNext()) {
                (iterator as IntervalIterator).nextInt()
                // Each read takes four bytes. readInt throws EOFException if the stream ends
                // before every announced value has been read.
                val version: Int = dataInputStream.readInt()
                versionInts.add(version)
            }
            return VersionVector(CollectionJoiner.toIntArray(versionInts))
        }
    }
}
