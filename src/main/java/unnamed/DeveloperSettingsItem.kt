package unnamed

data class DeveloperSettingsItem(
  val name: Int,
  val action: DeveloperSettingsAction,
) : FeatureItem()
{
  /**
   * Text uses the name DeveloperSettingsActionItem, not the class name.
   */
  override fun toString(): String = "DeveloperSettingsActionItem(name=$name, action=$action)"
}
