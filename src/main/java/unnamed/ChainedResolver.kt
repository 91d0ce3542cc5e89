/*
 * Before delegating resolveType, creates the path's parent directory when the path has one.
 */
package unnamed

class ChainedResolver(fileSystem: FileSystem) : DelegatingFileSystem(fileSystem) {

    override fun resolveType(path: Path2, flag: Boolean): Sink {
        path.parent()?.let { ensureDirectory(it) }
        return delegate.resolveType(path, flag)
    }
}
