/*
 * Reads and writes the Int flags of a FlagsOwner through the ReflectiveFieldAccessor contract, and
 * FLAGS is one shared instance of it.
 */
package unnamed

/**
 * Reference to the flags of a [FlagsOwner].
 */
class FlagsProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    referenceFlags: Int
) : ReflectiveFieldAccessor(owner, name, signature, referenceFlags) {

    override fun get(receiver: Any?): Any? = (receiver as FlagsOwner).flags

    /**
     * Both accessors cast the receiver to FlagsOwner and throw ClassCastException for any other
     * type. This one also narrows any Number, such as a Long, to Int.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FlagsOwner).flags = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val FLAGS = FlagsProperty(FlagsOwner::class.java, "flags", "getFlags\$kotlin_metadata()I", 0)
    }
}
