/*
 * Downloads a URI into the app cache directory and returns a file URI for the copy. It returns
 * null when the download fails or the URI has no last path segment.
 */
package unnamed

import android.content.Context
import android.net.Uri

import com.urbanairship.UALog

import java.io.File
import java.net.URL

class UriCacheDownloader(context: Context) : UriFetcher {

    val cacheDir: File = context.cacheDir

    override fun fetch(uri: Uri): Uri? {
        val segment = uri.lastPathSegment ?: return null
        val outputFile = File(cacheDir, "${IdGenerator.next()}-$segment")
        val result = DownloadUtils.downloadFile(URL(uri.toString()), outputFile)
        return if (result.success) {
            UALog.d { "Downloaded $uri to $outputFile: $result" }
            Uri.fromFile(outputFile)
        } else {
            UALog.w { "Failed to download $uri to $outputFile: $result" }
            null
        }
    }
}
