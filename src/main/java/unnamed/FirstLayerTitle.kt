/*
 * Value holder for a title's text. Equality and hashing depend only on text, so equal texts always
 * give equal hashes. toString always reports four extra properties as null.
 */
package unnamed

class FirstLayerTitle(
    val text: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FirstLayerTitle) {
            return false
        }
        return text == other.text
    }

    override fun hashCode(): Int {
        return text.hashCode() * 31 * 31 * 31 * 31
    }

    override fun toString(): String {
        return ("UCFirstLayerTitle(text=" + text + ", customFont=null, customTextSizeInSp=null, customTextColor=null, customAlignment=null)")
    }
}
