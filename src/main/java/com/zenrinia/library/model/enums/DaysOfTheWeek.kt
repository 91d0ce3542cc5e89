package com.zenrinia.library.model.enums

import java.util.Calendar
import nq.c_2
import unnamed.StringResources2 as StringResources

/**
 * The calendarValue corresponds to the Calendar constant
 */
enum class DaysOfTheWeek(private val value: String, val label: Int, val calendarValue: Int) {

    /**
     * The calendarValue follows Calendar, where Sunday is 1 and Monday is 2, so it does not follow
     * declaration order.
     */
    @c_2("MONDAY")
    MONDAY("MONDAY", StringResources.monday, Calendar.MONDAY),

    @c_2("TUESDAY")
    TUESDAY("TUESDAY", StringResources.tuesday, Calendar.TUESDAY),

    @c_2("WEDNESDAY")
    WEDNESDAY("WEDNESDAY", StringResources.wednesday, Calendar.WEDNESDAY),

    @c_2("THURSDAY")
    THURSDAY("THURSDAY", StringResources.thursday, Calendar.THURSDAY),

    @c_2("FRIDAY")
    FRIDAY("FRIDAY", StringResources.friday, Calendar.FRIDAY),

    @c_2("SATURDAY")
    SATURDAY("SATURDAY", StringResources.saturday, Calendar.SATURDAY),

    @c_2("SUNDAY")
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
