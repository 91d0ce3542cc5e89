package unnamed

/**
 * A first-layer message. Only the text is stored; the styling options are always null.
 */
class FirstLayerMessage(
    val text: String
) {
    /**
     * Equality depends only on the text, matching hashCode, which also uses nothing else.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is FirstLayerMessage && text == other.text
    }

    // 887503681 is 31^6: six always-null fields follow the text in the hash.
    override fun hashCode(): Int {
        return text.hashCode() * 887503681
    }

    override fun toString(): String {
        // The style fields are printed as the literal null, since this class stores none of them.
        return "UCFirstLayerMessage(text=$text, customFont=null, customTextSizeInSp=null, customAlignment=null, customTextColor=null, customLinkTextColor=null, customUnderlineLink=null)"
    }
}
