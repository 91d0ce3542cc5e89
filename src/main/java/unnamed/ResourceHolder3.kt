/*
 * Keeps a container and its push provider, read once at construction.
 */
package unnamed

class ResourceHolder3(val container: PushRegistrationConfig) {
    val settings: SettingsStore2 = container.pushProvider
}
