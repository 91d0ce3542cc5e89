/*
 * Builds four state trackers at construction, each given the application context and the same task
 * runner.
 */
package unnamed

import android.content.Context
import java.util.Objects

class AdDependencies(
    val context: Context,

    taskRunner: TaskRunner
) {

    val firstFlag: StateTracker<Boolean> =
        ChargingStateTracker(Objects.requireNonNull(context.applicationContext), taskRunner)

    val firstStore: BatteryLevelTracker =
        BatteryLevelTracker(Objects.requireNonNull(context.applicationContext), taskRunner)

    /**
     * Only this tracker takes the application context without a requireNonNull check.
     */
    val secondStore: StateTracker<ConnectivityState> =
        ConnectivityStateTracker(context.applicationContext, taskRunner)

    val secondFlag: StateTracker<Boolean> =
        StorageStateTracker(Objects.requireNonNull(context.applicationContext), taskRunner)
}
