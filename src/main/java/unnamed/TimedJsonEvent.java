/*
 * Base for tracked events that carry a set of names, a JSON payload and a timestamp. The names set
 * is copied, so later edits to the caller's set do not reach the event.
 */
package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class TimedJsonEvent extends TrackedEvent {
    public final HashSet<String> names;
    public final JSONObject json;
    public final long timestamp;

    public TimedJsonEvent(TrackedEvent.Type type, HashSet<String> names, JSONObject json, long timestamp) {
        super(type);
        this.names = new HashSet(names);
        this.json = json;
        this.timestamp = timestamp;
    }
}
