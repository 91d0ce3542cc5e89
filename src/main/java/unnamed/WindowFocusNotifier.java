/*
 * When run, passes "windowFocusChanged" to webView.b, along with the pair "hasWindowFocus" and the
 * focused flag as "true" or "false".
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcht;

public final class WindowFocusNotifier implements Runnable {
    public final zzcht webView;
    public final boolean focused;

    public WindowFocusNotifier(zzcht webView, boolean focused) {
        this.webView = webView;
        this.focused = focused;
    }

    @Override
    public final void run() {
        this.webView.b("windowFocusChanged", new String[]{"hasWindowFocus", String.valueOf(this.focused)});
    }
}
