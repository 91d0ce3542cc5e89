package unnamed

class ValueProvider7(
    val source: Any,
    val kind: Int,
) : Supplier<Any?> {

    // kind selects how the value is taken from the source.
    override fun get(): Any? {
        return when (kind) {
            // Kind 0 reads the state's value; any other kind returns the source itself, cast.
            0 -> ((source as StateOwner).state as ValueState).value
            else -> source as ProvidedValue
        }
    }

}
