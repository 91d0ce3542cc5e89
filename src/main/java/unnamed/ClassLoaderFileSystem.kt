/*
 * Exposes a class loader's resources as a read-only file system that hides every file whose name
 * ends in .class. Each read first resolves the requested path against ROOT into a relative string.
 * It then walks the lazily built roots, which pair a file system with a base path, in order.
 * source and metadataOrNull take the first root that has the entry, while list merges the results
 * of every root that succeeds. openSource skips the roots and asks the class loader for the
 * resource URL directly. Every write operation throws IOException.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.IOException
import java.net.JarURLConnection

// Read-only file system over the resources of a class loader.
class ClassLoaderFileSystem(val classLoader: ClassLoader) : FileSystem() {
    val fileSystem: FileSystem = FileSystem.SYSTEM

    /**
     * Built on first access; each element pairs a file system with the base path that a relative
     * resource path is resolved against.
     */
    val roots =
        Lazy2(
            RootLoader(
                classLoader = classLoader,
                fileSystem = fileSystem
            )
        )

    // .class files are hidden from this file system.
    object NonClassFilter {
        fun isNotClassFile(path: Path2): Boolean {
            // The check ignores case, so Foo.CLASS is hidden as well.
            return !path.name.endsWith(".class", ignoreCase = true)
        }
    }

    override fun source(file: Path2): SourceHandle {
        if (NonClassFilter.isNotClassFile(file)) {
            val relativePath = resolve(path1 = ROOT, path2 = file, expand = true)
                .relativeTo(ROOT).bytes.utf8()

            roots.value.forEach {
                try {
                    return it.first.source(it.second.resolve(relativePath))
                } catch (e: FileNotFoundException) {
                    // Some other classloader in the chain may have the file, so continue
                }
            }
        }

        // Reached for class files or when no root has the file; since the function ends here,
        // Fail.error cannot return normally.
        Fail.error(file, "file not found: ")
    }

    override fun sink(file: Path2, mustCreate: Boolean): Sink =
        throw IOException("$this is read-only")

    override fun appendingSink(file: Path2): Sink =
        throw IOException("$this is read-only")

    override fun atomicMove(source: Path2, target: Path2) =
        throw IOException("$this is read-only")

    override fun createDirectory(dir: Path2) =
        throw IOException("$this is read-only")

    override fun delete(file: Path2) =
        throw IOException("$this is read-only")

    override fun list(dir: Path2): List<Path2> {
        val relativePath = resolve(path1 = ROOT, path2 = dir, expand = true)
            .relativeTo(ROOT).bytes.utf8()

        var foundAtLeastOne = false

        // A set, so an entry found under several roots is listed once.
        val files = mutableSetOf<Path2>()

        roots.value.forEach {
            try {
                // Each listed path has the root's base path stripped off and backslashes turned
                // into slashes, and is then re-anchored under ROOT.
                val listOrNull = it.first.list(it.second.resolve(relativePath))
                    .filter { path -> NonClassFilter.isNotClassFile(path) }
                    .map { path ->
                        val relativePart = StringUtils.stripBase(
                            it.second.bytes.utf8(),
                            path.bytes.utf8()
                        ).replace('\\', '/')

                        ROOT.resolve(relativePart)
                    }

                // Set once any root lists without IOException, so an empty directory in one root
                // still counts as found.
                foundAtLeastOne = true
                files += listOrNull
            } catch (e: IOException) {
                // Some other classloader in the chain may have the file, so continue
            }
        }

        if (foundAtLeastOne) {
            return files.toList()
        }

        Fail.error(dir, "file not found: ")
    }

    override fun metadataOrNull(path: Path2): FileMetadata? {
        if (NonClassFilter.isNotClassFile(path)) {
            val relativePath = resolve(path1 = ROOT, path2 = path, expand = true)
                .relativeTo(ROOT).bytes.utf8()

            roots.value.forEach {
                val metadataOrNull = it.first
                    .metadataOrNull(it.second.resolve(relativePath))
                    ?: return@forEach

                return metadataOrNull
            }
        }

        return null
    }

    override fun openSource(file: Path2): Source2 {
        if (NonClassFilter.isNotClassFile(file)) {
            // Unlike the other reads, expand is false here, and lookup goes straight to the class
            // loader instead of through roots.
            val relativePath = resolve(path1 = ROOT, path2 = file, expand = false)
                .relativeTo(ROOT).bytes.utf8()

            classLoader.getResource(relativePath)?.let {
                val connection = it.openConnection()
                (connection as? JarURLConnection)?.useCaches = false
                return ServiceLocator.source(connection.inputStream)
            }
        }

        Fail.error(file, "file not found: ")
    }

    companion object {
        val ROOT = Path2.get("/")
    }
}
