/*
 * A loader for MediaStore video URIs that accepts only small size requests. handles accepts URIs
 * whose path includes a video segment. buildLoadData returns a pair of fetchers only for sizes up
 * to 512 by 384 when the frame option is exactly -1. The nested Factory creates a new loader from
 * its stored context on each build call.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.util.List;

public final class VideoUriLoader implements ParamsLocalizedGlyph {

    public final Context appContext;

    public VideoUriLoader(Context context) {
        // Keeps the application context instead of the one passed in, so an activity given here is
        // not held.
        appContext = context.getApplicationContext();
    }

    @Override
    public boolean handles(Object model) {
        Uri url = (Uri) model;
        if (!MediaStoreUtil.isMediaStoreUri(url)) return false;

        List segments = url.getPathSegments();

        return segments.contains("video");
    }

    @Override
    public ParamsLocalizedGlyph.LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri url = (Uri) model;

        // A dimension equal to Integer.MIN_VALUE, or one over 512 wide or 384 high, gives null.
        // Example: 512x384 passes and 513x100 does not.
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE) return null;

        if (width > 512 || height > 384) return null;

        Long frame = (Long) options.get(ThumbnailSizeKey.frameOption);
        // A missing frame option, or any frame other than -1, also gives null.
        if (frame == null || frame.longValue() != -1L) return null;

        UriFetcherSource fetcher = new UriFetcherSource(url);

        Object columns = MediaStoreFetcher.Factory.columns;

        ContentResolver cr = appContext.getContentResolver();
        // The MediaStore fetcher queries through the application context's ContentResolver.
        MediaStoreFetcher thumbFetcher = MediaStoreFetcher.create(appContext, url, new MediaStoreFetcher.Factory(cr));

        return new ParamsLocalizedGlyph.LoadData<>(fetcher, thumbFetcher);
    }

    public static final class Factory implements ArrayComparator<Uri, InputStream> {

        public final Context appContext;

        /**
         * The factory keeps the context as given; the loader it builds turns it into the
         * application context.
         */
        public Factory(Context context) {
            appContext = context;
        }

        @Override
        public ParamsLocalizedGlyph<Uri, InputStream> build(MultiModelLoaderFactory loaderFactory) {
            return new VideoUriLoader(appContext);
        }
    }
}
