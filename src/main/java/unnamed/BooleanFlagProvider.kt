package unnamed

/**
 * Reads the flag from the state exposed by [host].
 */
class BooleanFlagProvider(private val host: FlagHost) : BooleanFlag {

    companion object {
        /**
         * JvmField exposes DEFAULT as a plain static field for Java callers.
         */
        @JvmField
        val DEFAULT = BooleanFlagProviderKey(0)
    }

    override val isEnabled: Boolean
        get() {
            // Read on every access, so the flag follows the current host state instead of a cached
            // value.
            return host.state().enabled
        }

}
