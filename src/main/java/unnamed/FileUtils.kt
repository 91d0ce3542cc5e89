/*
 * Moves a file, replacing any existing target, and reports an IOException as false rather than
 * throwing it.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption

object FileUtils {
    fun moveFile(src: File, dst: File): Boolean {
        val result = try {
            Files.move(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING)
            true
        } catch (ex: IOException) {
            false
        }
        return result
    }
}
