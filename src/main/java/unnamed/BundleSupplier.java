/*
 * For a nonzero kind it returns the stored value unchanged. For kind 0 it returns a bundle filled
 * by the holder's writer, or null when there is no writer or the writer adds nothing.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import kotlin.Pair;

public final class BundleSupplier implements Supplier2 {
    public final int kind;
    public final Object value;

    @Override
    public final Object get() {
        Object obj = this.value;
        if (this.kind != 0) {
            return obj;
        }
        BundleWriter bundleWriter = ((BundleHolder) obj).writer;
        if (bundleWriter != null) {
            // The bundle is built from zero pairs, so any content it has comes from the writer.
            Bundle bundleFromPairs = BundleUtils.fromPairs(Arrays.copyOf(new Pair[0], 0));
            bundleWriter.write(bundleFromPairs);
            if (!bundleFromPairs.isEmpty()) {
                return bundleFromPairs;
            }
        }
        return null;
    }

    public BundleSupplier(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }
}
