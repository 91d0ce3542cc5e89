/*
 * Acts on a boolean result. When it is true, the uri is wrapped in a list by ow2.g and passed,
 * with false and the context, to messenger.I. When it is false, the callback runs instead.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;

public final class MediaUriHandler
        implements Transformer2 {
    public final mp6 messenger;
    public final Uri uri;
    public final Context context;
    public final Supplier2 callback;

    public MediaUriHandler(final mp6 _func, final Uri _uri, final Context _context, final Supplier2 _callback) {
        super();
        messenger = _func;
        uri = _uri;
        context = _context;
        callback = _callback;
    }

    @Override
    public final Object transform(Object granted) {
        // A null argument throws NullPointerException when unboxed.
        if (((Boolean) granted).booleanValue()) {
            mp6 messenger = this.messenger;
            List uris = ow2.g(this.uri);
            messenger.I(uris, Boolean.FALSE, this.context);
        } else {
            this.callback.get();
        }

        return Unit2.INSTANCE;
    }
}
