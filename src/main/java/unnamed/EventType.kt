/*
 * Event types, each carrying a NumberedEnum number; zero means unknown.
 */
package unnamed

enum class EventType(override val number: Int) : NumberedEnum {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1)
}
