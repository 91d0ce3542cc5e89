/*
 * FeatureItem carrying an extra Long value; equality covers name, value and isEnabled.
 */
package unnamed

data class DeveloperSettingsFeatureItem(
    override val name: Int,
    val value: Long,
    override val isEnabled: Boolean
) : FeatureItem() {
}
