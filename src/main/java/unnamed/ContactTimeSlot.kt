/*
 * Enumerates contact time preferences for Gson. Each constant's serialized name and its value
 * string equal the constant's own name, so JSON and value both carry the same text.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * value repeats the serialized name. A rename must change both, or JSON and value will disagree.
 */
public enum class ContactTimeSlot(
    public val value: kotlin.String
) {
    @SerializedName("AFTERNOON")
    AFTERNOON("AFTERNOON"),
    @SerializedName("WORKING_HOURS")
    WORKING_HOURS("WORKING_HOURS"),
    @SerializedName("MORNING_ONLY")
    MORNING_ONLY("MORNING_ONLY"),
    @SerializedName("MORNING_OR_EVENING")
    MORNING_OR_EVENING("MORNING_OR_EVENING"),
    @SerializedName("ANYTIME")
    ANYTIME("ANYTIME"),
    @SerializedName("WEEKEND_ONLY")
    WEEKEND_ONLY("WEEKEND_ONLY"),
    @SerializedName("EVENING_ONLY")
    EVENING_ONLY("EVENING_ONLY");
}
