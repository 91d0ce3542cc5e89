/*
 * Abstract base whose open callbacks for start, end, failure, note, text and completion all do
 * nothing, so a subclass overrides only the events it handles; the failure and completion
 * callbacks accept a null handler and a null response.
 */
package unnamed

abstract class EventAdapter {
	open fun onEventStart(event: CallRecord, index: Int, time: String) {}

	open fun onEventEnd(event: CallRecord, index: Int, time: String) {}

	open fun onFailure(callback: RequestHandler2?, errorText: Throwable, ypacketresult: HttpResponse?) {}

	open fun onNote(input: CallRecord, from: note) {}

	open fun onText(receiver: CallRecord, text: String) {}

	open fun onComplete(request: RequestHandler2?, response: HttpResponse?) {}
}
