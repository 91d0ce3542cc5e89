/*
 * Handles each submitted form by reporting the result with the layout's form context, writing
 * attributes to channel or contact editors, and applying subscription list and scope changes. Then
 * it runs the submit callback. Each value pairs the submit event with an optional result and form
 * data. Both editors are applied once, after all attributes are set.
 */
package unnamed

import com.urbanairship.UALog
import com.urbanairship.json.JsonValue
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

class FormStateCollector<T>(
    val controller: FormController<T, FormInput>
    ) : FlowCollector<Pair<LayoutEvent.SubmitForm, Pair<ReportEvent.FormResult, FormData>?>> {

  override suspend fun emit(value: Pair<LayoutEvent.SubmitForm, Pair<ReportEvent.FormResult, FormData>?>) {
    val _value = value.first
    // A missing result ends handling here, so onSubmit is not run either.
    val pair = value.second ?: return
    val appCoreIF = controller.environment
    val formResult = pair.first
    val formData = pair.second
    val context = controller.layoutState.withFormData(formData, buttonIdentifier = _value.buttonId)
    val payload = formResult.payload
    val channels = formResult.channels
    val attributes = formResult.attributes
    // The result is rebuilt with a context that includes the form data and button id, so the
    // reported event carries them.
    val updatedResult = ReportEvent.FormResult(payload, context, attributes, channels)
    appCoreIF.reporter.report(updatedResult)
    val channelEditor = appCoreIF.attributeEditors.channel.edit()
    val contactEditor = appCoreIF.attributeEditors.contact.edit()
    attributes.forEach { (key, value) ->
      val name = if (key.hasChannelName) (key.channelName) else key.contactName
      if (name == null || value.k()) {
        return@forEach
      }
      UALog.v("Setting " + (if (key.isChannelAttribute) "channel" else "contact") + " attribute: '" + name + "' => '" + value + "'")

      val editor = if (key.hasChannelName) channelEditor else contactEditor
      // Only String, Double, Float, Int and Long values are written; any other type matches no
      // branch and is ignored.
      when (value.a) {
        is String -> editor.setString(name, value.n())
        is Double -> editor.setDouble(name, value.c(-1.0))
        is Float -> editor.setFloat(name, value.d(-1.0f))
        is Int -> editor.setJson(JsonValue.b_4.h(value.e(-1)), name, null as String?).getOrThrow()
        is Long -> editor.setJson(JsonValue.b_4.h(value.h(-1L)), name, null as String?).getOrThrow()
      }
    }
    channelEditor.apply()
    contactEditor.apply()

    val subscriptions = appCoreIF.subscriptionHandler
    // apply the subscription list changes
    for (i in channels) {
      when (i) {
        is SubscriptionChange.ListChange -> {
          val startTimeMillis = System.currentTimeMillis()
          // Stamped uses the current time only when useCurrentTime is set, Flagged never has a
          // date, and Plain always uses the current time.
          val sendDate: Date? = when (val action = i.action) {
            is ListAction.Stamped -> {
              val date: Date? = Date(startTimeMillis)
              date?.takeIf { action.useCurrentTime } ?: null
            }
            is ListAction.Flagged -> {
              null
            }
            is ListAction.Plain -> {
              val date = Date(startTimeMillis)
              date
            }
          }

          // sendId is the date in milliseconds, or -1 without one, and only Flagged sets the last
          // flag; a Plain action at 1000 ms gives ListMutation(-1, 1000, payload, false).
          val mf = when (i.action) {
            is ListAction.Stamped -> {
              val timeZone = (i.action as ListAction.Stamped).payload
              val sendId = sendDate?.time?:-1
              val backoffMS = -1L
              ListMutation(
                  backoffMS,
                  sendId,
                  timeZone,
                  false
              )
            }
            is ListAction.Flagged -> {
              val timeZone = (i.action as ListAction.Flagged).payload
              val sendId = -1L
              val backoffMS = -1L
              ListMutation(
                  backoffMS,
                  sendId,
                  timeZone,
                  true
              )
            }
            is ListAction.Plain -> {
              val timeZone = (i.action as ListAction.Plain).payload
              val sendId = sendDate?.time ?: -1L
              val backoffMS = -1L
              ListMutation(
                  backoffMS,
                  sendId,
                  timeZone,
                  false
              )
            }
          }
          subscriptions.mutationHandler(i.listId, mf)
        }
        is SubscriptionChange.ScopeChange -> {
          // Channel is the only target case, and its channel id goes into the ChannelUpdate.
          val headers = when (val target = (i).target) {
            is ScopeSpec.Target.Channel -> target.channel.id
          }
          subscriptions.updateHandler(i.listId, ChannelUpdate(headers))
        }
      }
    }
    // Runs only after the report and all edits have been issued.
    _value.onSubmit
        .run()
  }

}
