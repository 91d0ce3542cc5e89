/*
 * XORs every byte the cursor visits with a repeating key, segment after segment. The key position
 * carries over: with a 3-byte key, a 4-byte segment uses indices 0,1,2,0 and the next segment
 * starts at 1. An empty key makes i % mask throw ArithmeticException.
 */
package unnamed

object XorUtils {
    fun Cursor.xorWithKey(xorKey: ByteArray) {
        val mask = xorKey.size
        var i = 0
        do {
            val data = data
            var pos = pos
            val limit = limit
            if (data != null) {
                while (pos < limit) {
                    val keyIdx = i % mask
                    data[pos] = (data[pos]).toInt().xor(xorKey[keyIdx].toInt()).toByte()
                    pos++
                    i = keyIdx + 1
                }
            }
            check(offset != buffer!!.size) { "no more bytes" }
        } while (seek(if (offset == -1L) 0L else offset + (this.limit - this.pos)) != -1)
    }
}
