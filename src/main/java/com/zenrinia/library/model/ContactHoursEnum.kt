/*
 * Lists the calling-time preferences, each carrying the string used on the wire and a string
 * resource id for its display label.
 */
package com.zenrinia.library.model

import com.google.gson.annotations.SerializedName
import unnamed.StringResources2 as StringResources

enum class ContactHoursEnum(val value: String, val labelRes: Int){
    @SerializedName("AFTERNOON")
    AFTERNOON("AFTERNOON", StringResources.call_timing_preference_afternoon),
    @SerializedName("WORKING_HOURS")
    WORKING_HOURS("WORKING_HOURS", StringResources.call_timing_preference_working_hours),

    @SerializedName("MORNING_ONLY")
    MORNING_ONLY("MORNING_ONLY", StringResources.call_timing_preference_morning_only),

    @SerializedName("MORNING_OR_EVENING")
    MORNING_OR_EVENING("MORNING_OR_EVENING", StringResources.call_timing_preference_morning_evening),

    @SerializedName("ANYTIME")
    ANYTIME("ANYTIME", StringResources.call_timing_preference_anytime),

    @SerializedName("WEEKEND_ONLY")
    WEEKEND_ONLY("WEEKEND_ONLY", StringResources.call_timing_preference_weekend_only),

    @SerializedName("EVENING_ONLY")
    EVENING_ONLY("EVENING_ONLY", StringResources.call_timing_preference_evening_only);
}
