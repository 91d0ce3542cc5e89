/*
 * Finds word boundaries from a boundary iterator, skipping boundaries that sit next to whitespace.
 * Each method keeps stepping the iterator and returns -1 once the iterator gives -1.
 */
package unnamed

class WhitespaceSkipper(
    val text: CharSequence,
    val iterator: WordBoundaryIterator
) : BoundaryFinder {

    override fun previousEndBoundary(index: Int): Int {
        var i = index

        while (true) {
            i = iterator.preceding(i)
            // Boundary 0 has no character before it, so the search ends there. For "ab  cd" with
            // boundaries 0, 2, 4 and 6, a call at 6 rejects 4 because a space precedes it, and
            // returns 2.
            if (i == -1 || i == 0) {
                break
            }

            if (text[i - 1].isWhitespace() == false) {
                return i
            }
        }

        return -1
    }

    override fun previousStartBoundary(index: Int): Int {
        var i = index

        while (true) {
            i = iterator.preceding(i)
            if (i == -1) {
                break
            }

            if (text[i].isWhitespace() == false) {
                return i
            }
        }

        return -1
    }

    override fun nextStartBoundary(index: Int): Int {
        var i = index
        while (true) {
            i = iterator.following(i)
            if (i == -1) {
                break
            }

            // Reading text at its length would be out of range, so reaching the end of the text
            // ends the search.
            if (i == text.length) {
                break
            }

            if (text[i].isWhitespace() == false) {
                return i
            }
        }

        return -1
    }

    override fun nextEndBoundary(index: Int): Int {
        var i = index

        while (true) {
            i = iterator.following(i)
            if (i == -1) {
                break
            }

            if (text[i - 1].isWhitespace() == false) {
                return i
            }
        }

        return -1
    }
}
