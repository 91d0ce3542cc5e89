/*
 * Serialises work by name across threads in this process and, on request, across processes through
 * a file lock. acquire takes the in-process lock first and then the file lock, and release closes
 * the channel and then unlocks. Each acquire must be paired with a release on the same thread.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class CrossProcessLock(name: String, lockDirectory: File?, private val fileLockEnabled: Boolean) {

    private val lockFile: File? = lockDirectory?.let { File(it, "$name.lck") }
    /**
     * One lock per name in the shared map, so instances with equal names exclude each other.
     */
    private val lock = synchronized(LOCKS) { LOCKS.getOrPut(name) { ReentrantLock() } }
    private var lockChannel: FileChannel? = null

    fun acquire(interProcess: Boolean) {
        lock.lock()
        if (interProcess) {
            try {
                (lockFile ?: throw IOException("No lock directory was provided.")).apply {
                    parentFile?.mkdirs()
                    FileOutputStream(this).channel.apply {
                        lock()
                        lockChannel = this
                    }
                }
            } catch (ex: IOException) {
                // On an I/O failure only the in-process lock stays held, and the caller sees no
                // error.
                lockChannel = null
            }
        }
    }

    fun release() {
        try {
            lockChannel?.close()
        } catch (e: IOException) {
        }

        lock.unlock()
    }

    companion object {
        private val LOCKS = HashMap<String, Lock>()
    }
}
