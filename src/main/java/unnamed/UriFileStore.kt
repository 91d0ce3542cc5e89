/*
 * Interface for deleting and resolving files by absolute path, and for copying or checking files
 * by Uri.
 */
package unnamed

import android.net.Uri
import java.io.File

interface UriFileStore {

    fun deleteFile(absPath: String)
    fun resolveFile(absPath: String): File?
    fun copyUri(content: Uri, target: Uri)
    fun isUriFile(target: Uri): Boolean
}
