/*
 * Callback that receives a request's outcome: its URL, status code, any error, body bytes and
 * headers.
 */
package unnamed;

import java.util.Map;

public interface ResponseCallback {
    public void onResponse(String url, int statusCode, Throwable error, byte[] body, Map headers);
}
