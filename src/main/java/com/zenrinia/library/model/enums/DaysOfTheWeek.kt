/*
 * Enumerates weekdays with a wire string, a label resource and a java.util.Calendar day constant
 * each. Gson maps constants by their SerializedName strings, and CONSTANTS indexes them by the
 * same strings.
 */
package com.zenrinia.library.model.enums

import java.util.Calendar
import com.google.gson.annotations.SerializedName
import com.zenrinia.immoweb.R

/**
 * The calendarValue corresponds to the Calendar constant
 */
enum class DaysOfTheWeek(private val value: String, val label: Int, val calendarValue: Int) {

    /**
     * Declaration order starts at MONDAY, so MONDAY has ordinal 0 but calendarValue 2. Conversions
     * to or from Calendar must use calendarValue, not the ordinal.
     */
    @SerializedName("MONDAY")
    MONDAY("MONDAY", R.string.monday, Calendar.MONDAY),

    @SerializedName("TUESDAY")
    TUESDAY("TUESDAY", R.string.tuesday, Calendar.TUESDAY),

    @SerializedName("WEDNESDAY")
    WEDNESDAY("WEDNESDAY", R.string.wednesday, Calendar.WEDNESDAY),

    @SerializedName("THURSDAY")
    THURSDAY("THURSDAY", R.string.thursday, Calendar.THURSDAY),

    @SerializedName("FRIDAY")
    FRIDAY("FRIDAY", R.string.friday, Calendar.FRIDAY),

    @SerializedName("SATURDAY")
    SATURDAY("SATURDAY", R.string.saturday, Calendar.SATURDAY),

    /**
     * SUNDAY is declared last with ordinal 6, whereas Calendar.SUNDAY is 1 and starts the Calendar
     * week.
     */
    @SerializedName("SUNDAY")
    SUNDAY("SUNDAY", R.string.sunday, Calendar.SUNDAY);

    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {

        /**
         * Filled in init with each day keyed by its value string.
         */
        private val CONSTANTS = HashMap<String, DaysOfTheWeek>()

        init {
            for (day in values()) {
                CONSTANTS.put(day.value, day)
            }
        }
    }
}
