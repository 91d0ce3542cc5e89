/*
 * Tracked event with a fixed IN_APP_FORM_RESULT type, using the form result as its data.
 */
package unnamed

public class InAppFormResultEvent(
    formData: InAppFormData.Result
) : TrackedEvent {
    override val eventType: EventType = EventType.IN_APP_FORM_RESULT

    override val data: JsonConvertible = formData
}
