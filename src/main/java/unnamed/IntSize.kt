/*
 * Immutable width and height pair with value equality; its toString prints it as Size, not
 * IntSize.
 */
package unnamed

class IntSize(@JvmField val width: Int, @JvmField val height: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is IntSize) {
            return false
        }

        if (width != other.width) {
            return false
        }

        return height == other.height
    }

    override fun hashCode(): Int {
        // An Int's hash is its own value, so (2, 3) hashes to 2*31+3 = 65.
        return ((width.hashCode() * 31)) + height.hashCode()
    }

    override fun toString(): String {
        return "Size(width=" + width + ", height=" + height + ')'
    }
}
