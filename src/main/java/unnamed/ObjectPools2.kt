package unnamed

/**
 * Pool factories for commonly used types
 */
object ObjectPools2 {
    @JvmField
    val intArrayPool = object : ObjectPool<IntArray>(1000) {
        override fun create(): IntArray {
            // Every slot starts at -1, and reset restores that, so a pooled array always looks
            // unused.
            return IntArray(768).apply {
                fill(-1)
            }
        }

        override fun IntArray.reset(): IntArray { 
            fill(-1, 0, size)
            return this
        }
    }

    @JvmField
    val intArrayListPool = object : ObjectPool<IntArrayList>(1000) {
        override fun create(): IntArrayList {
            return IntArrayList()
        }

        override fun IntArrayList.reset(): IntArrayList { 
            // Return the held arrays to the int array pool
            list.forEach { intArrayPool.release(it) }
            list.clear()
            return this
        }
    }
}
