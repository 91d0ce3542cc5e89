/*
 * Delivers the chosen files as a Uri array to the client's pending filePathCallback, then clears
 * that callback so it is not answered twice.
 */
package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;

import java.util.List;

public final class FileChooserCallback implements Function3 {
    public final FileChooserClient this$0;

    public FileChooserCallback(FileChooserClient bridgeChromeClient) {
        this.this$0 = bridgeChromeClient;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object files, Object allowMultiple, Object context) {
        List selected = (List) files;
        // The list must hold Uri elements; any other element type makes toArray fail with an
        // ArrayStoreException.
        Uri[] uris = (Uri[]) selected.toArray(new Uri[0]);
        FileChooserClient client = this.this$0;
        ValueCallback callback = client.filePathCallback;
        if (callback != null) {
            callback.onReceiveValue(uris);
        }
        // The callback is cleared even when it was already null, and a null callback simply drops
        // the selection.
        client.filePathCallback = null;
        return Unit2.INSTANCE;
    }
}
