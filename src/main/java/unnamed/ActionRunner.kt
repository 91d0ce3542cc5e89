/*
 * Forwards attribute mutations to the host's action manager when a permissions-manager feature
 * check passes, and otherwise logs a warning and drops them.
 */
package unnamed

import com.urbanairship.UALog

class ActionRunner(
    val airship: ChannelHost,
    clock: TimeSource
) : MutationEditor(clock) {

    override fun runActions(actions: List<AttributeMutation>) {
        if (!airship.permissionsManager.isEnabled(
                com.urbanairship.d.a.f
            )
        ) {
            UALog.w(null, FeatureDisabledMessage(0))
            return
        }

        // An empty list makes no update call at all.
        if (actions.isNotEmpty()) {
            AttributeUpdates.update(airship.actionManager, null, actions, null, 13)
        }
    }
}
