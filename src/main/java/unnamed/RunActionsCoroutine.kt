/*
 * When invoked from a coroutine, hands the actions and environment to the action runner's layout
 * environment runner.
 */
package unnamed

import android.view.View
import com.urbanairship.android.layout.model.BaseModel

private class RunActionsCoroutine(private val actionRunner: BaseModel<View, *, *>, private val actions: LinkedHashMap<*, *>, private val environment: LayoutState) {
    suspend fun invoke() {
        actionRunner.layoutEnvironment.runner.run(actions, environment)
    }
}
