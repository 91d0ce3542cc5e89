/*
 * Downloads a URL into a file and deletes files or directory trees, with a helper that closes
 * streams and HTTP connections without throwing. downloadFile opens the connection, checks the
 * HTTP status, copies the body into the file in 1 KB chunks and returns success with the status
 * code. Every exit goes through closeQuietly, and an exception also deletes the partial file.
 */
package unnamed

import com.urbanairship.Airship
import com.urbanairship.UALog
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

public object DownloadUtils {

    /**
     * Downloads a file from a remote server.
     *
     * @param url The url to download from.
     * @param file The file to download to.
     * @return The download result.
     */
    public fun downloadFile(url: URL, file: File): DownloadResult {
        UALog.v("Downloading file from: ${url} to: ${file.absolutePath}")

        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        var connection: URLConnection? = null

        return try {
            val developmentZoneWithULink =SecureConnections.instance
                .openConnection(Airship.getApplicationContext(), url)

            connection = developmentZoneWithULink

            // Two-second connect limit; a timeout throws and ends in the catch branch with code
            // -1.
            developmentZoneWithULink.connectTimeout = 2000
            developmentZoneWithULink.useCaches = true

            var responseCode = 0

            // Non-HTTP connections skip the status check, so their results carry responseCode 0.
            if (connection is HttpURLConnection) {
                responseCode = connection.responseCode
                // Integer division keeps the status class: 204 / 100 = 2 passes, while 404 / 100 =
                // 4 returns failure before the file is opened.
                if (responseCode / 100 != 2) {
                    return DownloadResult(false, responseCode)
                }
            }

            inputStream = connection.inputStream
            if (inputStream == null) {
                return DownloadResult(false, responseCode)
            }

            outputStream = FileOutputStream(file)

            val buffer = ByteArray(1024)
            var length = 0
            while (inputStream.read(buffer).also { length = it } != -1) {
                outputStream.write(buffer, 0, length)
            }

            // Closing here lets a failed flush or close throw into the catch branch, which deletes
            // the file instead of reporting success.
            outputStream.close()
            inputStream.close()

            DownloadResult(true, responseCode)
        } catch (e: Exception) {
            file.delete()
            UALog.e(e, "Failed to download file from: %s", url)
            DownloadResult(false, -1)
        } finally {
            closeQuietly(connection, inputStream, outputStream)
        }
    }

    /** Recursively deletes all files or directories. */
    public fun deleteRecursively(file: File): Boolean {
        if (!file.exists()) {
            return false
        }

        if (!file.isDirectory) {
            return file.delete()
        }

        // listFiles returns null on an I/O error; the loop is then skipped and only deleting the
        // directory itself is attempted.
        val files = file.listFiles()
        if (files != null) {
            for (child in files) {
                val success = deleteRecursively(child)
                // Stops at the first child that fails, leaving later siblings and the directory in
                // place.
                if (!success) {
                    return false
                }
            }
        }

        return file.delete()
    }

    /** Closes streams and connections, logging instead of throwing any exceptions. */
    public fun closeQuietly(connection: URLConnection?, vararg closeables: Closeable?) {
        for (closeable in closeables) {
            try {
                closeable?.close()
            } catch (e: Exception) {
                UALog.e(e)
            }
        }

        if (connection is HttpURLConnection) {
            if (connection.errorStream != null) {
                try {
                    connection.errorStream.close()
                } catch (e: Exception) {
                    UALog.e(e)
                }
            }

            connection.disconnect()
        }
    }

    /**
     * Download result.
     */
    public class DownloadResult(public val success: Boolean, public val responseCode: Int)
}
