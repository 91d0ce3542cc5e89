package unnamed

/**
 * Supplies tags one at a time through next, along with a string value, labels, a descriptor and a
 * kind.
 */
interface TagSource {

    val value: String

    fun getLabels(): List<String>

    fun getDescriptor(): TagDescriptor

    fun getKind(): Tag.Kind

    fun next(): Tag
}
