/*
 * Declares a FileSystemException subtype naming a file, an optional second file and a reason.
 */
package unnamed

import java.io.File

import kotlin.io.FileSystemException

class FileAccessException(file: File, other: File?, reason: String?) :
    FileSystemException(file, other, reason)
