/*
 * Sends a StateChanged event carrying the enabled flag to the web screen's view model when run;
 * the listener is read at run time, and a null listener means nothing is sent.
 */
package unnamed;

public final class WebViewEventTask implements Runnable {
    public final ObservableWebView owner;
    public final boolean enabled;

    public WebViewEventTask(ObservableWebView owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        WebViewBridge.Listener webViewListener = this.owner.getWebViewListener();
        if (webViewListener != null) {
            WebScreenViewModel onWebViewIdle = webViewListener.viewModel;
            onWebViewIdle.events.send(new WebScreenViewModel.Event.StateChanged(this.enabled));
        }
    }
}
