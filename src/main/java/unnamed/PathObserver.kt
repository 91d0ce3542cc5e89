/*
 * FileObserver that watches one path for files moved into it and passes each event's relative path
 * to every registered listener.
 */
package unnamed

import android.os.FileObserver
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Notifies [listeners] of `MOVED_TO` events in the observed path.
 */
@Suppress("DEPRECATION")
class PathObserver(
    targetPath: String
) : FileObserver(targetPath, FileObserver.MOVED_TO) {
    companion object {
        /**
         * A LinkedHashMap is not thread-safe; lock is the shared monitor kept next to it.
         */
        val observersByPath = LinkedHashMap<String, PathObserver>()

        val lock = Any()
    }

    /**
     * Listeners can be added or removed while onEvent is iterating, without a
     * ConcurrentModificationException.
     */
    val listeners = CopyOnWriteArrayList<(String?) -> Unit>()

    override fun onEvent(event: Int, relativePath: String?) {
        listeners.forEach { it(relativePath) }
    }
}
