/*
 * Wraps a filesystem path as a handle whose buffered channel is opened lazily under a single lock.
 * Once close() has run, source and openFile throw IllegalStateException.
 */
package unnamed

class ClosableFileHandle(
    val path: Path2,
    override val fileSystem: FileSystem,
    val label: String,
    val resource: AutoCloseable?
) : FileSystemHandle {
    var delegate: BufferedChannelWrapper? = null
    /**
     * Guards both closed and delegate, so that the check-then-open steps in openFile can't
     * interleave with close.
     */
    val lock = Any()
    var closed = false

    override val source: Path2
        get() = synchronized(this.lock) {
            if (this.closed) {
                throw IllegalStateException("closed")
            }
            this.path
        }

    override val metadata: FileSystemHandle.Metadata2?
        get() = null

    // Opened on first use and reused until the handle is closed.
    override fun openFile(): ChannelWrapper = synchronized(this.lock) {
        if (this.closed) {
            throw IllegalStateException("closed")
        }
        return@synchronized this.delegate ?: this.fileSystem.source(this.path).buffered().also {
            this.delegate = it
        }
    }

    override fun close() {
        synchronized(this.lock) {
            // The flag is set before the releases, so a failure while closing still leaves the
            // handle unusable. RuntimeExceptions propagate, and other exceptions are swallowed.
            this.closed = true
            try {
                this.delegate?.close()
            } catch (e: RuntimeException) {
                throw e
            } catch (_: Exception) {
            }
            try {
                this.resource?.let { ResourceUtils.closeQuietly(it) }
            } catch (e: RuntimeException) {
                throw e
            } catch (_: Exception) {
            }
        }
    }
}
