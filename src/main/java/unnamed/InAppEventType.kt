/*
 * Enumerates in-app event types, each carrying a fixed string value.
 */
package unnamed

enum class InAppEventType(val value: String) {
    IN_APP_EXPERIENCE_IMPRESSION("iax_impression");

    companion object
}
