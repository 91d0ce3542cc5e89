/*
 * Turns its JSON into a string in the background, then sends it through setNativeViewHierarchy to
 * the web view of each registered session whose id is in its tags. Sessions stamped later than the
 * task, or already not visible, are skipped.
 */
package unnamed;

import android.webkit.WebView;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

public final class JsExecutionTask extends TaggedJsonRecord {
	@Override
	public final void onPostExecute(String jsonString) {
		SessionRegistry registry = SessionRegistry.instance;
		if (registry != null) {
			for (AdSessionEntry session : Collections.unmodifiableCollection(registry.sessions)) {
				if (this.tags.contains(session.sessionId)) {
					StatePublisher publisher = session.publisher;
					if (this.timestamp >= publisher.stateTimestamp) {
						StatePublisher.AdState state = publisher.state;
						StatePublisher.AdState hidden = StatePublisher.AdState.AD_STATE_NOTVISIBLE;
						// The state is switched to not visible before the call, so later tasks
						// send nothing to that session until its state changes again.
						if (state != hidden) {
							publisher.state = hidden;
							WebView view = publisher.getWebView();
							Object[] args = new Object[]{jsonString, publisher.sessionName};
							JsBridge.INSTANCE.callMethod(view, "setNativeViewHierarchy", args);
						}
					}
				}
			}
		}

		super.onPostExecute(jsonString);
	}

	@Override
	public final Object doInBackground(Object[] params) {
		return this.json.toString();
	}

	public JsExecutionTask(AsyncTaskQueue.Builder jsBridgeProvider, HashSet tags, JSONObject json, long timestamp) {
		super(jsBridgeProvider, tags, json, timestamp);
	}
}
