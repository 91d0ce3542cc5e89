/*
 * Seven call-timing choices, filled one-to-one from the ContactTimeSlot values of the same name.
 */
package unnamed

enum class CallTimingPreference {
    AFTERNOON,
    WORKING_HOURS,
    MORNING_ONLY,
    MORNING_OR_EVENING,
    ANYTIME,
    WEEKEND_ONLY,
    EVENING_ONLY
}
