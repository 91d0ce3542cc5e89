/*
 * Settings row for allowing exempted services, with a fixed title and a toggle listener.
 */
package unnamed

class AllowExemptedServicesItem(val subtitle: String, val enabled: Boolean, val changeListener: FavoriteToggleAction) : SettingsItem() {
    override val title: String = "Allow exempted services"
}
