package unnamed

/**
 * One-argument function returning its string unchanged, with INSTANCE as a shared ready-made copy.
 */
class StringIdentityFunction(arity: Int) : ArityFunction(arity), (String) -> String {
    override fun invoke(value: String) = value

    companion object {
        @JvmField
        val INSTANCE = StringIdentityFunction(1)
    }
}
