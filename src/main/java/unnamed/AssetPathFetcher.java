/*
 * Base fetcher that opens an asset by its path through the subclass hooks openData and
 * releaseData, then reports the outcome to a callback. loadData keeps the opened value in data so
 * that cleanup can later release it.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;

public abstract class AssetPathFetcher<T> implements DataFetcher<T> {
    public T data;
    public final AssetManager assetManager;
    public final String assetPath;

    public AssetPathFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public final void cleanup() {
        T data = this.data;
        if (data == null) {
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            // Any IOException raised while releasing is ignored, so cleanup never throws.
            releaseData(data);
        } catch (IOException e) {
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback<? super T> callback) {
        try {
            if (false) {
                throw (IOException) null;
            }
            // Storing the value in data before notifying the callback lets cleanup release it
            // later; an IOException from openData goes to onLoadFailed instead.
            callback.onDataReady(data = openData(assetManager, assetPath));
            return;
        } catch (IOException e) {
            Log.isLoggable("AssetPathFetcher", 3);
            callback.onLoadFailed(e);
            return;
        }
    }

    @Override
    public final DataSource getDataSource() {
        // The data comes from the app's bundled assets, so it is reported as local.
        return DataSource.LOCAL;
    }

    public abstract void releaseData(T data);

    public abstract T openData(AssetManager assetManager, String assetPath);
}
