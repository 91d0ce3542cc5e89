package unnamed

/**
 * Each value string matches its serialized name, so renaming a constant would change the wire
 * format only if the annotation changes.
 */
public enum class ContactTimeSlot(
    public val value: kotlin.String
) {
    @SerialValue("AFTERNOON")
    AFTERNOON("AFTERNOON"),
    @SerialValue("WORKING_HOURS")
    WORKING_HOURS("WORKING_HOURS"),
    @SerialValue("MORNING_ONLY")
    MORNING_ONLY("MORNING_ONLY"),
    @SerialValue("MORNING_OR_EVENING")
    MORNING_OR_EVENING("MORNING_OR_EVENING"),
    @SerialValue("ANYTIME")
    ANYTIME("ANYTIME"),
    @SerialValue("WEEKEND_ONLY")
    WEEKEND_ONLY("WEEKEND_ONLY"),
    @SerialValue("EVENING_ONLY")
    EVENING_ONLY("EVENING_ONLY");
}
