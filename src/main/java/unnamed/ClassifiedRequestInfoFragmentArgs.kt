package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the request-info screen. The detail page puts the brochure flag under
 * "requestProjectBrochure" (action_classifiedDetailFragment_to_classifiedRequestInfoFragment), so
 * that is the key read here.
 */
data class ClassifiedRequestInfoFragmentArgs(
    val isBrochure: Boolean = false,
    val showScheduleButton: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putBoolean(KEY_BROCHURE, isBrochure)
        putBoolean(KEY_SHOW_SCHEDULE_BUTTON, showScheduleButton)
    }

    companion object {
        const val KEY_BROCHURE = "requestProjectBrochure"
        const val KEY_SHOW_SCHEDULE_BUTTON = "showScheduleButton"

        @JvmStatic
        fun fromBundle(bundle: Bundle): ClassifiedRequestInfoFragmentArgs {
            bundle.classLoader = ClassifiedRequestInfoFragmentArgs::class.java.classLoader
            return ClassifiedRequestInfoFragmentArgs(
                bundle.getBoolean(KEY_BROCHURE, false),
                bundle.getBoolean(KEY_SHOW_SCHEDULE_BUTTON, false)
            )
        }
    }
}
