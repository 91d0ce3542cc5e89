/*
 * Runnable that loads the stored HTML string into the owner's a field as text/html in UTF-8.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbtp;
import com.google.android.gms.internal.ads.zzclm;

public final class LoadHtmlTask implements Runnable {
    public final zzbtp owner;
    public final String html;

    public LoadHtmlTask(zzbtp owner, String str) {
        this.owner = owner;
        this.html = str;
    }

    @Override
    public final void run() {
        zzclm webView = this.owner.a;
        // The field is read when the task runs, so the load is skipped if it is null at that
        // point.
        if (webView != null) {
            webView.loadData(this.html, "text/html", "UTF-8");
        }
    }
}
