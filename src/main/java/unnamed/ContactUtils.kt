/*
 * Builds contact summaries for a customer. Text is trimmed and blanks count as absent, and numbers
 * are paired with call-timing preferences. The person shown is the agent when a customer feature
 * flag and a Remote Config experiment both allow it, else the sales representative, else the first
 * contact entry.
 */
@file:JvmName("ContactUtils")

package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrinia.feature.classified.data.model.Customer

/**
 * Null, empty and whitespace-only input all give null; "  ab " gives "ab".
 */
fun trimOrNull(s: String?): String? {
    return s?.trim()?.takeIf { it.isNotEmpty() }
}

fun buildPreference(hours: String?, slot: ContactTimeSlot?): ContactTiming? {

    // A blank number yields null even when a slot is given.
    val hours = trimOrNull(hours) ?: return null
    var preference: CallTimingPreference? = null
    if (slot != null) { preference = when (slot) {

        ContactTimeSlot.AFTERNOON ->
            CallTimingPreference.AFTERNOON

        ContactTimeSlot.WORKING_HOURS ->
            CallTimingPreference.WORKING_HOURS

        ContactTimeSlot.MORNING_ONLY ->
            CallTimingPreference.MORNING_ONLY

        ContactTimeSlot.MORNING_OR_EVENING ->
            CallTimingPreference.MORNING_OR_EVENING

        ContactTimeSlot.ANYTIME ->
            CallTimingPreference.ANYTIME

        ContactTimeSlot.WEEKEND_ONLY ->
            CallTimingPreference.WEEKEND_ONLY

        ContactTimeSlot.EVENING_ONLY ->
            CallTimingPreference.EVENING_ONLY
    }
    }
    // Preference stays null without a slot: (" 123 ", null) gives ContactTiming("123", null).
    return ContactTiming(hours, preference)
}


fun buildContact(
    customer: Customer,
    patternEditIcon: ContactTiming?,
    backdropColor: ContactTiming?,
    name: String?,
    email: String?,
    maxHeight: String?,
    contentBoundsInWindow: String?
): TrackedNumbers {

    val hours = customer.contactHours
    // The number in contentBoundsInWindow, paired with the landline slot, wins when it is not
    // blank: it becomes the third field and the fourth is cleared. Otherwise patternEditIcon and
    // backdropColor pass through unchanged.
    val slot =
        buildPreference(contentBoundsInWindow, hours?.landline)
    return TrackedNumbers(
        TrackedNumber(
            trimOrNull(name),
            trimOrNull(email)
        ),
        trimOrNull(maxHeight),
        slot ?: patternEditIcon,
        if (slot != null) null else backdropColor
    )
}

fun Customer.buildContactSummary(): TrackedNumbers? {
    // Only the first contact info entry is read; its landline and mobile numbers each get the
    // matching contactHours slot.
    val info = contactInfo?.firstOrNull()

    val hours = info?.landline
    val hoursInfo = contactHours
    val slot = buildPreference(hours, hoursInfo?.landline)

    val hours2 = info?.mobile
    val hoursInfo2 = contactHours
    val slot2 = buildPreference(hours2, hoursInfo2?.mobile)

    val mentionColor = agent
    val teamInfo = salesRepresentative
    // Evaluated before the agent null check, so Remote Config may be consulted even for a customer
    // without an agent.
    val experiments = isAgentPersonificationEnabled()

    return if (experiments && mentionColor != null) {
        // The agent branch passes profilePhotoUrl and email in the fifth and sixth positions; the
        // sales-representative branch below passes null and email there.
        buildContact(this, slot, slot2, mentionColor.name, mentionColor.profilePhotoUrl, mentionColor.email, mentionColor.landline)
    } else if (teamInfo != null) {
        buildContact(this, slot, slot2,
            teamInfo.name, null,
            teamInfo.email, teamInfo.landline)
    } else {
        // With neither agent nor representative, a customer without contact info gives null.
        info?.let { contact ->
            TrackedNumbers(
                null,
                trimOrNull(contact.email),
                slot,
                slot2
            )
        }
    }
}

fun Customer.isAgentPersonificationEnabled(): Boolean {
    if (this.features?.agentPersonification == true) {
        // The key must be present in the store and its value must be true.
        val store = FirebaseRemoteConfig.getInstance()
        if (store.getValue("experiment_agent_personification").source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC &&
            store.getBoolean("experiment_agent_personification")) {
            return true
        }
    }
    return false
}

/**
 * Exhaustive when: a new CallTimingPreference constant fails to compile until it gets a label.
 */
fun CallTimingPreference.timingPreferenceLabel(): Int {
    return when (this) {
        CallTimingPreference.AFTERNOON -> StringResourceIds.call_timing_preference_afternoon
        CallTimingPreference.WORKING_HOURS -> StringResourceIds.call_timing_preference_working_hours
        CallTimingPreference.MORNING_ONLY -> StringResourceIds.call_timing_preference_morning_only
        CallTimingPreference.MORNING_OR_EVENING -> StringResourceIds.call_timing_preference_morning_evening
        CallTimingPreference.ANYTIME -> StringResourceIds.call_timing_preference_anytime
        CallTimingPreference.WEEKEND_ONLY -> StringResourceIds.call_timing_preference_weekend_only
        CallTimingPreference.EVENING_ONLY -> StringResourceIds.call_timing_preference_evening_only
    }
}
