// Stand-in for the bot-protection SDK's JavaScript bridge (co.ixbenia.sdk), which no registry here serves:
// the captcha page, once solved, hands its cookie to onCaptchaResult, which passes it on to CaptchaActivity.
package co.ixbenia.sdk;

import android.webkit.JavascriptInterface;

public final class JsBridge {
    /** Receives the cookie the page returned. */
    public interface ResultListener {
        void onResult(String cookie);
    }

    private final ResultListener listener;

    public JsBridge(ResultListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void onCaptchaResult(String cookie) {
        listener.onResult(cookie);
    }
}
