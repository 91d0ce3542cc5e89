/*
 * Exposes an integer counter that is read and incremented through a native library, and each
 * NativeSharedCounterImpl forwards its calls with its own counterId.
 */
package unnamed

import androidx.datastore.core.NativeSharedCounter

/**
 * Counter backed by the native datastore_shared_counter library.
 */
interface SharedCounter  {

    fun incrementAndGet(): Int
    val value: Int

    companion object {
        val nativeSharedCounter: NativeSharedCounter

        init {
            // The library is loaded before the shared NativeSharedCounter is built, since its
            // native calls depend on it.
            System.loadLibrary("datastore_shared_counter")
            nativeSharedCounter = NativeSharedCounter()
        }
    }


    class NativeSharedCounterImpl(
        @JvmField val nativeCounter: NativeSharedCounter,
        @JvmField val counterId: Long
    ) : SharedCounter {

        override val value: Int
            get() =  nativeCounter.nativeGetCounterValue(counterId)



        override fun incrementAndGet(): Int {
            return nativeCounter.nativeIncrementAndGetCounterValue(counterId)
        }
    }
}
