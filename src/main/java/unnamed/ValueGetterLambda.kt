/*
 * Returns settings.expandedValue when source.expanded is true, else collapsedValue, rechecked on
 * every call.
 */
package unnamed

class ValueGetterLambda(private val source: ConsentSettingsState) : () -> String {
    override fun invoke(): String {
        return if (source.expanded) {
            source.settings.expandedValue
        } else {
            source.settings.collapsedValue
        }
    }
}
