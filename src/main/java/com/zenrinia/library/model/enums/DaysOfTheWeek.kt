package com.zenrinia.library.model.enums

import java.util.Calendar
import com.google.gson.annotations.SerializedName
import unnamed.StringResources2 as StringResources

/**
 * The calendarValue corresponds to the Calendar constant
 */
enum class DaysOfTheWeek(private val value: String, val label: Int, val calendarValue: Int) {

    /**
     * The calendarValue follows Calendar, where Sunday is 1 and Monday is 2, so it does not follow
     * declaration order.
     */
    @SerializedName("MONDAY")
    MONDAY("MONDAY", StringResources.monday, Calendar.MONDAY),

    @SerializedName("TUESDAY")
    TUESDAY("TUESDAY", StringResources.tuesday, Calendar.TUESDAY),

    @SerializedName("WEDNESDAY")
    WEDNESDAY("WEDNESDAY", StringResources.wednesday, Calendar.WEDNESDAY),

    @SerializedName("THURSDAY")
    THURSDAY("THURSDAY", StringResources.thursday, Calendar.THURSDAY),

    @SerializedName("FRIDAY")
    FRIDAY("FRIDAY", StringResources.friday, Calendar.FRIDAY),

    @SerializedName("SATURDAY")
    SATURDAY("SATURDAY", StringResources.saturday, Calendar.SATURDAY),

    @SerializedName("SUNDAY")
    SUNDAY("SUNDAY", StringResources.sunday, Calendar.SUNDAY);

    /**
     * Returns the wire string rather than the label resource.
     */
    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {

        /**
         * Maps each wire string to its day, filled once when the companion is initialised.
         */
        private val CONSTANTS = HashMap<String, DaysOfTheWeek>()

        init {
            for (day in values()) {
                CONSTANTS.put(day.value, day)
            }
        }
    }
}
