/*
 * Decodes images through the platform ImageDecoder and wraps each bitmap in a pooled resource that
 * is tied to one shared pool adapter. decode turns the input into an ImageDecoder source, and
 * decodeSource then decodes it with a header listener built from the requested width, height and
 * options. canDecode accepts any input that the source conversion does not reject by throwing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

public final class BitmapDecoder implements ImageSourceDecoder {

    public final BitmapPoolAdapter bitmapPool = new BitmapPoolAdapter();

    @Override // unnamed.ImageSourceDecoder
    public final DecodedResource decode(Object obj, int width, int height, LoadOptions loadOptions) {
        return decodeSource(ImageSources.toSource(obj), width, height, loadOptions);
    }

    @Override // unnamed.ImageSourceDecoder
    public final boolean canDecode(Object obj, LoadOptions loadOptions) {
        ImageSources.toSource(obj);
        return true;
    }

    public final PooledBitmapResource decodeSource(ImageDecoder.Source source, final int width, final int height, LoadOptions loadOptions) {
        try {
            Bitmap decodeBitmap = ImageDecoder.decodeBitmap(source, new TargetSizeHeaderListener(width, height, loadOptions));
            // Priority 2 is Log.VERBOSE, so these reads happen only when verbose logging is
            // enabled for this tag.
            if (Log.isLoggable("BitmapImageDecoder", 2)) {
                decodeBitmap.getWidth();
                decodeBitmap.getHeight();
            }
            return new PooledBitmapResource(this.bitmapPool, decodeBitmap);
        } catch (Throwable thrown) {
            // rethrow throws the caught throwable itself, so callers see the original exception
            // type, including checked ones, and the throw here is never reached.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from decodeBitmap without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
