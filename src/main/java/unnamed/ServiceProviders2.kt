package unnamed

import java.util.Arrays
import java.util.ServiceConfigurationError

object ServiceProviders2 {
    @JvmField
    val providers: List<*>

    /**
     * Errors thrown while building the plugin list are rethrown as ServiceConfigurationError,
     * which matches the convention of the service loader.
     */
    init {
        // Built-in providers; a failure while listing them surfaces as a ServiceConfigurationError.
        val iterator: Iterator<ServicePlugin>
        try {
            iterator = Arrays.asList<ServicePlugin>(BuiltinServicePlugin()).iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }
        providers = SequenceCollectors.toList(SequenceHelpers.asSequence(iterator))
    }
}
