/*
 * Transformation that leaves a resource unchanged and adds nothing to the disk cache key, so
 * results cache the same as untransformed ones. INSTANCE is a single raw-typed instance that can
 * be shared for any T.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class UnitTransformation<T> implements Transformation<T> {
    public static final UnitTransformation INSTANCE = new UnitTransformation<>();

    @Override
    public final Resource<T> transform(Context context, Resource<T> resource, int i, int i2) {
        // The width and height arguments are ignored; the same resource object that came in is
        // returned.
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
