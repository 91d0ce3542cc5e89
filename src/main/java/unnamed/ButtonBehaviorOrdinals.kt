/*
 * Builds a table, once at class initialisation, from each ButtonBehaviorType ordinal to a fixed
 * case number from 1 to 18, so each listed constant gets a number that does not depend on its
 * declaration position. Callers read switchMap[type.ordinal]; for example,
 * switchMap[DISMISS.ordinal] is 8 wherever DISMISS sits in the enum. The array length is the
 * number of constants present at runtime, and any slot left unassigned stays 0.
 */
package unnamed

object ButtonBehaviorOrdinals {

    @JvmField
    val switchMap: IntArray

    // Constants missing at runtime are skipped.
    init {
        // The array is sized from values() at runtime, so a constant absent from the list below
        // keeps the default 0, a number no listed constant is given.
        val ordinals = IntArray(ButtonBehaviorType.values().size)
        try {
            ordinals[ButtonBehaviorType.PAGER_NEXT.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            ordinals[ButtonBehaviorType.PAGER_PREVIOUS.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            ordinals[ButtonBehaviorType.PAGER_NEXT_OR_DISMISS.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        try {
            ordinals[ButtonBehaviorType.PAGER_NEXT_OR_FIRST.ordinal] = 4
        } catch (e: NoSuchFieldError) {
        }
        try {
            ordinals[ButtonBehaviorType.PAGER_PAUSE.ordinal] = 5
        } catch (e: NoSuchFieldError) {
        }
        try {
            ordinals[ButtonBehaviorType.PAGER_RESUME.ordinal] = 6
        } catch (e: NoSuchFieldError) {
        }
        try {
            ordinals[ButtonBehaviorType.PAGER_PAUSE_TOGGLE.ordinal] = 7
        } catch (e: NoSuchFieldError) {
        }
        try {
            ordinals[ButtonBehaviorType.DISMISS.ordinal] = 8
        } catch (e: NoSuchFieldError) {
        }
        try {
            ordinals[ButtonBehaviorType.CANCEL.ordinal] = 9
        } catch (e: NoSuchFieldError) {
        }
        try {
            ordinals[ButtonBehaviorType.VIDEO_PLAY.ordinal] = 10
        } catch (e: NoSuchFieldError) {
        }
        try {
            ordinals[ButtonBehaviorType.VIDEO_PAUSE.ordinal] = 11
        } catch (e: NoSuchFieldError) {
        }
        try {
            ordinals[ButtonBehaviorType.VIDEO_TOGGLE_PLAY.ordinal] = 12
        } catch (e: NoSuchFieldError) {
        }
        try {
            ordinals[ButtonBehaviorType.VIDEO_MUTE.ordinal] = 13
        } catch (e: NoSuchFieldError) {
        }
        try {
            ordinals[ButtonBehaviorType.VIDEO_UNMUTE.ordinal] = 14
        } catch (e: NoSuchFieldError) {
        }
        try {
            ordinals[ButtonBehaviorType.VIDEO_TOGGLE_MUTE.ordinal] = 15
        } catch (e: NoSuchFieldError) {
        }
        try {
            ordinals[ButtonBehaviorType.FORM_SUBMIT.ordinal] = 16
        } catch (e: NoSuchFieldError) {
        }
        try {
            ordinals[ButtonBehaviorType.FORM_VALIDATE.ordinal] = 17
        } catch (e: NoSuchFieldError) {
        }
        try {
            ordinals[ButtonBehaviorType.ASYNC_VIEW_RETRY.ordinal] = 18
        } catch (e: NoSuchFieldError) {
        }
        // The table is published only after every entry has been tried, so readers see it
        // complete.
        switchMap = ordinals
    }
}
