/*
 * Parses a response body as a JSON payload for 2xx status codes and reports each kind of failure
 * to the tracker.
 */
package unnamed;

import com.urbanairship.json.JsonValue;

import java.util.LinkedHashMap;

public final class JsonResponseParser implements ResponseParser {

    public final RequestTracker tracker;

    public JsonResponseParser(RequestTracker tracker) {
        this.tracker = tracker;
    }

    @Override // unnamed.ResponseParser
    public final Object parseResponse(int statusCode, LinkedHashMap headers, String body) {
        // Integer division keeps the hundreds digit, so 204 passes while 302 and 404 do not.
        if (statusCode / 100 == 2) {
            try {
                return JsonPayload.Companion.fromJson(JsonValue.b_4.a(body).p());
            } catch (Exception e) {
                this.tracker.report(RequestEvent.Failure.Remote.Response.InvalidBody.INSTANCE);
                // A parse failure is reported as an invalid body and then rethrown, whereas a
                // non-2xx status is reported and returns null.
                throw e;
            }
        } else {
            this.tracker.report(new RequestEvent.Failure.Remote.Response.HttpError(statusCode));
            return null;
        }
    }
}
