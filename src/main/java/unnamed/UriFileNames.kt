/*
 * Looks up a content URI's display name through the content resolver, and throws
 * FileNotFoundException when no name can be read.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.FileNotFoundException

object UriFileNames {

    @Throws(FileNotFoundException::class)
    fun queryDisplayName(context: Context, uri: Uri): String {

        val cursor = context.contentResolver.query(
            uri,
            arrayOf(MediaStore.MediaColumns.DISPLAY_NAME),
            null,
            null,
            null
        )

        // use closes the cursor on every exit path, and a null cursor goes straight to the throw.
        cursor?.use {
            if (it.moveToFirst()) {
                val displayNameIndex = it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)

                // An index of -1 means the column is missing, which also ends in the throw.
                if (displayNameIndex != -1) {
                    return it.getString(displayNameIndex)
                }
            }
        }

        throw FileNotFoundException("Could not resolve filename of $uri")
    }
}
