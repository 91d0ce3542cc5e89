/*
 * Base for fetchers that open a content URI through a ContentResolver. loadData calls the
 * subclass's openData, keeps the result in data and hands it to the callback, or reports a
 * FileNotFoundException to onLoadFailed. cleanup later passes the kept data to the subclass's
 * close, so it does something only after a successful loadData. cancel does nothing, and the
 * reported origin is always LOCAL.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher<T> implements ResourceFetcher<T> {
    /**
     * Set only by a successful loadData; it stays null if opening failed, in which case cleanup
     * skips close.
     */
    public T data;
    public final ContentResolver resolver;
    public final Uri uri;
    public final boolean usesFallback;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri, boolean z) {
        this.resolver = contentResolver;
        this.uri = uri;
        this.usesFallback = z;
    }

    public abstract void close(T data) throws IOException;

    @Override // unnamed.ResourceFetcher
    public final void cancel() {
    }

    @Override // unnamed.ResourceFetcher
    public final void cleanup() {
        T t = this.data;
        if (t != null) {
            try {
                // Any IOException from close is caught and dropped, so cleanup does not throw for
                // a failed close.
                close(t);
            } catch (IOException unused) {
            }
        }
    }

    @Override // unnamed.ResourceFetcher
    public final DataOrigin getDataSource() {
        return DataOrigin.LOCAL;
    }

    @Override // unnamed.ResourceFetcher
    public final void loadData(LoadPriority priority, ResourceFetcher.Callback<? super T> callback) {
        try {
            // Only FileNotFoundException is turned into onLoadFailed; any other exception from
            // openData leaves this method.
            T t = openData(this.uri, this.resolver);
            this.data = t;
            callback.onDataReady(t);
        } catch (FileNotFoundException e) {
            // Only the level check is made; nothing is logged.
            Log.isLoggable("LocalUriFetcher", 3);
            callback.onLoadFailed(e);
        }
    }

    public abstract T openData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;
}
