/*
 * Accepts an activity only when findContainerView returns a view group for it; a null result or
 * any exception is logged as an error and yields false.
 */
package unnamed

import android.app.Activity
import com.urbanairship.UALog

class ContainerViewPredicate : Predicate2<Activity> {
    override fun apply(input: Activity): Boolean {
        return try {
            val containerView = findContainerView(input)
            if (containerView == null) {
                UALog.e("BannerAdapter - Unable to display in-app message. No view group found.")
            }
            containerView != null
        } catch (e: Exception) {
            UALog.e("Failed to find container view.", e)
            false
        }
    }
}
