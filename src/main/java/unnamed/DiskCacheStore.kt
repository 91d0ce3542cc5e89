/*
 * Adapts an LRU disk cache to the DiskStore interface, turning each caller key into the hex
 * SHA-256 of its UTF-8 bytes so any string becomes a fixed-length entry name. Editors and
 * snapshots are thin wrappers over the cache's own objects: committing an editor yields a
 * snapshot, and a snapshot can be closed and reopened as an editor. A null from the cache is
 * passed on as null.
 */
package unnamed

import unnamed.ByteString.Companion.encodeUtf8
import unnamed.FileSystem
import okio.Path

class DiskCacheStore(
    maxSize: Long,
    context: CacheContext,
    private val fileSystem: FileSystem,
    directory: Path
): DiskStore {
    private val cache = LruDiskCache(maxSize, context, fileSystem, directory)

    override fun edit(key: String): DiskCacheEditor? {
        // get hashes keys in exactly the same way, so an entry written under a key is found under
        // that same key.
        val entry = key.encodeUtf8().sha256().hex()
        val result = cache.edit(entry)
        return if (result != null) {
            DiskCacheEditor(result)
        } else null
    }

    override fun get(key: String): DiskCacheSnapshot? {
        val entry = key.encodeUtf8().sha256().hex()
        val result = cache.get(entry)
        return if (result != null) {
            DiskCacheSnapshot(result)
        } else null
    }

    override fun getFileSystem(): FileSystem {
        return fileSystem
    }

    class DiskCacheEditor(
        private val editor: LruDiskCacheEditor
    ): DiskStore.Editor {
        override fun commit(): DiskCacheSnapshot? {
            val result = editor.commitAndGet()
            if (result != null) {
                return DiskCacheSnapshot(result)
            } else return null
        }

        override fun abort() {
            // Ends the edit through complete(false) rather than the commitAndGet path used by
            // commit.
            editor.complete(false)
        }
    }

    class DiskCacheSnapshot(
        private val snapshot: LruDiskCacheSnapshot
    ): DiskStore.Snapshot {
        override fun openEditor(): DiskCacheEditor? {
            val result = snapshot.closeAndEdit()
            return if (result != null) {
                DiskCacheEditor(result)
            } else null
        }

        override fun close() {
            snapshot.close()
        }

        override fun getData(): Path {
            // A closed snapshot is refused with IllegalStateException; files index 1 holds the
            // data and index 0 the metadata.
            check(!snapshot.closed) { "snapshot is closed" }
            return snapshot.entry.files[1]
        }

        override fun getMetadata(): Path {
            check(!snapshot.closed) { "snapshot is closed" }
            return snapshot.entry.files[0]
        }
    }
}
