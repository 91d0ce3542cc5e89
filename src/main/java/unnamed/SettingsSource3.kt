/*
 * Three kinds of settings source. The two objects equal any instance of their own type and have
 * fixed hash codes. Empty keeps identity equality, so two Empty instances are never equal.
 */
package unnamed

sealed class SettingsSource3 {
  object SystemSettingsSource : SettingsSource3() {
    override fun equals(other: Any?): Boolean = this === other || other is SystemSettingsSource

    override fun hashCode(): Int = -476246247

    override fun toString(): String = "SystemSettings"
  }

  object NoneSource : SettingsSource3() {
    override fun equals(other: Any?): Boolean = this === other || other is NoneSource

    override fun hashCode(): Int = -1877942369

    override fun toString(): String = "None"
  }

  class Empty : SettingsSource3()
}
