/*
 * Extension that wraps this source, the path, and an optional operation and stage in a
 * ClosableFileHandle.
 */
package unnamed

fun FileSource.create(
    path: FilePath,
    operation: String? = null,
    stage: FileOperation.Stage? = null
) =
    ClosableFileHandle(this, path, operation, stage)
