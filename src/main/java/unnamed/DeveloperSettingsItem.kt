package unnamed


data class DeveloperSettingsItem(
  override val name: Int,
  val action: TokenCorruptionType,
) : FeatureItem()
{
  /**
   * Text uses the name DeveloperSettingsActionItem, not the class name.
   */
  override fun toString(): String = "DeveloperSettingsActionItem(name=$name, action=$action)"

  companion object {
    /** The list builds its action rows with the names settingName and settingAction. */
    operator fun invoke(settingName: Int, settingAction: TokenCorruptionType) =
      DeveloperSettingsItem(name = settingName, action = settingAction)
  }
}
