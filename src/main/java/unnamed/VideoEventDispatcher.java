/*
 * Runnable that delivers a JSON video event to the web interface under the event name
 * onVideoEvent, so the event can be posted to another thread.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzdqm;
import com.google.android.gms.internal.ads.zzgxm;

import org.json.JSONObject;

public final class VideoEventDispatcher implements Runnable {
    public final zzclm webInterface;
    public final JSONObject eventPayload;

    public VideoEventDispatcher(zzclm webInterface, JSONObject eventPayload) {
        this.webInterface = webInterface;
        this.eventPayload = eventPayload;
    }

    @Override
    public final void run() {
        zzgxm eventConfig = zzdqm.zzc;
        JSONObject jSONObject = this.eventPayload;
        // The stored payload object itself is handed to zzd on each run.
        this.webInterface.zzd("onVideoEvent", jSONObject);
    }
}
