/*
 * Sends an attachment Uri as the body of an HTTP PUT report request. getContentType asks the
 * content resolver for the MIME type of a content: Uri, and falls back to AcraContentProvider's
 * guess when the scheme differs or the resolver returns null. writeContent opens the Uri through
 * the same resolver and copies its bytes into the request stream.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException
import java.io.FilterOutputStream
import java.io.IOException
import org.acra.attachment.AcraContentProvider
import org.acra.sender.HttpSender

class AttachmentUriSender(
    config: ReportConfig,
    @JvmField val context: Context,
    baseUrl: String,
    reportIdPathSegment: String,
    connectTimeout: Int,
    socketTimeout: Int,
    headers: Map<String, String>
) : HttpReportRequest(config, context, HttpSender.Method.PUT, baseUrl, reportIdPathSegment, connectTimeout, socketTimeout, headers) {
    override fun getContentType(context: Context, data: Any): String {
        data as Uri
        if (data.scheme == "content") {
            val type = context.contentResolver.getType(data)
            if (type != null) {
                return type
            }
        }
        AcraContentProvider.b
        return AcraContentProvider.a.a(data)
    }

    @Throws(IOException::class)
    override fun writeContent(outputStream: FilterOutputStream, data: Any) {
        data as Uri
        // A null stream from openInputStream becomes a FileNotFoundException naming the Uri; use
        // closes the input even if copying fails.
        context.contentResolver.openInputStream(data)?.use { input ->
            StreamCopier.copy(input, outputStream)
        } ?: throw FileNotFoundException("Could not open $data")
    }
}
