package co.ixbenia.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenrinia.immoweb.R;

/**
 * Shows the captcha page in a WebView and reports every outcome as a local broadcast with action
 * "co.ixbenia.sdk.CAPTCHA_RESULT". Receivers must tell outcomes apart by the "captcha_result"
 * extra.
 */
public class CaptchaActivity extends Activity {
    public IxbeNiaSDK.BackBehaviour _backBehaviour = IxbeNiaSDK.BackBehaviour.GO_BACKGROUND;
    public String _captchaUrl;
    public WebView _webView;
    /**
     * This is static, so every instance shares it. Each onCreate overwrites it from its own
     * intent.
     */
    public static Boolean _isSfcc = false;
    private boolean _resultSent = false;

    public final WebViewClient _resultClient = new WebViewClient() {

        // This runs after every page load, not only after the captcha is solved. When _isSfcc is
        // set, the broadcast carries no "captcha_result" extra at all.
        @Override
        public void onPageFinished(WebView view, String url) {

            Intent captchaResultIntent = new Intent();
            captchaResultIntent.setAction("co.ixbenia.sdk.CAPTCHA_RESULT");
            if(!_isSfcc){
                captchaResultIntent.putExtra("captcha_result", 1);
            }
            LocalBroadcastManager.getInstance(CaptchaActivity.this).sendBroadcast(captchaResultIntent);
        }
    };

    public final void handleCookieResult(String initialCookie, String result)
    {
        IxbeNiaLogger.log("Captcha challenge resolved and got cookie: " + result);

        // The result must be non-null. An empty result, a cookie equal to the initial one, or
        // anything not starting with "ixbenia=" is dropped, and the activity stays open.
        if (result.isEmpty() ||
                initialCookie.equals(result) ||
                !result.startsWith("ixbenia=")) return; // Ignore invalid result or unchanged cookie

        Intent captchaResultIntent = new Intent();
        captchaResultIntent.setAction("co.ixbenia.sdk.CAPTCHA_RESULT");
        captchaResultIntent.putExtra("captcha_result", RESULT_OK);
        captchaResultIntent.putExtra("cookie", result);
        captchaResultIntent.putExtra("captcha_url", _captchaUrl);
        LocalBroadcastManager.getInstance(this).sendBroadcast(captchaResultIntent);

        // Finishing also runs onPause, which skips its RESULT_CANCELED broadcast once a result
        // has been sent.
        _resultSent = true;
        finish();
    }

    @Override
    public void onBackPressed() {
        // Page history inside the WebView is unwound before any back behaviour applies.
        if (_webView.canGoBack()) {
            _webView.goBack();
            return;
        }

        // The "backBehaviour" extra must be present. Switching on a null enum throws.
        switch (_backBehaviour) {
            default: break;
            case GO_BACK:
                try {
                    _webView.stopLoading();
                    // Detaching the client stops onPageFinished from sending further broadcasts
                    // while tearing down.
                    _webView.setWebViewClient(null);

                    Intent captchaResultIntent = new Intent();
                    captchaResultIntent.setAction("co.ixbenia.sdk.CAPTCHA_RESULT");
                    captchaResultIntent.putExtra("captcha_result", RESULT_CANCELED);
                    captchaResultIntent.putExtra("captcha_url", _captchaUrl);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(captchaResultIntent);
                } catch (Exception silent) {} finally {
                    // The activity finishes even when stopping the page or broadcasting throws.
                    finish();
                }
                break;
            case GO_BACKGROUND:
                moveTaskToBack(true);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String initialCookie = intent.getStringExtra("cookie");
        ArrayList<String> initialCookies = intent.getStringArrayListExtra("cookieHeaders");
        _isSfcc = intent.getBooleanExtra("isSfcc", false);
        _captchaUrl = intent.getStringExtra("captcha_url");
        // allowThreadDiskWrites returns the previous policy, and the finally block restores it.
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskWrites();
        _backBehaviour = (IxbeNiaSDK.BackBehaviour)intent.getSerializableExtra("backBehaviour");

        // disk writes are permitted only while the layout is inflated
        try {
            setContentView(R.layout.activity_captcha);
        } finally {
            StrictMode.setThreadPolicy(old);
        }

        // initialize the WebView
        CookieManager.getInstance().setAcceptCookie(true);
        // Cookies are stored for the captcha URL before loadUrl, so the first request already
        // carries them.
        CookieManager.getInstance().setCookie(_captchaUrl, initialCookie);

        if (initialCookies != null && initialCookies.size() > 0) {
            for (String headerData : initialCookies) {
                CookieManager.getInstance().setCookie(_captchaUrl, headerData);
            }
        }

        _webView = findViewById(R.id.captcha_view);
        _webView.setWebViewClient(_resultClient);
        _webView.setWebChromeClient(new WebChromeClient());
        _webView.getSettings().setJavaScriptEnabled(true);
        _webView.getSettings().setAllowFileAccessFromFileURLs(false);

        WebView.setWebContentsDebuggingEnabled(false);

        // open the captcha page
        _webView.loadUrl(_captchaUrl);
        IxbeNiaLogger.log("Loading captcha url: " + _captchaUrl);

        JsBridge bridge = new JsBridge(response -> {
            CaptchaActivity.this.handleCookieResult(initialCookie, response);
        });
        _webView.addJavascriptInterface(bridge, "android");
    }

    @Override
    public void onPause() {
        super.onPause();

        // Any pause before a result is sent, including a backgrounding from GO_BACKGROUND, cancels
        // the challenge and closes the activity.
        ResponseHandler.resetHandlingResponseInProgress();

        Intent captchaResultIntent = new Intent();
        captchaResultIntent.setAction("co.ixbenia.sdk.CAPTCHA_RESULT");
        captchaResultIntent.putExtra("captcha_result", RESULT_CANCELED);
        captchaResultIntent.putExtra("captcha_url", _captchaUrl);
        if (!_resultSent) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(captchaResultIntent);
        }

        finish();
    }
}
