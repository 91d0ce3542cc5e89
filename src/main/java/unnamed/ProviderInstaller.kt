/*
 * Holds a three-outcome provider status enum and a mutable, nullable cached Boolean that the
 * companion object shares across all callers.
 */
package unnamed

class ProviderInstaller {

    enum class ProviderStatus {
        PROVIDER_INSTALLED,
        PROVIDER_RECOVERABLE_ERROR,
        PROVIDER_ERROR
    }

    companion object {
        @JvmField
        var cachedResult: Boolean? = null
    }
}
