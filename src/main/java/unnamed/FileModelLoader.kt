package unnamed

import java.io.File

/**
 * A [RequestHandler.Handler] that maps a [File] model to [FileData] through its path.
 */
class FileModelLoader : RequestHandler.Handler<File, FileData> {
    override fun handle(model: File, options: LoadOptions): FileData {
        // Only the path string is handed on; the File is not opened here.
        return FileDataLoader.fromPath(model.path)
    }
}
