/*
 * Static helpers: throwResizeError throws a ResizeException through sneakyThrow, so callers need
 * no throws clause, and containsBundleKey reports whether the bundle holds key.
 */
package unnamed;

import android.os.Bundle;

import com.gemius.sdk.adocean.internal.mraid.resize.ResizeException;

public final class ResizeBundleUtil {
    public static void throwResizeError(int result, String resultDescription) {
        // The message is the description, then the code, then a closing parenthesis; e.g. "failed
        // (" and 3 give "failed (3)".
        throw sneakyThrow(new ResizeException(new StringBuilder(resultDescription).append(result).append(')').toString()));
    }

    public static boolean containsBundleKey(Bundle bundle, String name, String key) {
        return bundle.containsKey(key);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
