/*
 * Holds a deferred schedule's audience-match flag, optional message and actions.
 */
package unnamed

import com.urbanairship.json.JsonValue

internal data class DeferredScheduleResult(
  val isAudienceMatch: Boolean,
  val message: ScheduleMessage?,
  val actions: JsonValue?,
) {

  companion object
}
