/*
 * A closeable handle that exposes buffered data, its file system, metadata and source.
 */
package unnamed

interface FileSystemHandle : AutoCloseable {
    fun buffer(): BufferedData

    fun getFileSystem(): StorageFileSystem

    fun getMetadata(): Metadata2

    fun getSource(): SourcePath

    abstract class Metadata2
}
