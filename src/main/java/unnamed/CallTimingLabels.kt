/*
 * Maps each contact time slot to the string resource id of its call timing preference label, using
 * one when that covers the seven named slots.
 */
package unnamed

import androidx.annotation.StringRes

object CallTimingLabels {

	@JvmStatic
	@StringRes
	fun labelResId(slot: ContactTimeSlot): Int {
		return when (slot) {
			ContactTimeSlot.AFTERNOON -> StringIds2.call_timing_preference_afternoon
			ContactTimeSlot.WORKING_HOURS -> StringIds2.call_timing_preference_working_hours
			ContactTimeSlot.MORNING_ONLY -> StringIds2.call_timing_preference_morning_only
			ContactTimeSlot.MORNING_OR_EVENING -> StringIds2.call_timing_preference_morning_evening
			ContactTimeSlot.ANYTIME -> StringIds2.call_timing_preference_anytime
			ContactTimeSlot.WEEKEND_ONLY -> StringIds2.call_timing_preference_weekend_only
			ContactTimeSlot.EVENING_ONLY -> StringIds2.call_timing_preference_evening_only
			else -> {
        Assertions.unreachable()
        0
      }
		}
  }
}
