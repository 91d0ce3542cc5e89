/*
 * Chains several image transformations into one and applies them in constructor order, each
 * getting the previous result. Intermediate resources are recycled as the chain runs. The same
 * list drives the disk cache key, equality and hashing, so chains with equal transformations in
 * the same order count as equal.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiTransformation<T> implements Transformation<T> {

    public final List transformations;

    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        // An empty chain is rejected: Logger2.fail is called, then throw null raises a
        // NullPointerException.
        if (transformations.length == 0) {
            Logger2.fail("MultiTransformation must contain at least one Transformation");
            throw null;
        } else {
            // Arrays.asList keeps the varargs order, which is also the order of application.
            this.transformations = Arrays.asList(transformations);
        }
    }

    @Override
    public final Resource<T> transform(Context context, Resource<T> resource, int width, int height) {
        Iterator iterator0 = this.transformations.iterator();
        // For example, with A then B, A gets the caller's input and B gets A's output. A's output
        // is then recycled unless B returned it unchanged.
        Resource previous = resource;
        while (iterator0.hasNext()) {
            Resource transformed = ((Transformation) iterator0.next()).transform(context, previous, width, height);
            // Recycle intermediate results, but never the caller's input or the resource being passed on
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }
        // With a single transformation this is its result, and nothing is recycled.
        return previous;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Each transformation feeds the digest in list order, so reordering the chain changes the
        // key.
        Iterator iterator0 = this.transformations.iterator();
        while (iterator0.hasNext()) {
            ((Transformation) iterator0.next()).updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof MultiTransformation) {
            return this.transformations.equals(((MultiTransformation) object).transformations);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.transformations.hashCode();
    }
}
