/*
 * Finds ranges of non-empty lines in the inherited text. getNextLineRange skips newlines forward
 * from an offset and extends to the line's end. getPrevLineRange skips newlines backward and
 * extends to the line's first character. Both hand start and end to createRange.
 */
package unnamed

class LineBoundaryHelper(start: Int) : LineBoundaryBase(start) {

	override fun getNextLineRange(offset: Int): IntArray? {

		val len = text.length
		if (len > 0 && offset < len) {
			// A negative offset starts at 0; an offset at or past the end, or empty text, yields
			// null.
			var start = if (offset < 0) 0 else offset
			while (start < len && text[start] == '\n') {
				if (text[start] == '\n' || (start != 0 && text[start - 1] != '\n')) {
					start++
				}
			}
			if (start < len) {
				var end = start + 1
				while (end < len) {
					if (isLineStart(end)) {
						break
					}
					end++
				}
				// For "ab\n\ncd" and offset 2, start skips both newlines to 4 and end stops at 6,
				// the text length.
				return createRange(start, end)
			}
		}

		return null
	}

	override fun getPrevLineRange(offset: Int): IntArray? {
		val len = text.length
		if (len > 0 && offset > 0) {
			// An offset past the end is clamped to the length; an offset of 0 or less yields null.
			var end = if (offset > len) len else offset
			while (end > 0 && text[end - 1] == '\n') {
				if (!isLineStart(end)) {
					end--
				}
			}
			if (end > 0) {
				var start = end - 1
				while (start > 0 && (text[start] == '\n' || (start != 0 && text[start - 1] != '\n'))) {
					start--
				}
				return createRange(start, end)
			}
		}

		return null
	}

	/**
	 * Returns true if the offset ends a non-empty line.
	 */
	fun isLineStart(offset: Int): Boolean {
		return (offset > 0
				&& text[offset - 1] != '\n'
				&& (offset == text.length || text[offset] == '\n'))
	}

	companion object {
		@JvmField
		var instance: LineBoundaryHelper? = null
	}
}
