/*
 * Parses each posted message as JSON and passes its method string and data object to
 * BridgeDispatcher.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebMessageHandler implements WebMessageChannel.Listener {
    @Override
    public final void onPostMessage(WebView webView, DataAccessor dataAccessor, Uri uri, boolean flag, MessageContext messageContext) {
        String payload = dataAccessor.getString();
        try {
            // Malformed JSON, or a missing method or data field, throws JSONException, which is
            // caught and ignored, so such a message is dropped.
            JSONObject json = new JSONObject(payload);
            String method = json.getString("method");
            BridgeDispatcher.dispatch(method, json.getJSONObject("data"));
        } catch (JSONException unused) {
        }
    }
}
