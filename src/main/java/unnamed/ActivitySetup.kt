/*
 * Hides the support action bar when the activity has one; the ?. call does nothing when none is
 * set.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * The window setup that ClassifiedDetailActivity runs once its nav host is found and before the
 * graph is set. The detail page draws its own toolbar (the handler sets it), so the activity's
 * own action bar stays hidden.
 */
object ActivitySetup {
    fun setUp(activity: AppCompatActivity) {
        activity.supportActionBar?.hide()
    }
}
