/*
 * Holds a RpcTinkHelper, an insertion-ordered string-keyed map, an insertion-ordered set of
 * nullable closeables and a volatile closed flag; closeQuietly closes one closeable and routes any
 * Exception to ExceptionHandler.
 */
package unnamed

class CloseableRegistry {
    @JvmField
    val lock = RpcTinkHelper()

    @JvmField
    val keyedCloseables = LinkedHashMap<String, Any>()

    @JvmField
    val closeables = LinkedHashSet<AutoCloseable?>()

    @Volatile
    @JvmField
    var closed = false

    companion object {
        /**
         * Closes [closeable] if present, handing any failure to [ExceptionHandler].
         */
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            // A null closeable is a no-op, so the handler is never called for it.
            if (closeable == null) {
                return
            }
            try {
                AutoCloseables.close(closeable)
            } catch (closeException: Exception) {
                ExceptionHandler.handle(closeException)
            }
        }
    }
}
