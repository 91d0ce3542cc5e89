package unnamed

import java.util.ArrayList

import unnamed.ByteString.Companion.encodeUtf8

object PathUtil {
  val SLASH: ByteString = "/".encodeUtf8()
  val BACKSLASH: ByteString = "\\".encodeUtf8()
  val ALL_SEPARATORS: ByteString = "/\\".encodeUtf8()
  val DOT: ByteString = ".".encodeUtf8()
  val DOT_DOT: ByteString = "..".encodeUtf8()

  /**
   * Returns the separator found in this path, preferring `/`, or `null` if the path has none.
   */
  fun getPrefixSeparator(path: Path): ByteString? =
    when {
      path.bytes.indexOf(SLASH) != -1 -> SLASH
      path.bytes.indexOf(BACKSLASH) != -1 -> BACKSLASH
      else -> null
    }

  /** Returns the number of bytes in the volume separator. */
  fun getVolumeLength(path: Path): Int {
    val name = path.bytes
    // An empty path has no volume.
    if (name.size == 0) return -1
    // A Unix root is a one-byte volume.
    if (name[0] == '/'.code.toByte()) return 1
    if (name[0] == '\\'.code.toByte()) {
      // A UNC volume runs up to the backslash after the server name, e.g. \\srv\share gives 5.
      if (name.size > 2 && name[1] == '\\'.code.toByte()) {
        // Volume separator starts with \\ and followed by a volume name terminated with
        // \.
        val volumeNameEnd = name.indexOf(BACKSLASH, 2)
        // Without a closing backslash, the whole path is the volume.
        return if (volumeNameEnd == -1) name.size else volumeNameEnd
      }
      // A single leading backslash is a one-byte root.
      return 1
    }

    if (
      name.size > 2 &&
        name[1] == ':'.code.toByte() &&
        name[2] == '\\'.code.toByte()
    ) {
      // Volume separator looks like C:\.
      val c = name[0].toInt().toChar()
      if (c in 'a'..'z' || c in 'A'..'Z') {
        // A drive root such as C:\ is three bytes.
        return 3
      }
    }

    // -1 means the path has no volume prefix.
    return -1
  }

  /**
   * Reads this buffer as a path and returns it normalized: separators are unified, `.` and empty
   * segments are dropped, and `..` segments are collapsed when [allowDotDot] is true.
   */
  fun Buffer.normalize(allowDotDot: Boolean): Path {
    val result = Buffer()
    var canonicalPrefix: ByteString? = null
    var leadingSlashCount = 0

    // Consume the leading separators, remembering which kind was used.
    while (rangeEquals(0L, SLASH) || rangeEquals(0L, BACKSLASH)) {
      val b = readByte()
      // The first leading separator sets the separator used in the output.
      if (canonicalPrefix == null) canonicalPrefix = toSeparatorByte(b)
      leadingSlashCount++
    }

    // Two or more leading backslashes mark a UNC path. Repeated slashes do not.
    val isUncPath = leadingSlashCount >= 2 && canonicalPrefix == BACKSLASH

    if (isUncPath) {
      // UNC keeps both backslashes. Other rooted paths collapse to one separator.
      result.write(canonicalPrefix!!)
      result.write(canonicalPrefix)
    } else if (leadingSlashCount > 0) {
      result.write(canonicalPrefix!!)
    } else {
      // A relative path uses its first separator, or the platform default if it has none.
      val limit = indexOfElement(ALL_SEPARATORS)
      canonicalPrefix = canonicalPrefix
        ?: if (limit == -1L) toSeparatorString(Path.DIRECTORY_SEPARATOR) else toSeparatorByte(this[limit])
      // Keep a drive letter such as C: or C:\ in front of the segments.
      if (canonicalPrefix == BACKSLASH && size >= 2L && this[1L] == ':'.code.toByte()) {
        val c = this[0L].toInt().toChar()
        if (c in 'a'..'z' || c in 'A'..'Z') {
          // limit 2 means C:\, so the backslash is copied with the drive. Otherwise only C: is
          // copied.
          if (limit == 2L) {
            result.write(this, 3L)
          } else {
            result.write(this, 2L)
          }
        }
      }
    }

    // Any root, UNC prefix or drive written so far makes the path absolute, so a bare C: counts
    // too.
    val absolute = result.size > 0L

    val segments = ArrayList<ByteString>()

    while (!exhausted()) {
      val nextSlash = indexOfElement(ALL_SEPARATORS)
      val segment: ByteString
      if (nextSlash == -1L) {
        segment = readByteString(size)
      } else {
        segment = readByteString(nextSlash)
        readByte() // Skip a single slash.
      }

      if (segment == DOT_DOT) {
        // `..` at the root stays at the root.
        if (absolute && segments.isEmpty()) continue
        // .. removes the previous segment unless that segment is itself .., so leading .. on a
        // relative path is kept.
        if (allowDotDot && (absolute || segments.isNotEmpty() && segments.last() != DOT_DOT)) {
          // A UNC path keeps its server name.
          if (isUncPath && segments.size == 1) continue
          segments.removeLastOrNull()
          continue
        }
        // A .. that cannot collapse stays literal, e.g. a/.. stays a/.. when allowDotDot is false.
        segments.add(segment)
        continue
      }

      // `.` and empty segments are omitted.
      if (segment != DOT && segment != ByteString.EMPTY) {
        segments.add(segment)
      }
    }

    for (i in segments.indices) {
      // The root or drive is already written, so a separator goes only between segments.
      if (i > 0) result.write(canonicalPrefix)
      result.write(segments[i])
    }

    // An empty result, e.g. from a/.., becomes .
    if (result.size == 0L) result.write(DOT)

    return Path(result.readByteString(result.size))
  }

  fun resolve(this_: Path, child: Path, allowDotDot: Boolean): Path {
    // A child with its own volume or drive letter replaces the base entirely.
    if (getVolumeLength(child) != -1 || child.volumeLetter != null) return child

    // Joins with the base's separator, else the child's, else the platform default.
    val prefix = getPrefixSeparator(this_)
      ?: getPrefixSeparator(child)
      ?: toSeparatorString(Path.DIRECTORY_SEPARATOR)

    val buffer = Buffer()
    buffer.write(this_.bytes)
    // An empty base gets no separator, so the result is just the child normalized.
    if (buffer.size > 0) buffer.write(prefix)
    buffer.write(child.bytes)
    return buffer.normalize(allowDotDot)
  }

  /**
   * Fails for any value other than / or \.
   */
  fun toSeparatorString(value: String): ByteString = when (value) {
    "/" -> SLASH
    "\\" -> BACKSLASH
    else -> Logger2.fail("not a directory separator: $value")
  }

  fun toSeparatorByte(value: Byte): ByteString = when (value) {
    '/'.code.toByte() -> SLASH
    '\\'.code.toByte() -> BACKSLASH
    else -> Logger2.fail("not a directory separator: $value")
  }
}
