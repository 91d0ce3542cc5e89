/*
 * Pushes a JSON view hierarchy to ad sessions in two steps. doInBackground returns the JSON as
 * text only when it differs from the last JSON stored in the shared HierarchyStateHolder.
 * onPostExecute then sends that text to the web view of each session whose id is in tags.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

public final class HtmlInjectionTask extends TaggedJsonRecord {
    @Override
    public final void onPostExecute(String str) {
        // A null or empty string means doInBackground found nothing new, so no session is touched.
        if (!TextUtils.isEmpty(str)) {
            AdSessionRegistry registry = AdSessionRegistry.instance;
            if (registry != null) {
                for (AdSession session : Collections.unmodifiableCollection(registry.sessions)) {
                    if (this.tags.contains(session.adSessionId)) {
                        SessionStatePublisher publisher = session.statePublisher;
                        // A session is updated only if its publisher's timestamp is not newer than
                        // this task's, so a task stamped 100 leaves a publisher stamped 120 alone.
                        if (this.timestamp >= publisher.timestamp) {
                            publisher.state = SessionStatePublisher.AdState.AD_STATE_VISIBLE;
                            WebView webView = publisher.getWebView();
                            Object[] args = {str, publisher.adSessionId};
                            JsBridge.INSTANCE.callMethod(webView, "setNativeViewHierarchy", args);
                        }
                    }
                }
            }
        }
        super.onPostExecute(str);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        HierarchyStateHolder holder = (HierarchyStateHolder) this.stateProvider;
        JSONObject lastJson = holder.json;
        JSONObject currentJson = this.json;
        // Identical JSON yields null, which skips the push. Otherwise the new JSON becomes the
        // baseline for the next comparison.
        if (JsonUtils.isEqual(currentJson, lastJson)) {
            return null;
        }
        holder.json = currentJson;
        return currentJson.toString();
    }

    public HtmlInjectionTask(PublishTaskQueue.StateProvider stateProvider, HashSet tags, JSONObject json, long timestamp) {
        super(stateProvider, tags, json, timestamp);
    }
}
