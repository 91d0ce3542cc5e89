/*
 * Runs JavaScript in a WebView. callBridgeMethod builds a call guarded by a check for
 * window.omidBridge, then runs it through evaluate: directly when already on the WebView handler's
 * looper, otherwise by posting an OmidScriptTask to that handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

public final class OmidScriptRunner {

    public static final OmidScriptRunner INSTANCE = new OmidScriptRunner();

    public static void evaluate(WebView webView, String str) {
        if (webView == null || TextUtils.isEmpty(str)) {
            return;
        }
        try {
            try {
                webView.evaluateJavascript(str, null);
            } catch (IllegalStateException unused) {
                webView.loadUrl("javascript: " + str);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // Builds a call to the page's omidBridge; plain string arguments are quoted, JSON objects are not
    public final void callBridgeMethod(WebView webView, String method, Object... args) {
        if (webView == null) {
            return;
        }
        StringBuilder builder = new StringBuilder(128);
        builder.append("if(window.omidBridge!==undefined){omidBridge.");
        builder.append(method);
        builder.append("(");
        if (args.length > 0) {
            // Example: method setState with args "foreground" and 3 gives
            // omidBridge.setState("foreground",3), while a string starting with { is inserted
            // without quotes.
            for (Object arg : args) {
                if (arg == null) {
                    builder.append("null");
                } else if (!(arg instanceof String)) {
                    builder.append(arg);
                } else {
                    String text = arg.toString();
                    if (!text.startsWith("{")) {
                        builder.append('"');
                        builder.append(text);
                        builder.append('"');
                    } else {
                        builder.append(text);
                    }
                }
                builder.append(",");
            }
            // Removes the comma left after the last argument; skipped with no arguments so the
            // opening parenthesis stays.
            builder.setLength(builder.length() - 1);
        }
        String script = builder.append(")}").toString();
        Handler handler = webView.getHandler();
        // A WebView without a handler uses the main looper instead.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (Looper.myLooper() == handler.getLooper()) {
            evaluate(webView, script);
            return;
        }
        handler.post(new OmidScriptTask(this, webView, script));
    }
}
