/*
 * Resolves a content Uri to a local File for an image-loading pipeline. Factory builds a loader
 * from its stored Context, and buildLoadData pairs a UriFetcherSource key with a LocalUriFetcher.
 * When loadData runs, the fetcher queries the content resolver for the _data column and reports
 * either a File or a FileNotFoundException through the callback. handles accepts a Uri only when
 * VideoUriCheck.isVideoUri says yes.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

public final class FileUriLoader implements ModelLoader {
    public final Context context;

    public FileUriLoader(Context context) {
        this.context = context;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        // The UriFetcherSource is the cache key, and the LocalUriFetcher does the lookup later,
        // when loadData is called.
        return new LoadData<>(new UriFetcherSource(uri), new FileUriLoader.LocalUriFetcher(this.context, uri));
    }

    @Override
    public final boolean handles(Object model) {
        return VideoUriCheck.isVideoUri((Uri) model);
    }

    public static final class Factory implements ModelLoaderFactory<Uri, File> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, File> build(MultiModelLoaderFactory multiFactory) {
            // Each build call returns a new loader that shares the factory's Context; multiFactory
            // is not consulted.
            return new FileUriLoader(this.context);
        }
    }

    public static final class LocalUriFetcher implements DataFetcher<File> {
        /**
         * The query asks for only the _data column, which holds the file path.
         */
        public static final String[] PROJECTION = new String[]{"_data"};
        public final Context context;
        public final Uri uri;

        public LocalUriFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        /**
         * Has nothing to cancel, because loadData runs the query synchronously and closes its
         * cursor before returning.
         */
        @Override
        public final void cancel() {
        }

        @Override
        public final void cleanup() {
        }

        @Override
        public final Class<File> getDataClass() {
            return File.class;
        }

        @Override
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public final void loadData(Priority priority, DataCallback<? super File> callback) {
            Context context = this.context;
            Uri uri = this.uri;
            ContentResolver resolver = context.getContentResolver();
            String[] projection = PROJECTION;
            String path = null;
            // Uses no selection, arguments or sort order. A null cursor skips reading and falls
            // through to the failure callback.
            Cursor cursor = resolver.query(uri, projection, (String) null, (String[]) null, (String) null);
            if (cursor != null) {
                try {
                    // Only the first row is read; an empty cursor leaves path null.
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    }
                } finally {
                    // Closes the cursor even when getColumnIndexOrThrow throws because the column
                    // is missing.
                    cursor.close();
                }
            }

            // A null or empty path is reported as a failure, e.g. "Failed to find file path for: "
            // followed by the Uri.
            if (!TextUtils.isEmpty(path)) {
                callback.onDataReady(new File(path));
            } else {
                StringBuilder message = new StringBuilder("Failed to find file path for: ");
                message.append(uri);
                callback.onLoadFailed(new FileNotFoundException(message.toString()));
            }
        }
    }
}
