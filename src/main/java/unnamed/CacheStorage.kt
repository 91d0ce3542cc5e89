/*
 * Stores text files by name under one subdirectory of the given file, created lazily on the first
 * use of rootDir. Every operation resolves its name relative to that directory. Reads return null
 * on any failure, and writes drop failures silently. Copy, delete and list calls do nothing when
 * the path is missing.
 */
package unnamed

import java.io.File
import kotlin.jvm.internal.Lambda

internal class CacheStorage(file: File) : kh7 {

    /**
     * The directory is created once and cached, so it is not recreated after a() deletes it; later
     * calls reuse the same path.
     */
    private val dirLazy: Lazy<File> = lazy(RootDirInitializer(file))
    val rootDir: File get() = dirLazy.value

    override fun a() {
        rootDir.deleteRecursively()
    }

    override fun b(fileName: String): String? =
        runCatching {
            File(rootDir, fileName).readText()
        }.getOrNull()

    override fun c(oldFileName: String, newFileName: String) {
        val srcFile = File(rootDir, oldFileName)
        // A missing source is a no-op rather than an error.
        if (!srcFile.exists()) return
        val dstFile = File(rootDir, newFileName)
        // Passing true overwrites whatever already exists at the destination.
        srcFile.copyRecursively(dstFile, true)
    }

    override fun d(fileName: String) {
        File(rootDir, fileName).delete()
    }

    override fun e(fileName: String) {
        File(rootDir, fileName).mkdirs()
    }

    override fun f(path: String) {
        File(rootDir, path).deleteRecursively()
    }

    override fun g(fileName: String, data: String) {
        runCatching {
            File(rootDir, fileName).writeText(data, Charsets.UTF_8)
        }
    }

    /**
     * Returns an empty list when the path is not a readable directory, because list() then yields
     * null.
     */
    override fun h(fileName: String): List<String> =
        File(rootDir, fileName).list()?.toList() ?: emptyList()

    private class RootDirInitializer(private val parent: File) :
        Lambda<File>(0), () -> File {
        override fun invoke(): File {
            val dir = File(parent, "usercentrics")
            dir.mkdirs()
            return dir
        }
    }
}
