/*
 * A function object that maps a ServiceSettings to its value, for use wherever a (ServiceSettings)
 * -> String? is expected.
 */
package unnamed

internal object FieldSelector : (ServiceSettings) -> String? {
    override fun invoke(settings: ServiceSettings): String? {
        return settings.value
    }
}
