/*
 * Abstract base for records that carry string tags, a JSONObject and a long timestamp, built on a
 * BaseRecord that takes a Clock.
 */
package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class TaggedJsonRecord extends BaseRecord {
    public final HashSet<String> tags;
    public final JSONObject json;
    public final long timestamp;

    public TaggedJsonRecord(BaseRecord.Clock clock, HashSet<String> hashSet, JSONObject jSONObject, long j) {
        super(clock);
        // The tags are copied into a new HashSet, so later changes to the caller's set do not
        // reach this record; the JSONObject, by contrast, is kept by reference.
        this.tags = new HashSet<>(hashSet);
        this.json = jSONObject;
        this.timestamp = j;
    }
}
