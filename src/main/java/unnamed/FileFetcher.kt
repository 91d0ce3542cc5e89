/*
 * Builds a disk FetchResult for FileModel inputs. Factory accepts only file-scheme or scheme-less
 * models that have a URI, and turns away paths under android_asset. fetch turns the model into a
 * path, opens a source on the configured file system, and guesses a MIME type from the file
 * extension.
 */
package unnamed

import android.content.ContentResolver
import android.webkit.MimeTypeMap
import java.util.Locale

class FileFetcher(@JvmField val file: FileModel, @JvmField val options: Options) : Fetcher {

    override fun fetch(callback: Callback): Any? {
        // A model with no path is reported through Logger.fail, and the fetch yields null.
        val filePath = UriUtils.toPath(file)
        if (filePath == null) {
            Logger.fail("filePath == null")
            return null
        }
        val path = Path.get(filePath)
        val source = SourceFactory.create(path, options.fileSystem)
        var mimeType: String? = null
        // Names with no dot give an empty extension and so no MIME type. For "Photo.JPG" the
        // lookup key becomes "jpg".
        val extension = path.name().substringAfterLast('.', "")
        if (!extension.isBlank()) {
            val lowerCaseExtension = extension.lowercase(Locale.ROOT)
            // The app's own table is checked first, and the platform MimeTypeMap is used only when
            // it has no entry.
            mimeType = MimeTypes.extensionToMimeType[lowerCaseExtension] as String?
            if (mimeType == null) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerCaseExtension)
            }
        }
        val dataSource = DataSource.DISK
        return FetchResult(source, mimeType, dataSource)
    }

    class Factory : Fetcher.Factory<FileModel> {

        override fun create(file: FileModel, options: Options, imageLoader: ImageLoader): Fetcher? {
            val uri = file.uri
            return if ((file.scheme == null || file.scheme == ContentResolver.SCHEME_FILE) && uri != null && (file.scheme != ContentResolver.SCHEME_FILE || CollectionUtils.first(UriUtils.pathSegments(file)) != "android_asset")) {
                FileFetcher(file, options)
            } else null
        }
    }
}
