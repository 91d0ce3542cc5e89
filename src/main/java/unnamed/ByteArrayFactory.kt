/*
 * PoolBase subclass built with 128 whose create() returns fresh 4096-byte arrays.
 */
package unnamed

class ByteArrayFactory : PoolBase<ByteArray>(128) {
    // 4 Kb
    override fun create(): ByteArray = ByteArray(size = 4096)
}
