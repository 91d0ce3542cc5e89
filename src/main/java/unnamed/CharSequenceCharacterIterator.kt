/*
 * Walks the characters of text from index 0 up to, but not including, endIndex, following the
 * CharacterIterator contract. Index endIndex is the past-the-end position, and reading there
 * yields DONE. For example, with "abc" and endIndex 2, first gives 'a', next gives 'b', and the
 * next call gives DONE.
 */
package unnamed

import java.text.CharacterIterator

class CharSequenceCharacterIterator(
    private val text: CharSequence,
    private val endIndex: Int
) : CharacterIterator {

    private var index: Int = 0

    override fun first(): Char {
        index = 0
        return current()
    }

    /**
     * With endIndex 0, there is no last character, so the index parks at 0 and DONE is returned.
     */
    override fun last(): Char {
        return when (endIndex) {
            0 -> {
                index = endIndex
                CharacterIterator.DONE
            }
            else -> text[endIndex - 1].also {
                index = endIndex - 1
            }
        }
    }

    override fun clone(): Any {
        return try {
            super.clone()
        } catch (e: CloneNotSupportedException) {
            throw InternalError() // Internal error: should not happen
        }
    }

    /**
     * The index is advanced before the check and then clamped to endIndex, so repeated calls past
     * the end keep returning DONE without overflowing.
     */
    override fun next(): Char {
        return when {
            ++index >= endIndex -> {
                index = endIndex
                CharacterIterator.DONE
            }
            else -> text[index]
        }
    }

    /**
     * An out-of-range position is logged and returns the char 0, leaving the index unchanged.
     */
    override fun setIndex(position: Int): Char {
        if (position > endIndex || position < 0) {
            Logger.d("invalid position")
            return 0.toChar()
        }
        index = position
        return current()
    }

    override fun getBeginIndex(): Int = 0

    override fun getEndIndex(): Int = endIndex

    override fun current(): Char {
        return when (index) {
            endIndex -> CharacterIterator.DONE
            else -> text[index]
        }
    }

    override fun getIndex(): Int {
        return this.index
    }

    /**
     * At the start, DONE is returned and the index stays at 0; otherwise the index moves back
     * before the read.
     */
    override fun previous(): Char {
        return when {
            index <= 0 -> CharacterIterator.DONE
            else -> text[--index]
        }
    }

}
