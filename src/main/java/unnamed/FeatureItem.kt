/*
 * Every developer-settings row has an Int name and an enabled state that is false unless a
 * subclass overrides it.
 */
package unnamed

/**
 * A row of the developer settings list: a section header, a feature toggle or a token action.
 */
abstract class FeatureItem {
    abstract val name: Int
    open val isEnabled: Boolean
        get() = false
}

/**
 * Section title row.
 */
data class SectionHeaderItem(override val name: Int) : FeatureItem()
