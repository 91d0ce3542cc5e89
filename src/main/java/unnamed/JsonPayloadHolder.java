/*
 * PayloadRequest callback holding a fixed SerialExecutor and a mutable JSONObject that starts
 * null.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayloadHolder implements PayloadRequest.Callback {
    public final SerialExecutor executor;
    public JSONObject json;

    public JsonPayloadHolder(SerialExecutor executor) {
        this.executor = executor;
    }

}
